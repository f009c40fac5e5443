/*
 * Callbacks through which the goods list reports row actions by row position.
 */
package net.lanroto.app.store.goods.manager;

public interface IGoodsManage {

    void onEditGoods(int position);
    void onDeleteGoods(int position);
    void onSellingProduct(int position);
    void onNextShelfProduct(int position);

}
