/*
 * Shows a goods item's comments in a list that loads 20 more each time the last row comes into
 * view. The goods id comes from the intent. requestEvaluate builds a page request from the
 * inherited page number and hands it to a new EvaluateListPresenter, which calls back
 * onEvaluateList or onEvaluateErr. mLoading is set before each request and cleared in
 * onRequestComplete, so scrolling cannot start a second load while one is pending.
 */
package net.lanroto.app.store.evaluate;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.page.request.EvaluatePageRequest;

import company.business.base.bean.BasePageV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsComments;

/**
 * 商品评论列表
 */
@Route(path = "/StoreClient/evaluate/list")
public class EvaluateListActivity extends BaseActivity
        implements PullToRefreshBase.OnLastItemVisibleListener, IEvaluateListView {

    @BindView(R.id.global_ptr_listview)
    public PullToRefreshListView mPtrView;

    public List<GoodsComments> mData;
    public EvaluateAdapter mAdapter;
    public long id;
    private boolean mLoading;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_evaluate);

        // END_AUTO_ONLY turns off pull-down refresh; loading is driven only by the last-item
        // callback.
        mPtrView.setMode(PullToRefreshBase.Mode.END_AUTO_ONLY);
        mPtrView.setOnLastItemVisibleListener(this);
        ListView listView = mPtrView.getRefreshableView();
        mData = new ArrayList<>();
        mAdapter = new EvaluateAdapter(this, mData);
        listView.setAdapter(mAdapter);
        listView.setDivider(ResUtils.drawable(R.drawable.divider_white_6));

        // -1 marks a missing extra; with no id, nothing is requested here and the list stays
        // empty.
        id = getIntent().getLongExtra("goods_id", -1L);
        if (id != -1L) requestEvaluate();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_ptr_listview;
    }

    @Override
    public void onLastItemVisible() {
        if (mLoading) return;
        requestEvaluate();
    }

    private void requestEvaluate() {
        EvaluatePageRequest evaluateRequest = new EvaluatePageRequest();
        evaluateRequest.setPageSize(20);
        evaluateRequest.setPageNo(page);
        evaluateRequest.setGoodsId(id);
        mLoading = true;
        new EvaluateListPresenter(this).request(evaluateRequest);
    }

    @Override
    public void onEvaluateList(List<GoodsComments> data, BasePageV2<GoodsComments> page) {
        mPtrView.onRefreshComplete();
        // An empty page ends paging: the no-more footer is shown and the page number is not
        // advanced.
        if (data.isEmpty()) {
            mPtrView.showNoMoreView();
            return;
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        // The parameter named page shadows the inherited field, hence this.page; each non-empty
        // result moves the field one page ahead for the next request.
        this.page += 1;
    }

    @Override
    public void onEvaluateErr(String err) {
        ShowInfo(err);
        mPtrView.onRefreshComplete();
    }

    @Override
    public void onRequestComplete() {
        // Only this callback clears mLoading; until it runs, onLastItemVisible ignores scrolling.
        mLoading = false;
    }
}
