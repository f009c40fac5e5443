/*
 * Order record that carries an order's header data (amounts, shipping, payment, parties and
 * timestamps) together with its line items, gift items and delivery address. Each value is held
 * twice over in effect: as a public field and through a getter/setter pair. Several getters turn
 * an unset value into a default (status -1, money 0 or 0.00, package flag false), so code reading
 * fields directly can see null where code calling getters sees the default. It extends
 * PageRequestV2, so one instance can also be passed wherever that request type is expected.
 */
package net.lanroto.app.store.bean;

import company.business.base.bean.PageRequestV2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Extending PageRequestV2 makes every order usable as that request type, and Serializable lets it
 * travel whole, including its item lists.
 */
public class Orderform extends PageRequestV2 implements Serializable{
	/**
	 * Fixed serial id; changing it makes earlier serialized orders unreadable on deserialization.
	 */
	public static final long serialVersionUID = 1L;
    /**
     * 订单编号
     */
    public Long orderNumber;
    /**
     * 支付方式
     */
    public String payType;
    /**
     * 创建时间
     */
    public String addTime;
    /**
     * 修改时间
     */
    public String updateTime;
    /**
     * 指定某条数据删除
     */
    public Boolean isDelete;
    /**
     * 下单UUID
     */
    public String uuid;
    /**
     * 订单状态（为空时返回-1）
     */
    public Integer status;
    /**
     * 商品总价
     */
    public BigDecimal totalPrice;
    
    /**
     * 原商品总价
     */
    public BigDecimal originalPrice;
    
    /**
     * 直通车消费金额合计
     */
    public BigDecimal deductAmount;
    
    /**
     * 配送费
     */
    public BigDecimal shipPrice;
    
    /**
     * 物流公司名称
     */
    public String shipCompany;
    /**
     * 物流单号
     */
    public String shipCode;
    /**
     * 发货时间
     */
    public String sendGoodsTime;
    /**
     * 收货时间
     */
    public String receiptGoodsTime;
    /**
     * 支付时间
     */
    public String payOrderTime;
    /**
     * 支付订单号
     */
    public Long payOrderNumber;
    /**
     * 用户id
     */
    public Long userId;
    /**
     * 商户id
     */
    public Long storeId;
    /**
     * 商户名称
     */
    public String storeName;
    /**
     * 用户收货地址id
     */
    public Long orderAddressId;
    /**
     * 是否是打包订单
     */
    public Boolean isPackage;
    //================================================================================
    // 订单items
    public List<OrderformItem> items;
    //返回物流地址
    public OrderformAddress orderformAddress;
    //赠品items[无价商品]
    public List<OrderformItem> goodsUnvaluedList;
    
    //商品抵扣总额
    public BigDecimal deductedPrice;
    
    /**
     * Text paired with deductedPrice; unlike the amount, no default is applied, so it can be null.
     */
    public String deductedDescription;
    
    
    /**
     * Unset deduction reads as BigDecimal.ZERO, which has scale 0, while getTotalPrice defaults to
     * 0.00 with scale 2; equals() treats these as different, so compare them with compareTo().
     */
    public BigDecimal getDeductAmount() {
		return deductAmount==null?BigDecimal.ZERO:deductAmount;
	}
	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}
	public void setOrderNumber(Long orderNumber){
        this.orderNumber = orderNumber;
    }
    public Long getOrderNumber(){
        return orderNumber;
    }
    public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime(){
        return addTime;
    }
    public void setUpdateTime(String updateTime){
        this.updateTime = updateTime;
    }
    public String getUpdateTime(){
        return updateTime;
    }
    public void setIsDelete(Boolean isDelete){
        this.isDelete = isDelete;
    }
    public Boolean getIsDelete(){
        return isDelete;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }
    public String getUuid(){
        return uuid;
    }
    /**
     * Stores null as given; the default is applied only on read.
     */
    public void setStatus(Integer status){
        this.status = status;
    }
    public Integer getStatus(){
        // A missing status reads as -1, so callers cannot tell "never set" from a stored -1.
        return status==null?-1:status;
    }
    public void setTotalPrice(BigDecimal totalPrice){
        this.totalPrice = totalPrice;
    }
    public BigDecimal getTotalPrice(){
        // Builds a new 0.00 (scale 2) on each call when unset, so sums and display keep two
        // decimals; e.g. 0.00 plus 5.5 gives 5.50.
        return totalPrice==null?new BigDecimal("0.00"):totalPrice;
    }
    public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}
    public BigDecimal getOriginalPrice(){
        // Same rule as getTotalPrice: unset reads as a fresh 0.00.
        return originalPrice==null?new BigDecimal("0.00"):originalPrice;
    }
    public void setShipPrice(BigDecimal shipPrice){
        this.shipPrice = shipPrice;
    }
    public BigDecimal getShipPrice(){
        // Unset shipping reads as 0.00, so a total such as 30.00 + getShipPrice() stays 30.00
        // without a null check.
        return shipPrice==null?new BigDecimal("0.00"):shipPrice;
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
    public void setSendGoodsTime(String sendGoodsTime){
        this.sendGoodsTime = sendGoodsTime;
    }
    public String getSendGoodsTime(){
        return sendGoodsTime;
    }
    public void setPayOrderTime(String payOrderTime){
        this.payOrderTime = payOrderTime;
    }
    public String getPayOrderTime(){
        return payOrderTime;
    }
    public void setPayOrderNumber(Long payOrderNumber){
        this.payOrderNumber = payOrderNumber;
    }
    public Long getPayOrderNumber(){
        return payOrderNumber;
    }
    public void setUserId(Long userId){
        this.userId = userId;
    }
    public Long getUserId(){
        return userId;
    }
    public void setStoreId(Long storeId){
        this.storeId = storeId;
    }
    public Long getStoreId(){
        return storeId;
    }
    public void setStoreName(String storeName){
        this.storeName = storeName;
    }
    public String getStoreName(){
        return storeName;
    }
    public void setOrderAddressId(Long orderAddressId){
        this.orderAddressId = orderAddressId;
    }
    public Long getOrderAddressId(){
        return orderAddressId;
    }
    public List<OrderformItem> getItems() {
        return items;
    }
    public void setItems(List<OrderformItem> items) {
        this.items = items;
    }
    public OrderformAddress getOrderformAddress() {
        return orderformAddress;
    }
    public void setOrderformAddress(OrderformAddress orderformAddress) {
        this.orderformAddress = orderformAddress;
    }
    public String getReceiptGoodsTime() {
        return receiptGoodsTime;
    }
    public void setReceiptGoodsTime(String receiptGoodsTime) {
        this.receiptGoodsTime = receiptGoodsTime;
    }
    public List<OrderformItem> getGoodsUnvaluedList() {
        return goodsUnvaluedList;
    }
    public void setGoodsUnvaluedList(List<OrderformItem> goodsUnvaluedList) {
        this.goodsUnvaluedList = goodsUnvaluedList;
    }
    public BigDecimal getDeductedPrice() {
        // Unset deduction reads as ZERO (scale 0), matching getDeductAmount rather than the 0.00
        // price defaults.
        return deductedPrice==null?BigDecimal.ZERO:deductedPrice;
    }
    public void setDeductedPrice(BigDecimal deductedPrice) {
        this.deductedPrice = deductedPrice;
    }
    public String getDeductedDescription() {
        return deductedDescription;
    }
    public void setDeductedDescription(String deductedDescription) {
        this.deductedDescription = deductedDescription;
    }
    /**
     * The pair is named for a property "package", not "isPackage", so tools that map by accessor
     * names use "package" while field access uses isPackage; an unset flag reads as false.
     */
    public Boolean getPackage() {
        return isPackage == null?false:isPackage;
    }
    /**
     * Stores null as given; only getPackage turns it into false.
     */
    public void setPackage(Boolean aPackage) {
        isPackage = aPackage;
    }
}
