/*
 * Lists the goods of one category for selection, filtered by goods type and an optional name, and
 * loads pages through ChooseGroupBuyingGoodsListPresenter. newInstance packs the category, type,
 * name and already-selected ids into the arguments. initSuccessView unpacks them before the base
 * setup runs, so the fields are set by then. The fragment reports isStoreGoods false and its own
 * ids key to the base class.
 */
package net.lanroto.app.store.group.buying.goods;

import android.os.Bundle;
import android.text.TextUtils;

import company.business.base.bean.GlobalPageReqV2;

import java.util.HashSet;

import net.lanroto.app.store.bean.GroupBuyingCategory;

public class ChooseGroupBuyingGoodsFragment extends BaseChooseGroupBuyingGoodsFragment {

    /**
     * Argument key for the selected ids; the store fragment uses "store_goods_ids" instead, so the
     * two sets stay apart.
     */
    public static String idsKey = "ids";

    public int goodsType;
    public String goodsName;

    public GroupBuyingCategory mCategory;

    public ChooseGroupBuyingGoodsFragment() {
    }

    public static ChooseGroupBuyingGoodsFragment newInstance(GroupBuyingCategory category,
                                                                   HashSet<Long> ids,
                                                                   int goodsType,
                                                                   String goodsName) {
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putInt("goods_type", goodsType);
        args.putSerializable(idsKey, ids);
        args.putString("goods_name", goodsName);

        ChooseGroupBuyingGoodsFragment fragment = new ChooseGroupBuyingGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isStoreGoods() {
        return false;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCategory = (GroupBuyingCategory) arguments.getSerializable("category");
            goodsType = arguments.getInt("goods_type", 0);
            // A missing key leaves goodsType at 0 and goodsName null.
            goodsName = arguments.getString("goods_name", null);
        }
        super.initSuccessView(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again while a refresh is pending;
        // requestGoodsList then restarts from page 1.
        if (!hidden && isRefresh) {
            requestGoodsList();
        }
    }

    @Override
    public String idsKey() {
        return idsKey;
    }

    @Override
    public void requestGoodsList() {
        if (isRefresh) {
            // A refresh always restarts at page 1; otherwise the current page value kept by the
            // base class is sent.
            page = 1;
        }
        GlobalPageReqV2 param = new GlobalPageReqV2();
        param.pageNo = page;
        param.classId = mCategory.getId();
        param.goodsType=goodsType;
        // An empty or null name sends no name filter, so "" behaves the same as no search.
        if(!TextUtils.isEmpty(goodsName)){
            param.goodsName = goodsName;
        }
        new ChooseGroupBuyingGoodsListPresenter(this).request(param);
    }

    /**
     * Only stores the filter; the next requestGoodsList call applies it.
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
