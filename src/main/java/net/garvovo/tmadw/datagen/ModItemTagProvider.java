/*
 * Data-generation provider that fills three item tags: the charter alone in HAS_TEAM_IDENTIFIER,
 * the joining token, departing token and roster in TEAM_IDENTIFIER_TARGET, and the charter added
 * to the game tag class_3489.field_48803.
 */
package net.garvovo.tmadw.datagen;

import java.util.concurrent.CompletableFuture;

import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.util.ModTags;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
    /**
     * The registries future goes straight to the Fabric base class, which hands its resolved
     * lookup to configure.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 wrapperLookup) {
        // The charter gives its team identifier; the other three items take it.
        valueLookupBuilder(ModTags.Items.HAS_TEAM_IDENTIFIER)
                .add(ModItems.TEAM_CHARTER);
        valueLookupBuilder(ModTags.Items.TEAM_IDENTIFIER_TARGET)
                .add(ModItems.TEAM_JOINING_TOKEN)
                .add(ModItems.TEAM_DEPARTING_TOKEN)
                .add(ModItems.TEAM_ROSTER);
        // The game's dye crafting takes only dyeable items.
        valueLookupBuilder(class_3489.field_48803)
                .add(ModItems.TEAM_CHARTER);
    }
}
