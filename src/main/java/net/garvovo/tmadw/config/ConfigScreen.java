/*
 * Builds the mod's settings screen, whose title names the path of tmadw.json in the config folder.
 * The body draws an option list and two instruction lines. One button opens that file with the
 * system handler and the other returns to the parent screen. Leaving through that second button
 * reloads the config from the file, so edits made outside the game take effect.
 */
package net.garvovo.tmadw.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_353;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4667;
import net.minecraft.class_5244;

import org.jetbrains.annotations.NotNull;

public class ConfigScreen extends class_4667 {

    private final class_437 parentScreen;
    private class_353 list;

    public ConfigScreen(class_437 parentScreen) {
        super(parentScreen, class_310.method_1551().field_1690, class_2561.method_43469("config.tmadw.title",
                String.valueOf(FabricLoader.getInstance().getConfigDir().resolve("tmadw.json"))));
        this.parentScreen = parentScreen;
    }

    @Override
    public void method_25394(@NotNull class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // The list is drawn after the base screen and before the text, so the title and
        // instructions sit on top of it.
        this.list.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 8, class_124.field_1068.method_532());
        guiGraphics.method_27534(this.field_22793, class_2561.method_43471("config.tmadw.instructions").method_27692(class_124.field_1056), this.field_22789 / 2, 34, class_124.field_1080.method_532());
        // The argument is the same class_5244.field_24334 text used as the back button's label, so
        // this instruction refers to that button by name.
        guiGraphics.method_27534(this.field_22793, class_2561.method_43469("config.tmadw.instructions1", class_5244.field_24334.getString()).method_27692(class_124.field_1056), this.field_22789 / 2, 44, class_124.field_1080.method_532());
    }

    @Override
    protected void method_25426() {
        // Falls back to class_310.method_1551() when field_22787 is not yet set; the back button
        // applies the same fallback.
        class_310 minecraft = Objects.requireNonNullElseGet(this.field_22787, class_310::method_1551);
        list = new class_353(minecraft, this.field_22789, this);
        addConfigOptionsToList();
        this.method_25429(this.list);
        // Both buttons are 150 wide, 20 high and 28 above the bottom edge, placed at the centre
        // minus 154 and plus 4, leaving an 8-pixel gap; for example, width 400 puts them at x 46
        // and 204.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("config.tmadw.open_config_button"), button ->
                class_156.method_668().method_673(FabricLoader.getInstance().getConfigDir().resolve("tmadw.json").toUri())
        ).method_46434(this.field_22789 / 2 - 154, this.field_22790 - 28, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            Objects.requireNonNullElseGet(this.field_22787, class_310::method_1551).method_1507(parentScreen);
            this.method_25432();
        }).method_46434(this.field_22789 / 2 + 4, this.field_22790 - 28, 150, 20).method_46431());
    }

    @Override
    protected void method_60325() {
    }

    private void addConfigOptionsToList()
    {
        // This local list shadows the field, hence this.list below; widgets added here before the
        // call become the option list's entries.
        List<class_339> list = new ArrayList<>();
        this.list.method_58227(list);
    }

    @Override
    public void method_25432() {
        Config.loadConfigFromFile();
    }
}
