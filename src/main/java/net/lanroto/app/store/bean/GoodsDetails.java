/*
 * Goods detail payload that bundles the goods record, two photo lists, parameters, evaluations, a
 * favourite flag and an evaluation count. Only getIsFavorites supplies a default; the lists,
 * parameter and count may be null. The class is Serializable with a fixed version id.
 */
package net.lanroto.app.store.bean;

import company.business.base.bean.Goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetails implements Serializable {
    /**
     * A fixed id lets serialized copies stay readable while the fields remain compatible.
     */
    public static final long serialVersionUID = -8936875307722703972L;
    public Goods goods;
    public List<GoodsPhotoCorrelation> goodsPhotos;
    public List<GoodsPhotoCorrelation> goodsDetailsPhotos;
    public GoodsParameter goodsParameter;
    public List<OrderEvaluation> goodsEvaluation;
    public Boolean isFavorites;
    public Integer evaluationCount;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public List<GoodsPhotoCorrelation> getGoodsPhotos() {
        return goodsPhotos;
    }

    public void setGoodsPhotos(List<GoodsPhotoCorrelation> goodsPhotos) {
        this.goodsPhotos = goodsPhotos;
    }

    public List<GoodsPhotoCorrelation> getGoodsDetailsPhotos() {
        return goodsDetailsPhotos;
    }

    public void setGoodsDetailsPhotos(List<GoodsPhotoCorrelation> goodsDetailsPhotos) {
        this.goodsDetailsPhotos = goodsDetailsPhotos;
    }

    public GoodsParameter getGoodsParameter() {
        return goodsParameter;
    }

    public void setGoodsParameter(GoodsParameter goodsParameter) {
        this.goodsParameter = goodsParameter;
    }

    public List<OrderEvaluation> getGoodsEvaluation() {
        return goodsEvaluation;
    }

    public void setGoodsEvaluation(List<OrderEvaluation> goodsEvaluation) {
        this.goodsEvaluation = goodsEvaluation;
    }

    /**
     * A null flag is returned as false, so the goods reads as not favourited until the flag is
     * set.
     */
    public Boolean getIsFavorites() {
        return isFavorites == null ? false : isFavorites;
    }

    public void setIsFavorites(Boolean isFavorites) {
        this.isFavorites = isFavorites;
    }

    /**
     * No default: a missing count comes back null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(Integer evaluationCount) {
        this.evaluationCount = evaluationCount;
    }
}
