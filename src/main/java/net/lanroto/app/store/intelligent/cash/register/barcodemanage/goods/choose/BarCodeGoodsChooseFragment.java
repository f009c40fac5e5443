/*
 * Lists the goods of one category for the picker, page by page, and reports taps to the hosting
 * activity through a listener. The category, preselected ids, online filter and selection mode
 * arrive as fragment arguments. initSuccessView reads them before building the list and asking for
 * page one. Each loaded page is checked against the id set so that goods chosen earlier appear
 * ticked. In multi mode a tap flips the item's flag, redraws its checkbox through a payload and
 * passes the new state to the listener.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.api.bar.code.goods.BarCodeGoodsListPresenter;
import company.business.api.bar.code.goods.IBarCodeGoodsView;
import company.business.base.bean.BasePageV2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

public class BarCodeGoodsChooseFragment extends BaseFragment implements IBarCodeGoodsView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * 商品类别
     */
    public BarCodeCategory mCategory;

    public BarCodeGoodsChooseAdapter mAdapter;
    public ChooseBarCodeGoodsActivity.IBarCodeGoodsChooseListener listener;

    public HashSet<Long> ids;
    /**
     * true 上架商品
     */
    public Boolean onlineGoods;

    /**
     * 单选模式
     */
    public boolean singleChoose = false;

    public static BarCodeGoodsChooseFragment newInstance(BarCodeCategory category, HashSet<Long> ids, Boolean online, boolean singleChoose) {

        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putSerializable("ids", ids);
        // The online flag is stored only when non-null. A null filter therefore stays null after
        // initSuccessView instead of turning into false.
        if (online != null) {
            args.putBoolean("online_goods", online);
        }
        args.putBoolean("single_select", singleChoose);

        BarCodeGoodsChooseFragment fragment = new BarCodeGoodsChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {

            mCategory = (BarCodeCategory) arguments.getSerializable("category");
            ids = (HashSet<Long>) arguments.getSerializable("ids");
            // containsKey keeps three states: absent means no online filter, otherwise the filter
            // is true or false.
            if (arguments.containsKey("online_goods")) {
                onlineGoods = arguments.getBoolean("online_goods", false);
            }
            singleChoose = arguments.getBoolean("single_select", false);
        }

        // The adapter must exist before the first request, because the response callback writes
        // into mAdapter.
        initRecycler();
        requestGoodsList();
    }

    private void initRecycler() {

        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(0, UIUtils.dp2Px(6), 0, UIUtils.dp2Px(6));
        mAdapter = new BarCodeGoodsChooseAdapter(new ArrayList<>(), singleChoose);
        mAdapter.setOnItemClickListener(this);
        // Reaching the end of the list calls requestGoodsList again, which asks for whatever page
        // the counter now holds.
        RecyclerUtils.initLinearNoDividerRecycler(
                mContext,
                mRecyclerView,
                mAdapter,
                this::requestGoodsList);

    }


    /**
     * Builds the query from the store id, this fragment's category, the online filter and the
     * current page counter. It sends it through a new presenter whose result arrives in
     * onBarCodeGoods or onBarCodeGoodsFail.
     */
    public void requestGoodsList() {

        BarCodeGoodsRequest request = new BarCodeGoodsRequest();
        request.setStoreId(StoreCache.getStoreId());
        request.setClassId(mCategory.getId());
        request.setOnline(onlineGoods);
        request.setPageNo(page);

        BarCodeGoodsListPresenter presenter = new BarCodeGoodsListPresenter(this);
        presenter.request(request);
    }

    @Override
    public void onBarCodeGoods(BasePageV2<BarCodeGoods> goods) {
        mAdapter.loadMoreComplete();
        // Page one replaces what the list held; later pages are appended.
        if (page == 1) {
            mAdapter.getData().clear();
        }
        if (goods == null) {
            goods = new BasePageV2<>();
        }
        List<BarCodeGoods> data = goods.getList();
        // A missing or empty page ends load-more and leaves the page counter unchanged.
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            // Example: with ids {5, 9} and a page holding goods 9 and 12, goods 9 is marked
            // checked before it is shown. Id 5 simply isn't on this page.
            if (!singleChoose && ids != null) {
                for (Long id : ids) {
                    for (BarCodeGoods goods1 : data) {
                        if (id.equals(goods1.getId())) {
                            goods1.setChecked(true);
                            break;
                        }
                    }
                }
            }
            mAdapter.addData(data);
            // The counter advances only after a non-empty page, so the next load-more asks for the
            // following page.
            page++;
        }
    }

    @Override
    public void onBarCodeGoodsFail(String message) {
        showInfo(message);
        // The counter was not advanced, so a retry after loadMoreFail requests the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        BarCodeGoods item = (BarCodeGoods) adapter.getItem(position);

        if (item == null) {
            return;
        }
        // Multi mode toggles the flag and reports it. Single mode leaves the flag alone and hands
        // the whole item to the listener.
        if (!singleChoose) {
            item.setChecked(!item.getChecked());
            //刷新勾选状态
            mAdapter.notifyItemChanged(position, BarCodeGoodsChooseAdapter.CHECK_CHANGE_PAYLOAD);

            if (listener != null) {
                listener.onBarCodeGoodsChooseChange(item.getId(), item.getChecked());
            }
        } else {
            if (listener != null) {
                listener.onBarCodeGoodsSingleChoose(item);
            }
        }
    }

    public void setChooseListener(ChooseBarCodeGoodsActivity.IBarCodeGoodsChooseListener listener) {
        this.listener = listener;
    }
}
