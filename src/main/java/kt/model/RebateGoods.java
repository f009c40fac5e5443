/*
 * A goods id with its price and rebate points amount, each with a getter and a setter that store
 * values unchanged. Price and points are ints with no unit stated.
 */
package kt.model;

public class RebateGoods {
    /**
     * 返利积分数量
     */
    public int backMoney;

    /**
     * 商品id
     */
    public String goodsId;

    /**
     * 商品价格
     */
    public int price;

    public int getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(int backMoney) {
        this.backMoney = backMoney;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
