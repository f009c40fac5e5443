/*
 * Holds one group-buying goods item from a page of the goods query, plus a check flag. Fields are
 * public boxed types, so any of them may be null. Several getters replace null with a default: 0
 * for counts and stocks, -1 for audit status, false for the check flag, true for display, and
 * BigDecimal.ZERO for group price and progress. The rest, including getDelete, pass null through,
 * and code that reads the fields directly bypasses all of these defaults.
 */
package company.business.api.spellpurchase.bean;

import java.io.Serializable;
import java.math.BigDecimal;

@Deprecated
public class GroupBuyingGoods implements Serializable {

    /**
     * 是否全选
     */
    public Boolean isCheck;

    //id
    public Long id;
    //商品名称
    public String goodsName;

    //大仓库存
    public Integer goodsStock;

    //审核状态(0.未通过 (临时商品只能手动审核)  1.待审核  2.已通过 -1.未申请)
    public Integer auditStatus;

    //参与商品主表Id关联商品或者临时商品
    public Long sourceGoodsId;

    //商户id
    public Long storeId;

    //来源商品类型
    public Integer sourceGoodsType;

    //门店Id
    public Long subStoreId;

    //门店库存
    public Integer stock;

    //是否删除 是 1 表示删除
    public Boolean isDelete;

    //是否上下架 是 1 表示上架
    public Boolean isDisplay;

    //创建时间
    public String addTime;

    //更新时间
    public String updateTime;

    //最低拼团数量
    public Integer leastCount;

    //最大拼团数量
    public Integer largeCount;

    //拼团表id (所属1次拼团)
    public Long groupBuyingListId;

    //拼团价
    public BigDecimal groupBuyPrice;

    //进度条实时数据
    public BigDecimal progressRate;

    //已出售数量
    public Integer saleCount;

    //商品主图 (取自普通商品)
    public String goodsMainPhoto;

    //商品描述
    public String goodsDescription;

    //商品分类id
    public Long classId;

    //商品分类名称
    public String className;

    //商品详情图片集合
    public String goodsDetailImg;

    //规格单位
    public String unit;

    //商品成本价
    public BigDecimal costPrice;

    //商品图片
    public String goodsImg;

    /**
     * Unset warehouse stock reads as 0, so a missing value and a real zero look the same to
     * callers.
     */
    public Integer getGoodsStock() {
        return null == goodsStock ? 0 : goodsStock;
    }

    public void setGoodsStock(Integer goodsStock) {
        this.goodsStock = goodsStock;
    }

    /**
     * A missing audit status reads as -1, the value the field comment gives for not applied. An
     * item sent without a status is therefore treated as never submitted.
     */
    public Integer getAuditStatus() {
        return null == auditStatus ? -1 : auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns false when the flag was never set, so an item starts unchecked. The getter and
     * setter drop the "is" prefix of the field name.
     */
    public Boolean getCheck() {
        return null == isCheck ? false : isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsDetailImg() {
        return goodsDetailImg;
    }

    public void setGoodsDetailImg(String goodsDetailImg) {
        this.goodsDetailImg = goodsDetailImg;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns BigDecimal.ZERO for a missing group price, so callers can format or compare it
     * without a null check. getCostPrice has no such default.
     */
    public BigDecimal getGroupBuyPrice() {
        return null == groupBuyPrice ? BigDecimal.ZERO : groupBuyPrice;
    }

    public void setGroupBuyPrice(BigDecimal groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public Long getGroupBuyingListId() {
        return groupBuyingListId;
    }

    public void setGroupBuyingListId(Long groupBuyingListId) {
        this.groupBuyingListId = groupBuyingListId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unlike getCheck and getDisplay, this getter applies no default and may return null, so
     * callers must check it before unboxing.
     */
    public Boolean getDelete() {
        return isDelete;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    /**
     * Defaults to true, so an item whose display flag is missing is treated as listed. This is the
     * opposite of the false default used for the check flag.
     */
    public Boolean getDisplay() {
        return null == isDisplay ? true : isDisplay;
    }

    public void setDisplay(Boolean display) {
        isDisplay = display;
    }

    /**
     * A missing maximum reads as 0. Because leastCount also defaults to 0, an item sent with
     * neither reads as a range of 0 to 0.
     */
    public Integer getLargeCount() {
        return null == largeCount ? 0 : largeCount;
    }

    public void setLargeCount(Integer largeCount) {
        this.largeCount = largeCount;
    }

    /**
     * A missing minimum group size reads as 0.
     */
    public Integer getLeastCount() {
        return null == leastCount ? 0 : leastCount;
    }

    public void setLeastCount(Integer leastCount) {
        this.leastCount = leastCount;
    }

    /**
     * Missing progress reads as BigDecimal.ZERO. Any value that is present is returned exactly as
     * sent, with no scaling or clamping.
     */
    public BigDecimal getProgressRate() {
        return null == progressRate ? BigDecimal.ZERO : progressRate;
    }

    public void setProgressRate(BigDecimal progressRate) {
        this.progressRate = progressRate;
    }

    /**
     * A missing sold count reads as 0. For example, with leastCount 10 and saleCount absent, the
     * getters give 0 sold out of a minimum of 10.
     */
    public Integer getSaleCount() {
        return null == saleCount ? 0 : saleCount;
    }

    public void setSaleCount(Integer saleCount) {
        this.saleCount = saleCount;
    }

    public Long getSourceGoodsId() {
        return sourceGoodsId;
    }

    public void setSourceGoodsId(Long sourceGoodsId) {
        this.sourceGoodsId = sourceGoodsId;
    }

    public Integer getSourceGoodsType() {
        return sourceGoodsType;
    }

    public void setSourceGoodsType(Integer sourceGoodsType) {
        this.sourceGoodsType = sourceGoodsType;
    }

    /**
     * Sub-store stock defaults to 0 when missing, independently of getGoodsStock, which reads the
     * warehouse figure.
     */
    public Integer getStock() {
        return null == stock ? 0 : stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getSubStoreId() {
        return subStoreId;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

}
