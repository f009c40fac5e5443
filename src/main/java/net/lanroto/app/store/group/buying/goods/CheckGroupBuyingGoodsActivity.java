/*
 * Shows a read-only two-column grid of the goods in one group-buying list; the class is marked
 * deprecated. The list id comes from the intent, and each request asks for the current page of
 * that list. Each non-empty reply is appended and advances the page, while an empty reply ends
 * loading. Later pages are requested through the adapter's load-more callback.
 */
package net.lanroto.app.store.group.buying.goods;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.spellpurchase.bean.GroupBuyGoodsPageRequest;
import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.api.spellpurchase.goods.GetGroupBuyingGoodsPresenter;
import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class CheckGroupBuyingGoodsActivity extends BaseActivity implements IGroupBuyingGoodsView,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public CheckGroupBuyingGoodsAdapter mAdapter;
    public long id;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_group_buying_goods);
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing, and that value is sent as is.
        id = intent.getLongExtra("id", -1);
        initRecycler();
        request();
    }

    private void initRecycler() {
        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(12),
                UIUtils.dp2Px(12), 0);
        mAdapter = new CheckGroupBuyingGoodsAdapter(new ArrayList<>());
        // This activity is passed as the load-more listener, so onLoadMoreRequested drives the
        // pages after the first.
        RecyclerUtils.setGridRecycler(2, 7, mRecyclerView, mAdapter, this);
    }

    private void request() {
        GroupBuyGoodsPageRequest request = new GroupBuyGoodsPageRequest();
        request.setPageNo(page);
        request.setGroupBuyingListId(id);
        request.setQueryStatus(0);
        new GetGroupBuyingGoodsPresenter(this).request(request);
    }

    @Override
    public void onGroupBuyGoods(List<GroupBuyingGoods> list) {
        // The loading state is closed before the reply is checked, so it ends whether or not data
        // came back.
        mAdapter.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
            // Nothing here resets the page, so rows are only ever appended.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGroupBuyGoodsFail(String msg) {
        // The page is not advanced, so the next request repeats the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }
}
