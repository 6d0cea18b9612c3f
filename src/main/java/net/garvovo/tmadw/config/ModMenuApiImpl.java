/*
 * Hands Mod Menu a factory that opens ConfigScreen with the current screen as its parent.
 */
package net.garvovo.tmadw.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuApiImpl implements ModMenuApi {
        @Override
        public ConfigScreenFactory<?> getModConfigScreenFactory() {
                return ConfigScreen::new;
        }
}
