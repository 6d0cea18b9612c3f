/*
 * Pushes extra tooltip lines for four of the mod's team items into textConsumer before
 * method_67194 runs its own body. Each block first checks method_31574 against one ModItems entry.
 * It then compares the stored TEAM_IDENTIFIER component, read through method_58694 from
 * class_9322, with TeamIdentifierComponent.DEFAULT. That comparison chooses between fixed
 * translated hint lines and lines for the item's components. The component lines are delegated to
 * the shadowed method_57369, which gets the injected method's own context, display components,
 * consumer and type unchanged, so lines appear in exactly the call order written here.
 */
package net.garvovo.tmadw.mixin;

import java.util.function.Consumer;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9299;
import net.minecraft.class_9322;
import net.minecraft.class_9331;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class ItemStackMixin implements class_9322 {

    /**
     * Item-match test; each of the four blocks below runs only when this returns true for its
     * ModItems entry.
     */
    @Shadow public abstract boolean method_31574(class_1792 item);

    /**
     * Every component line below is handed to this shadowed method rather than formatted here.
     */
    @Shadow public abstract <T extends class_9299> void method_57369(class_9331<T> componentType, class_1792.class_9635 context, class_10712 components, Consumer<class_2561> textConsumer, class_1836 type);

    /**
     * Injected at HEAD without cancellable, so these lines come before anything the original
     * method appends, and the original body still runs afterwards.
     */
    @Inject(at = @At("HEAD"), method = "method_67194")
    public void includeModTooltips(class_1792.class_9635 context, class_10712 displayComponent, class_1657 player, class_1836 type, Consumer<class_2561> textConsumer, CallbackInfo ci) {
        if (this.method_31574(ModItems.TEAM_CHARTER)) {
            // The comparison is by reference, so only the exact DEFAULT instance counts as blank;
            // an equal but separate instance takes the else branch.
            if (this.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) == TeamIdentifierComponent.DEFAULT) {
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.blank").method_27695(class_124.field_1080, class_124.field_1056));
            } else {
                method_57369(ModDataComponentTypes.TEAM_IDENTIFIER, context, displayComponent, textConsumer, type);
            }
            // These seven calls sit outside the if/else, so a blank charter shows the hint and
            // then still lists every one of these components.
            method_57369(ModDataComponentTypes.TEAM_DISPLAY_NAME, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_FOUNDED_DATE, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_COLOR, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_PREFIX, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_SUFFIX, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.TEAM_CHANGES_MADE, context, displayComponent, textConsumer, type);
        }
        // Separate if statements rather than else-if, so each matching block appends its lines
        // independently of the ones above.
        if (this.method_31574(ModItems.TEAM_JOINING_TOKEN)) {
            if (this.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) == TeamIdentifierComponent.DEFAULT) {
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_joining_token.tooltip.blank").method_27695(class_124.field_1080, class_124.field_1056));
            } else {
                // The team name is flattened with getString before being passed as the translation
                // argument, so its own styling is not kept. This branch relies on the stack
                // carrying TEAM_DISPLAY_NAME whenever the identifier is not DEFAULT.
                textConsumer.accept(class_2561.method_43469("item.tmadw.team_joining_token.tooltip.team_to_join", this.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString()).method_27695(class_124.field_1080, class_124.field_1056));
                method_57369(ModDataComponentTypes.TEAM_IDENTIFIER, context, displayComponent, textConsumer, type);
            }
        }
        if (this.method_31574(ModItems.TEAM_DEPARTING_TOKEN)) {
            if (this.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) == TeamIdentifierComponent.DEFAULT) {
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_departing_token.tooltip.blank").method_27695(class_124.field_1080, class_124.field_1056));
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_departing_token.tooltip.blank1").method_27695(class_124.field_1080, class_124.field_1056));
            } else {
                // Unlike the identifier, the target player is tested for null. With no player set,
                // two prompt lines naming the team replace the PLAYER_TO_KICK line, and the
                // identifier is shown in both cases.
                if (this.method_58694(ModDataComponentTypes.PLAYER_TO_KICK) == null) {
                    textConsumer.accept(class_2561.method_43471("item.tmadw.team_departing_token.tooltip.need_player").method_27695(class_124.field_1080, class_124.field_1056));
                    textConsumer.accept(class_2561.method_43469("item.tmadw.team_departing_token.tooltip.need_player1", this.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString()).method_27695(class_124.field_1080, class_124.field_1056));
                } else {
                    method_57369(ModDataComponentTypes.PLAYER_TO_KICK, context, displayComponent, textConsumer, type);
                }
                method_57369(ModDataComponentTypes.TEAM_IDENTIFIER, context, displayComponent, textConsumer, type);
            }
        }
        // A blank roster gets only the hint. Otherwise five component lines follow, with the
        // identifier last.
        if (this.method_31574(ModItems.TEAM_ROSTER)) {
            if (this.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) == TeamIdentifierComponent.DEFAULT) {
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_roster.tooltip.blank").method_27695(class_124.field_1080, class_124.field_1056));
            } else {
                method_57369(ModDataComponentTypes.TEAM_DISPLAY_NAME, context, displayComponent, textConsumer, type);
                method_57369(ModDataComponentTypes.TEAM_MEMBER_COUNT, context, displayComponent, textConsumer, type);
                method_57369(ModDataComponentTypes.TEAM_STATUS, context, displayComponent, textConsumer, type);
                method_57369(ModDataComponentTypes.LAST_UPDATED_DATE, context, displayComponent, textConsumer, type);
                method_57369(ModDataComponentTypes.TEAM_IDENTIFIER, context, displayComponent, textConsumer, type);
            }
        }
    }
}
