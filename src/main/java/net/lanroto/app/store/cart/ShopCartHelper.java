/*
 * Holds the cart's store groups, their goods lists and the per-store checked counts in static
 * fields shared by the cart code. fixShopCartData replaces all three by calling clear() first,
 * then adds each store and the list from its getGoodsCarts at the same index. The adapter reads
 * and writes the checked counts through getGroupCheckGoodsCount.
 */
package net.lanroto.app.store.cart;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.ex.GoodsCartShow;

public class ShopCartHelper {

    public static SparseIntArray mGroupCheckGoodsCount;
    public static List<GoodsCartShow> mHeadData;
    public static List<List<GoodsCart>> mChildData;

    /**
     * cartGoodsList must not be null. Each entry becomes one group whose index in mHeadData
     * matches its child list in mChildData.
     */
    public static void fixShopCartData(List<GoodsCartShow> cartGoodsList) {
        clear();
        for (int i = 0; i < cartGoodsList.size(); i++) {
            GoodsCartShow shopBean = cartGoodsList.get(i);
            mHeadData.add(shopBean);
            mChildData.add(shopBean.getGoodsCarts());
        }
    }

    public static List<GoodsCartShow> getHeadData() {
        return mHeadData;
    }

    public static List<List<GoodsCart>> getChildData() {
        return mChildData;
    }

    public static SparseIntArray getGroupCheckGoodsCount() {
        // While the field is null, this returns a fresh array that is not stored, so writes to it
        // are not kept.
        return mGroupCheckGoodsCount == null ? new SparseIntArray() : mGroupCheckGoodsCount;
    }

    public static void clear() {
        mHeadData = new ArrayList<>();
        mChildData = new ArrayList<>();
        mGroupCheckGoodsCount = new SparseIntArray();
    }

}
