package company.business.api.cashier.bean;

/**
 * 柜员业绩; no screen of this version reads a member of it.
 */
public class TellerPerformanceInfo {
}
