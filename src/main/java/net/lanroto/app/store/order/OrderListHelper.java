/*
 * Turns a list of orders into the group and child lists an expandable adapter needs, and keeps the
 * raw orders in datas so a group position maps back to its source order. fixOrderStruct clears all
 * three lists and then adds one group and one child list per order, in input order. setService
 * must be called before fixOrderStruct to pick the service branch.
 */
package net.lanroto.app.store.order;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformItem;

public class OrderListHelper {
    public boolean isService = false;

    public List<Orderform>       datas    = new ArrayList<>();
    public List<Orderform>       mGroupData  = new ArrayList<>();
    public List<List<OrderformItem>> mChildData = new ArrayList<>();

    public void setService(boolean service) {
        isService = service;
    }

    public void fixOrderStruct(List<Orderform> orderList) {
        clear();

        datas.addAll(orderList);
        for (Orderform orderform : orderList) {
            mGroupData.add(orderform);

            if (isService) {
                // Service orders take their children from the unvalued goods list and copy the
                // store id from its first entry, so that list must be non-empty.
                orderform.setStoreId(orderform.getGoodsUnvaluedList().get(0).getStoreId());
                mChildData.add(orderform.getGoodsUnvaluedList());
            } else {
                mChildData.add(orderform.getItems());
            }
        }
    }

    public List<Orderform> getGroupData() {
        return mGroupData;
    }

    public int groupSize() {
        return mGroupData.size();
    }

    public List<List<OrderformItem>> getChildOrder() {
        return mChildData;
    }

    public Orderform getGroupOrder(int groupPos) {
        return mGroupData.get(groupPos);
    }

    /**
     * Indexes datas, which holds the same orders in the same order as mGroupData.
     */
    public Orderform getSourceData(int groupPosition) {
        return datas.get(groupPosition);
    }

    public void clear() {
        datas.clear();
        mGroupData.clear();
        mChildData.clear();
    }

}
