/*
 * On the server, discarding an item entity that holds a bound team charter deletes its team. The
 * mixin looks up the scoreboard team named by the charter's UUID string and notifies online
 * members and nearby non-members. It then removes the team and broadcasts a player list update to
 * every online player. Nothing happens if the team no longer exists. Because ci is never
 * cancelled, the discard itself always proceeds.
 */
package net.garvovo.tmadw.mixin;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_2703;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Inject(method = "method_31472", at = @At("HEAD"), cancellable = true)
    private void updatedDiscard(CallbackInfo ci) {
        if (((class_1297) (Object) this).method_73183() instanceof class_3218 serverWorld) {
            if ((Object)this instanceof class_1542 itemEntity) {
                if (itemEntity.method_6983().method_31574(ModItems.TEAM_CHARTER) && (itemEntity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT)) {
                    class_269 scoreboard = serverWorld.method_14170();
                    if (scoreboard.method_1153(itemEntity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()) != null) {
                        class_268 team = scoreboard.method_1153(itemEntity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
                        Collection<String> teamPlayers = team.method_1204();
                        // Members are found by name through the player manager; offline members
                        // yield null and are skipped. The message is the team display name, tinted
                        // with the team's int color, followed by the team_deleted translation.
                        for (String player : teamPlayers) {
                            if (serverWorld.method_8503().method_3760().method_14566(player) != null) {
                                serverWorld.method_8503().method_3760().method_14566(player).method_64398(class_2561.method_43473().method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor)team).tmadw$getIntColor())).method_10852(class_2561.method_43471("message.tmadw.team_deleted")));
                            }
                        }
                        // For an item at block (0, 64, 0), the unit block box grows by 10 on each
                        // side to x -10..11, y 54..75, z -10..11. Its top is then raised by the
                        // world's height value, so the search reaches far above the item.
                        class_238 box = new class_238(itemEntity.method_24515()).method_1014(10.0).method_1012(0.0, serverWorld.method_31605(), 0.0);
                        List<class_1297> nearbyEntities = serverWorld.method_8335(itemEntity, box);
                        for (class_1297 nearbyEntity : nearbyEntities) {
                            if (nearbyEntity instanceof class_3222 serverPlayer) {
                                // Members were already messaged in the loop above, so nearby
                                // players on this team are skipped to avoid a second copy.
                                if (serverPlayer.method_5781() != team) {
                                    serverPlayer.method_64398(class_2561.method_43473().method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor)team).tmadw$getIntColor())).method_10852(class_2561.method_43471("message.tmadw.team_deleted")));
                                }
                            }
                        }
                        // Removal comes after both notification passes because they read the
                        // team's name, color and member list.
                        scoreboard.method_1191(scoreboard.method_1153(itemEntity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()));
                        Collection<class_3222> onlinePlayers = itemEntity.method_73183().method_8503().method_3760().method_14571();
                        // The packet carries only action field_29139 for every online player and
                        // is sent to all of them once the team is gone.
                        EnumSet<class_2703.class_5893> actions = EnumSet.of(class_2703.class_5893.field_29139);
                        itemEntity.method_73183().method_8503().method_3760().method_14581(new class_2703(actions, onlinePlayers));
                    }
                }
            }

        }

    }

}
