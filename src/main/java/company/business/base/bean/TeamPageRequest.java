package company.business.base.bean;

/**
 * A page of the user's team.
 */
public class TeamPageRequest extends PageRequestV2 {
}
