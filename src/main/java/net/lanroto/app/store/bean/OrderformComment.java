/*
 * Review of one ordered goods item, linking the reviewer, the item, the goods and the store to the
 * review text, a score and photo links. Every accessor passes its value straight through, so any
 * field may be null and nothing is checked or defaulted.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 商品评论
 */
public class OrderformComment implements Serializable {
	/**
	 * Fixed serial id; changing it breaks reading earlier serialized reviews.
	 */
	public static final long serialVersionUID = 1L;
    // 评论时间
    public String addTime;
    // 商品项id
    public Long itemId;
    // 评论人id
    public Long userId;
    // 商品id
    public Long goodsId;
    // 评论内容
    public String context;
    // 商户ID
    public Long storeId;
    // 商品评分
    public Integer totalScore;
    //照片
    public String photoUrls;
    
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime(){
        return addTime;
    }
    public void setItemId(Long itemId){
        this.itemId = itemId;
    }
    public Long getItemId(){
        return itemId;
    }
    public void setUserId(Long userId){
        this.userId = userId;
    }
    public Long getUserId(){
        return userId;
    }
    public void setGoodsId(Long goodsId){
        this.goodsId = goodsId;
    }
    public Long getGoodsId(){
        return goodsId;
    }
    public void setContext(String context){
        this.context = context;
    }
    public String getContext(){
        return context;
    }
    public void setStoreId(Long storeId){
        this.storeId = storeId;
    }
    public Long getStoreId(){
        return storeId;
    }
    /**
     * No range check: any Integer, including null or negatives, is stored as given.
     */
    public void setTotalScore(Integer totalScore){
        this.totalScore = totalScore;
    }
    public Integer getTotalScore(){
        return totalScore;
    }
    /**
     * Photo links are kept as one String; no splitting or checking happens here.
     */
    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }
    public String getPhotoUrls() {
        return photoUrls;
    }
}
