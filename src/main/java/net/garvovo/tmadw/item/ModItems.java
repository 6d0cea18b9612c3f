/*
 * Creates and registers the four team items in the item registry under the tmadw namespace. Each
 * item comes from a factory that receives pre-keyed settings and adds default component values.
 * All items register when the class initializes, which calling registerModItems triggers. That
 * method itself only logs.
 */
package net.garvovo.tmadw.item;

import java.util.function.Function;

import net.garvovo.tmadw.TeamworkMakesADreamWorkMod;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.LastUpdatedDateComponent;
import net.garvovo.tmadw.component.type.TeamColorComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.component.type.TeamMemberCountComponent;
import net.garvovo.tmadw.component.type.TeamStatusComponent;
import net.garvovo.tmadw.item.custom.TeamCharterItem;
import net.garvovo.tmadw.item.custom.TeamDepartingTokenItem;
import net.garvovo.tmadw.item.custom.TeamJoiningTokenItem;
import net.garvovo.tmadw.item.custom.TeamRosterItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9282;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

public class ModItems {

    public static final class_1792 TEAM_CHARTER = registerItem("team_charter",
            (settings) -> new TeamCharterItem(settings.method_7889(1)
                    .method_57349(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT)
                    .method_57349(ModDataComponentTypes.TEAM_COLOR, TeamColorComponent.DEFAULT)));
    /**
     * Unlike the other three items, the joining token's settings skip method_7889(1). Like the
     * departing token, it carries a fixed dye value.
     */
    public static final class_1792 TEAM_JOINING_TOKEN = registerItem("team_joining_token",
            (settings) -> new TeamJoiningTokenItem(settings.method_57349(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT)
                    .method_57349(class_9334.field_49644, new class_9282(6192150))));
    public static final class_1792 TEAM_DEPARTING_TOKEN = registerItem("team_departing_token",
            (settings) -> new TeamDepartingTokenItem(settings.method_7889(1)
                    .method_57349(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT)
                    .method_57349(class_9334.field_49644, new class_9282(16701501))));
    /**
     * The roster carries the most defaults: identifier, member count, status, last-updated date,
     * the field_49606 component and a dye.
     */
    public static final class_1792 TEAM_ROSTER = registerItem("team_roster",
            (settings) -> new TeamRosterItem(settings.method_7889(1)
                    .method_57349(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT)
                    .method_57349(ModDataComponentTypes.TEAM_MEMBER_COUNT, TeamMemberCountComponent.DEFAULT)
                    .method_57349(ModDataComponentTypes.TEAM_STATUS, TeamStatusComponent.DEFAULT)
                    .method_57349(ModDataComponentTypes.LAST_UPDATED_DATE, LastUpdatedDateComponent.DEFAULT)
                    .method_57349(class_9334.field_49606, class_9302.field_49829.method_57519().method_57519())
                    .method_57349(class_9334.field_49644, new class_9282(TeamColorComponent.DEFAULT.getTeamColor()))));

    /**
     * Attaches the registry key to the settings before the factory runs, so the factory receives
     * settings already holding it. Both the key and the registration id come from id. For example,
     * "team_roster" gives tmadw:team_roster for each. The registered item is returned as T, so
     * fields keep the factory's type.
     */
    public static <T extends class_1792> T registerItem(String id, Function<class_1792.class_1793, T> factory) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tmadw", id),
                factory.apply(new class_1792.class_1793()
                        .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("tmadw", id)))));
    }

    public static void registerModItems() {
        TeamworkMakesADreamWorkMod.LOGGER.info("Registering items for tmadw");
    }
}
