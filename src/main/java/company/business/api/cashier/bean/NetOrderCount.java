/*
 * Carries three int order counts, named for mall delivery, o2o delivery and mall store orders.
 * Each count is 0 until it is set, so an unset count cannot be told apart from a real zero.
 */
package company.business.api.cashier.bean;

public class NetOrderCount {
    public int mallDeliveryOrderCount;
    public int o2oDeliveryOrderCount;
    public int mallStoreOrderCount;


    public int getMallDeliveryOrderCount() {
        return mallDeliveryOrderCount;
    }

    public void setMallDeliveryOrderCount(int mallDeliveryOrderCount) {
        this.mallDeliveryOrderCount = mallDeliveryOrderCount;
    }

    public int getO2oDeliveryOrderCount() {
        return o2oDeliveryOrderCount;
    }

    public void setO2oDeliveryOrderCount(int o2oDeliveryOrderCount) {
        this.o2oDeliveryOrderCount = o2oDeliveryOrderCount;
    }

    public int getMallStoreOrderCount() {
        return mallStoreOrderCount;
    }

    public void setMallStoreOrderCount(int mallStoreOrderCount) {
        this.mallStoreOrderCount = mallStoreOrderCount;
    }
}
