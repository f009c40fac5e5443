package company.business.api.team.bean;

/**
 * 团队: how many users the user promoted, and how many orders they completed
 */
public class PromoteUserInfo {

    public Integer totalCount;
    public Integer orderCount;
}
