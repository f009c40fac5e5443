/*
 * Return or refund request for an order, recording who asked, the amount, status and retry count,
 * the return shipment, the reason chosen and the buyer's and seller's remarks. Getters apply
 * defaults only to returnStatus (0) and retryCount (0); the refund amount, type and every other
 * field come back as stored, null included. Creation and update times are Strings while the
 * shipment time is a java.util.Date, so callers must handle both forms.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * bean退货
 */
public class OrderformReturn implements Serializable {
	/**
	 * Fixed serial id; changing it breaks reading earlier serialized returns.
	 */
	public static final long serialVersionUID = 1L;
    /**
     * 订单编号
     */
    public Long orderNumber;
    /**
     * 创建时间
     */
    public String addTime;
    /**
     * 用户id
     */
    public Long userId;
    /**
     * 修改时间
     */
    public String updateTime;
    /**
     * 退货状态
     */
    public Long returnStatus;
    /**
     * 退款金额
     */
    public BigDecimal returnPrice;
    /**
     * 商户名称
     */
    public String storeName;
    /**
     * 订单单号
     */
    public String orderNumberStr;
    /**
     * 商户id
     */
    public Long storeId;
    /**
     * 退货重试次数
     */
    public Integer retryCount;
    /**
     * 物流公司
     */
    public String shipCompany;
    /**
     * 物流公司名称
     */
	public String shipCompanyName;
    /**
     * 物流单号
     */
    public String shipCode;
    /**
     * 发货时间
     */
    public Date sendGoodsTime;
    /**
     * 退款类型
     */
    public Integer returnType;
    // 退款/退货 照片
    public String photoUrls;
    // 退款/退货原因id 
    public Long returnReasonId;
    // 退款/退货原因
    public String returnReason;
    // 买家退款退货说明
    public String buyerReturnContext;
    // 商家拒绝说明
    public String sellerRefuseContext;
    
    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }
    public Long getOrderNumber(){
        return orderNumber;
    }
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime(){
        return addTime;
    }
    public void setUserId(Long userId){
        this.userId = userId;
    }
    public Long getUserId(){
        return userId;
    }
    public void setUpdateTime(String updateTime){
        this.updateTime = updateTime;
    }
    public String getUpdateTime(){
        return updateTime;
    }
    /**
     * Stores null as given; getReturnStatus supplies the default.
     */
    public void setReturnStatus(Long returnStatus) {
        this.returnStatus = returnStatus;
    }
    /**
     * An unset status reads as 0L, so a new request and one explicitly set to 0 look the same.
     */
    public Long getReturnStatus() {
        return returnStatus == null?0L:returnStatus;
    }
    public void setReturnPrice(BigDecimal returnPrice){
        this.returnPrice = returnPrice;
    }
    /**
     * No default here, unlike the order price getters, so a refund amount can come back null and
     * must be checked before arithmetic.
     */
    public BigDecimal getReturnPrice(){
        return returnPrice;
    }
    
    public void setStoreId(Long storeId){
        this.storeId = storeId;
    }
    public Long getStoreId(){
        return storeId;
    }
    public void setRetryCount(Integer retryCount){
        this.retryCount = retryCount;
    }
    /**
     * Unset retry count reads as 0, so incrementing getRetryCount() + 1 on a new request gives 1.
     */
    public Integer getRetryCount(){
        return retryCount==null?0:retryCount;
    }
    public void setShipCompany(String shipCompany){
        this.shipCompany = shipCompany;
    }
    public String getShipCompany(){
        return shipCompany;
    }
    public void setShipCode(String shipCode){
        this.shipCode = shipCode;
    }
    public String getShipCode(){
        return shipCode;
    }
    /**
     * The Date reference itself is stored, so later changes the caller makes to that Date object
     * show through getSendGoodsTime.
     */
    public void setSendGoodsTime(Date sendGoodsTime){
        this.sendGoodsTime = sendGoodsTime;
    }
    public Date getSendGoodsTime(){
        return sendGoodsTime;
    }
    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }
    /**
     * No default: returnType can be null even when returnStatus reads 0.
     */
    public Integer getReturnType() {
        return returnType;
    }
    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }
    public String getPhotoUrls() {
        return photoUrls;
    }
    public void setReturnReasonId(Long returnReasonId) {
        this.returnReasonId = returnReasonId;
    }
    /**
     * The reason id and reason text are set independently; nothing here keeps them consistent.
     */
    public Long getReturnReasonId() {
        return returnReasonId;
    }
    public void setBuyerReturnContext(String buyerReturnContext) {
        this.buyerReturnContext = buyerReturnContext;
    }
    public String getBuyerReturnContext() {
        return buyerReturnContext;
    }
    public void setSellerRefuseContext(String sellerRefuseContext) {
        this.sellerRefuseContext = sellerRefuseContext;
    }
    public String getSellerRefuseContext() {
        return sellerRefuseContext;
    }
    public String getReturnReason() {
        return returnReason;
    }
    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    /**
     * Held apart from orderNumber and never derived from it, so the two can differ or one can be
     * null.
     */
    public String getOrderNumberStr() {
        return orderNumberStr;
    }
    public void setOrderNumberStr(String orderNumberStr) {
        this.orderNumberStr = orderNumberStr;
    }
	/**
	 * Independent of shipCompany; setting one does not fill the other.
	 */
	public String getShipCompanyName() {
		return shipCompanyName;
	}
	public void setShipCompanyName(String shipCompanyName) {
		this.shipCompanyName = shipCompanyName;
	}
}
