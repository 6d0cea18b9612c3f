// Stand-in for Minecraft's net.minecraft.scoreboard.Scoreboard: teams by name and each score holder's team.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new LinkedHashMap<>();
    private final Map<String, class_268> teamsByScoreHolder = new HashMap<>();

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    /**
     * This only stores the team, while Minecraft's scoreboard also runs its team update hook,
     * which the server scoreboard turns into packets for players.
     */
    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public void method_1191(class_268 team) {
        teams.remove(team.getName());
        for (String scoreHolder : new ArrayList<>(team.method_1204())) teamsByScoreHolder.remove(scoreHolder);
        team.players().clear();
    }

    public boolean method_1172(String scoreHolderName, class_268 team) {
        class_268 current = method_1164(scoreHolderName);
        if (current != null) method_1157(scoreHolderName, current);
        teamsByScoreHolder.put(scoreHolderName, team);
        return team.players().add(scoreHolderName);
    }

    public void method_1157(String scoreHolderName, class_268 team) {
        if (method_1164(scoreHolderName) != team) throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.getName() + "'.");
        teamsByScoreHolder.remove(scoreHolderName);
        team.players().remove(scoreHolderName);
    }

    public class_268 method_1164(String scoreHolderName) {
        return teamsByScoreHolder.get(scoreHolderName);
    }

    /** Rebuilds a team from its saved form, as loading the scoreboard does. */
    public void method_67454(class_268.class_10743 packed) {
        class_268 team = method_1171(packed.comp_3651());
        team.method_1137(packed.comp_3652());
        team.setColor(packed.comp_3653());
        team.method_1135(packed.comp_3654());
        team.method_1138(packed.comp_3656());
        team.method_1139(packed.comp_3657());
        for (String scoreHolder : packed.comp_3661()) method_1172(scoreHolder, team);
    }
}
