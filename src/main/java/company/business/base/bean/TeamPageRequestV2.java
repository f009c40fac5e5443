package company.business.base.bean;

/**
 * A page of the user's team (second version of the endpoints).
 */
public class TeamPageRequestV2 extends PageRequestV2 {
}
