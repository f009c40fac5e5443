/*
 * Lists one category's group-buying goods with a check mark on each row. Setup reads the
 * pre-chosen id set from the arguments under the subclass key, builds the list, and asks the
 * subclass for the first page. Each page that arrives is marked against that set and appended.
 * Tapping a row flips its check and reports the id, the new state and the subclass's store flag to
 * the listener the host set beforehand.
 */
package net.lanroto.app.store.group.buying.goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;

public abstract class BaseChooseGroupBuyingGoodsFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener, IGroupBuyingGoodsView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public ChooseGroupBuyingGoodsAdapter mAdapter;
    /**
     * Ids that start checked. They are read once at setup and used only to mark incoming pages, so
     * later taps do not change this set; it stays null when there are no arguments.
     */
    public HashSet<Long> ids;
    public ChooseGroupBuyingGoodsActivity.IGroupBuyingGoodsChooseListener listener;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ids = (HashSet<Long>) bundle.getSerializable(idsKey());
        }
        initRecycler();
        requestGoodsList();
    }

    private void initRecycler() {
        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(0, UIUtils.dp2Px(6), 0, 0);
        mAdapter = new ChooseGroupBuyingGoodsAdapter(new ArrayList<>(), isStoreGoods());
        mAdapter.setOnItemClickListener(this);
        RecyclerUtils.initLinearNoDividerRecycler(mContext, mRecyclerView, mAdapter, this::requestGoodsList);
    }

    public abstract void requestGoodsList();

    public abstract String idsKey();

    public abstract boolean isStoreGoods();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupBuyingGoods goods = mAdapter.getItem(position);
        if (goods != null) {
            // The flag is flipped on the item itself, so the state survives scrolling. The payload
            // 1 asks RecyclerView for a partial rebind of just this row.
            goods.setCheck(!goods.getCheck());
            mAdapter.notifyItemChanged(position, 1);
            if (listener != null) {
                listener.onGroupBuyingGoodsChooseChange(goods.getId(), goods.getCheck(), isStoreGoods());
            }
        }
    }

    @Override
    public void onGroupBuyGoods(List<GroupBuyingGoods> list) {
        isRefresh = false;
        mAdapter.loadMoreComplete();
        // Page 1 means a first load or a reset, so the old rows are dropped before the new ones
        // are added.
        if (page == 1) {
            mAdapter.setNewData(null);
        }
        if (list != null && !list.isEmpty()) {
            if (ids != null) {
                // For each chosen id, the first row on this page with that id is checked. For
                // example, ids {5, 9} and a page holding only 9 checks just that row; ids on other
                // pages match nothing here.
                for (Long id : ids) {
                    for (GroupBuyingGoods goods : list) {
                        if (id.equals(goods.getId())) {
                            goods.setCheck(true);
                            break;
                        }
                    }
                }
            }
            mAdapter.addData(list);
            // The page advances only on a non-empty result; an empty result ends loading instead.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGroupBuyGoodsFail(String msg) {
        // The page is not advanced, so the next request asks for the same page again.
        mAdapter.loadMoreFail();
    }

    public void setChooseListener(ChooseGroupBuyingGoodsActivity.IGroupBuyingGoodsChooseListener listener) {
        this.listener = listener;
    }

}
