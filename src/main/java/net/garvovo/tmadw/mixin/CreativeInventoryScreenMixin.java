/*
 * Mixin on the creative inventory screen. It blocks a click on the shadowed field_2889 slot with
 * action type field_7794 while the player's inventory still holds a team charter bound to a team,
 * and sends a warning instead.
 */
package net.garvovo.tmadw.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.fabric.api.client.itemgroup.v1.FabricCreativeInventoryScreen;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin extends class_465<class_481.class_483> implements FabricCreativeInventoryScreen {

    @Shadow private class_1735 field_2889;

    public CreativeInventoryScreenMixin(class_481.class_483 screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
    }

    @Inject(method = "method_2383", at = @At("HEAD"), cancellable = true)
    private void updatedOnMouseClick(class_1735 slot, int slotId, int button, class_1713 actionType, CallbackInfo ci) {
        if (slot == this.field_2889 && actionType == class_1713.field_7794) {
            List<class_1799> activeTeamCharters = new ArrayList<>();
            for (class_1799 itemStack : this.field_22787.field_1724.method_31548()) {
                // A charter counts only if its TEAM_IDENTIFIER is not equal, by equals, to the
                // default. Unbound charters and other items never block the click.
                if (itemStack.method_31574(ModItems.TEAM_CHARTER) && !Objects.equals(itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER), TeamIdentifierComponent.DEFAULT)) {
                    activeTeamCharters.add(itemStack);
                }
            }
            // One bound charter is enough; the list serves only this emptiness test. The warning
            // goes to the client player, and cancelling at HEAD skips the screen's own handling of
            // this click entirely.
            if (!activeTeamCharters.isEmpty()) {
                this.field_22787.field_1724.method_7353(class_2561.method_43471("message.tmadw.cannot_destroy_inventory_with_charter"), false);
                activeTeamCharters.clear();
                ci.cancel(); // Cancel before actually destroying the items.
            }
        }
    }


}
