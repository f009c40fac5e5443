package company.business.api.team.bean;

/**
 * 团队 (TeamStorePage); the app reads none of its fields
 */
public class TeamStorePage {
}
