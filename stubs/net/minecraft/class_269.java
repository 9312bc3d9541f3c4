/** Stand-in for Minecraft 1.21.1 Scoreboard (intermediary class_269): teams by name and each holder's team. */
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new LinkedHashMap<>();
    private final Map<String, class_268> teamsByHolder = new HashMap<>();

    public class_268 method_1153(String name) { return teams.get(name); } // getTeam
    /** Creates a team; throws IllegalArgumentException when the name is taken. */
    public class_268 method_1171(String name) { // addTeam
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        class_268 team = new class_268(this, name);
        teams.put(name, team);
        return team;
    }
    public void method_1191(class_268 team) { // removeTeam
        teams.remove(team.method_1197());
        for (String h : team.holders()) teamsByHolder.remove(h);
        team.holders().clear();
    }
    public Collection<class_268> method_1159() { return Collections.unmodifiableCollection(teams.values()); } // getTeams
    /** Puts the holder in the team (leaving any other team first). */
    public boolean method_1172(String holder, class_268 team) { // addScoreHolderToTeam
        class_268 old = teamsByHolder.get(holder);
        if (old != null) method_1157(holder, old);
        teamsByHolder.put(holder, team);
        return team.holders().add(holder);
    }
    /** Takes the holder out of the team; throws IllegalStateException when it was not in it. */
    public void method_1157(String holder, class_268 team) { // removeScoreHolderFromTeam
        if (teamsByHolder.get(holder) != team) throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.method_1197() + "'.");
        teamsByHolder.remove(holder);
        team.holders().remove(holder);
    }
    public class_268 method_1164(String holder) { return teamsByHolder.get(holder); } // getScoreHolderTeam
}
