package company.business.api.team.bean;

/**
 * 团队 (TeamStoreDetail); the app reads none of its fields
 */
public class TeamStoreDetail {
}
