/*
 * Declares twelve data component types for team items and registers them in the vanilla data
 * component registry under the tmadw namespace. Each field pairs a record type with the codec used
 * for saved stacks and the packet codec used to sync stacks to clients. Several tooltips read
 * sibling components from the same stack, so these types are meant to be used together on one item
 * rather than alone.
 */
package net.garvovo.tmadw.component;

import static net.garvovo.tmadw.TeamworkMakesADreamWorkMod.MOD_ID;

import net.garvovo.tmadw.component.type.FriendlyFireModeComponent;
import net.garvovo.tmadw.component.type.LastUpdatedDateComponent;
import net.garvovo.tmadw.component.type.PlayerToKickComponent;
import net.garvovo.tmadw.component.type.TeamChangesMadeComponent;
import net.garvovo.tmadw.component.type.TeamColorComponent;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamFoundedDateComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.component.type.TeamMemberCountComponent;
import net.garvovo.tmadw.component.type.TeamPrefixComponent;
import net.garvovo.tmadw.component.type.TeamStatusComponent;
import net.garvovo.tmadw.component.type.TeamSuffixComponent;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
    /**
     * All twelve fields follow this same chain: the record's CODEC is attached for saved data, its
     * PACKET_CODEC for network sync, and build produces the type; the generic parameter is
     * inferred from the field's declared type.
     */
    public static final class_9331<TeamIdentifierComponent> TEAM_IDENTIFIER = class_9331.method_57873()
            .method_57881(TeamIdentifierComponent.CODEC).method_57882(TeamIdentifierComponent.PACKET_CODEC).method_57880();

    /**
     * Its record's DEFAULT holds a name generated once, when that class loads.
     */
    public static final class_9331<TeamDisplayNameComponent> TEAM_DISPLAY_NAME = class_9331.method_57873()
            .method_57881(TeamDisplayNameComponent.CODEC).method_57882(TeamDisplayNameComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamFoundedDateComponent> TEAM_FOUNDED_DATE = class_9331.method_57873()
            .method_57881(TeamFoundedDateComponent.CODEC).method_57882(TeamFoundedDateComponent.PACKET_CODEC).method_57880();
    /**
     * The TeamColorComponent tooltip ignores this component's own value and reads the vanilla dye
     * component instead, so the color a stack shows can differ from what is stored here.
     */
    public static final class_9331<TeamColorComponent> TEAM_COLOR = class_9331.method_57873()
            .method_57881(TeamColorComponent.CODEC).method_57882(TeamColorComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamPrefixComponent> TEAM_PREFIX = class_9331.method_57873()
            .method_57881(TeamPrefixComponent.CODEC).method_57882(TeamPrefixComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamSuffixComponent> TEAM_SUFFIX = class_9331.method_57873()
            .method_57881(TeamSuffixComponent.CODEC).method_57882(TeamSuffixComponent.PACKET_CODEC).method_57880();
    public static final class_9331<FriendlyFireModeComponent> TEAM_FRIENDLY_FIRE_MODE = class_9331.method_57873()
            .method_57881(FriendlyFireModeComponent.CODEC).method_57882(FriendlyFireModeComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamChangesMadeComponent> TEAM_CHANGES_MADE = class_9331.method_57873()
            .method_57881(TeamChangesMadeComponent.CODEC).method_57882(TeamChangesMadeComponent.PACKET_CODEC).method_57880();
    /**
     * Its tooltip also reads TEAM_DISPLAY_NAME from the same stack.
     */
    public static final class_9331<PlayerToKickComponent> PLAYER_TO_KICK = class_9331.method_57873()
            .method_57881(PlayerToKickComponent.CODEC).method_57882(PlayerToKickComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamMemberCountComponent> TEAM_MEMBER_COUNT = class_9331.method_57873()
            .method_57881(TeamMemberCountComponent.CODEC).method_57882(TeamMemberCountComponent.PACKET_CODEC).method_57880();
    public static final class_9331<TeamStatusComponent> TEAM_STATUS = class_9331.method_57873()
            .method_57881(TeamStatusComponent.CODEC).method_57882(TeamStatusComponent.PACKET_CODEC).method_57880();
    /**
     * Its tooltip depends on TEAM_STATUS and TEAM_IDENTIFIER as well.
     */
    public static final class_9331<LastUpdatedDateComponent> LAST_UPDATED_DATE = class_9331.method_57873()
            .method_57881(LastUpdatedDateComponent.CODEC).method_57882(LastUpdatedDateComponent.PACKET_CODEC).method_57880();

    /**
     * Puts each type into the registry under tmadw:<path>. The paths are the keys that saved
     * stacks are read back by, so renaming one breaks loading of items saved under the old name;
     * registering the same id twice fails, so this runs once, from the main initializer.
     */
    public static void registerModDataComponentTypes(){
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_identifier"), TEAM_IDENTIFIER);

        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_display_name"), TEAM_DISPLAY_NAME);

        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_founded_date"), TEAM_FOUNDED_DATE);

        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_color"), TEAM_COLOR);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_friendly_fire_mode"), TEAM_FRIENDLY_FIRE_MODE);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_prefix"), TEAM_PREFIX);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_suffix"), TEAM_SUFFIX);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_changes_made"), TEAM_CHANGES_MADE);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "player_to_kick"), PLAYER_TO_KICK);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_member_count"), TEAM_MEMBER_COUNT);
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "team_status"), TEAM_STATUS);
        // The path is last_updated, without the word date that the field name carries; keep it as
        // is for existing saves.
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "last_updated"), LAST_UPDATED_DATE);


    }


}
