/*
 * Store-level rating for one order, holding separate description, service and logistics scores
 * keyed by order number and store. Accessors pass values straight through with no range check or
 * default, so each score may be null.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商家(服务/物流）评论
 */
public class OrderformStoreComment implements Serializable {
	/**
	 * Fixed serial id; changing it breaks reading earlier serialized ratings.
	 */
	public static final long serialVersionUID = 1L;
    /**
     * 订单编号
     */
    public Long orderNumber;
    /**
     * 商户id
     */
    public Long storeId;
    /**
     * 商品描述评分
     */
    public Integer goodsDescriptionScore;
    /**
     * 商家服务分
     */
    public Integer goodsServicesScore;
    /**
     * 商品物流分
     */
    public Integer goodsLogisticsScore;
    
    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }
    public Long getOrderNumber(){
        return orderNumber;
    }
    public void setStoreId(Long storeId){
        this.storeId = storeId;
    }
    public Long getStoreId(){
        return storeId;
    }
    public void setGoodsDescriptionScore(Integer goodsDescriptionScore){
        this.goodsDescriptionScore = goodsDescriptionScore;
    }
    /**
     * Returns null when unset, unlike the count defaults in OrderformItem, so unboxing an unrated
     * score to int throws NullPointerException.
     */
    public Integer getGoodsDescriptionScore(){
        return goodsDescriptionScore;
    }
    public void setGoodsServicesScore(Integer goodsServicesScore){
        this.goodsServicesScore = goodsServicesScore;
    }
    public Integer getGoodsServicesScore(){
        return goodsServicesScore;
    }
    public void setGoodsLogisticsScore(Integer goodsLogisticsScore){
        this.goodsLogisticsScore = goodsLogisticsScore;
    }
    public Integer getGoodsLogisticsScore(){
        return goodsLogisticsScore;
    }
}
