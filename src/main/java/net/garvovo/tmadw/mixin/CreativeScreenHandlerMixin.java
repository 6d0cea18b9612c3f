/*
 * Mixin on the creative screen handler that refuses to clear the cursor while it holds a team
 * charter bound to a team. At the head of method_34254 it checks four things: the client player
 * passes method_68878, the current cursor stack is a charter, the new stack is empty, and the last
 * click was not outside the screen bounds. If all hold and the charter is bound, it shows a
 * warning and cancels, so the charter stays on the cursor.
 */
package net.garvovo.tmadw.mixin;

import java.lang.reflect.Field;

import net.garvovo.tmadw.TeamworkMakesADreamWorkMod;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class_483.class)
public abstract class CreativeScreenHandlerMixin extends class_1703 {

    @Shadow public abstract class_1799 method_34255();

    public CreativeScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "method_34254", at = @At("HEAD"), cancellable = true)
    private void updatedSetCursorStack(class_1799 stack, CallbackInfo ci) {
        if (class_310.method_1551().field_1724.method_68878() && (this.method_34255().method_31574(ModItems.TEAM_CHARTER) && stack.method_7960()) && !(this.getIfLastClickOutsideBounds())) {
            if (this.method_34255().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT) {
                class_310.method_1551().field_1724.method_7353(class_2561.method_43471("message.tmadw.cannot_destroy_charter"), false);
                ci.cancel();
            }
        }
    }

    @Unique // Reads the creative screen's private lastClickOutsideBounds flag (field_2887) through reflection.
    public boolean getIfLastClickOutsideBounds() {
        try {
            // Looks the field up by the name field_2887 and reads it from the current screen,
            // field_1755. Any failure is logged and yields false, including a missing field or a
            // current screen that is not class_481. The guard treats false as an inside-bounds
            // click, so the protection still applies.
            Field lastClickField = class_481.class.getDeclaredField("field_2887");
            lastClickField.setAccessible(true);
            return (boolean) lastClickField.get((class_481) class_310.method_1551().field_1755);
        } catch (Exception e) {
            TeamworkMakesADreamWorkMod.LOGGER.info("getIfLastClickOutsideBounds failed!");
            return false;
        }
    }

}
