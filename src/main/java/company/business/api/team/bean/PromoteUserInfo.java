package company.business.api.team.bean;

/**
 * 团队 (PromoteUserInfo); the app reads none of its fields
 */
public class PromoteUserInfo {
}
