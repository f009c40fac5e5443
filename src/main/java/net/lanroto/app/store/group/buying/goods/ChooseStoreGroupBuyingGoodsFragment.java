/*
 * Lists a store's approved group-buying goods of one category for selection, 20 per page, through
 * GroupBuyingO2oGoodsListPresenter. newInstance stores the category and the already-selected ids.
 * initSuccessView reads the category before calling the base setup. The fragment reports
 * isStoreGoods true and uses its own ids key, so its selection is kept apart from the other goods
 * fragment.
 */
package net.lanroto.app.store.group.buying.goods;

import android.os.Bundle;

import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;
import company.business.base.bean.GlobalPageReqV2;

import java.util.HashSet;

import net.lanroto.app.store.bean.GroupBuyingCategory;

public class ChooseStoreGroupBuyingGoodsFragment extends BaseChooseGroupBuyingGoodsFragment implements
        IGroupBuyingGoodsView {

    /**
     * Distinct from the "ids" key of the other fragment, so the two selected sets never share an
     * argument.
     */
    public static String idsKey = "store_goods_ids";

    public GroupBuyingCategory mCategory;

    public ChooseStoreGroupBuyingGoodsFragment() {
    }

    public static ChooseStoreGroupBuyingGoodsFragment newInstance(GroupBuyingCategory category,
                                                                  HashSet<Long> ids) {
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putSerializable(idsKey, ids);

        ChooseStoreGroupBuyingGoodsFragment fragment = new ChooseStoreGroupBuyingGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCategory = (GroupBuyingCategory) arguments.getSerializable("category");
        }
        super.initSuccessView(savedInstanceState);
    }

    @Override
    public String idsKey() {
        return idsKey;
    }

    @Override
    public boolean isStoreGoods() {
        return true;
    }

    @Override
    public void requestGoodsList() {
        // Unlike the other fragment, this method does not reset page itself; it sends whatever
        // page value the base class holds.
        GlobalPageReqV2 param = new GlobalPageReqV2();
        // The page size is fixed at 20, and the auditStatus filter keeps only goods whose review
        // has succeeded.
        param.pageSize = 20;
        param.pageNo = page;
        param.classId = mCategory.getId();
        param.auditStatus = GroupBuyingGoodsState.SUCCESS;
        new GroupBuyingO2oGoodsListPresenter(this).request(param);
    }
}
