package company.business.api.user.bean;

/**
 * 线下收益单笔明细; the app reads none of its fields
 */
public class OfflineRebateSingleDetail {
}
