/*
 * A single flag saying whether the user has a team.
 */
package kt.model;

/**
 * 团队相关信息
 */
public class TeamInfo {
    /**
     * 是否有团队
     */
    public boolean has_team;
    public boolean hasTeam() {
        return has_team;
    }
}
