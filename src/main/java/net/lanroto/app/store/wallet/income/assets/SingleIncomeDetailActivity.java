/*
 * Shows the paged income detail entries for one day and one income type, opened with "type" and
 * "date" extras. Each load-more sends an AssetDetailReq with that day, the type and the current
 * page. A non-empty result is appended and advances the page. A null or empty list ends paging,
 * and after a failure the user can retry the same page.
 */
package net.lanroto.app.store.wallet.income.assets;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.AssetDetailReq;
import net.lanroto.app.store.bean.SingleAssetsDetail;

@Route(path = "/StoreClient/singleIncomeDetail")
public class SingleIncomeDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
		SingleAssetDayIncomeDetailPresenter.ISingleAssetDayIncomeDetailView {
	@BindView(R.id.global_recyclerview)
	public RecyclerView mRecyclerView;
	/**
	 * Built in initRecycler with incomeType, so the type must be read before initRecycler runs.
	 */
	public SingleAssetsDetailAdapter mAdapter;
	//当前
	public String currentDay;
	public int incomeType;

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		setBaseTitle("收益详情");
		incomeType = getIntent().getIntExtra("type", 0);
		// The date string passed in by the summary screen; the whole screen works on this one day.
		currentDay = getIntent().getStringExtra("date");
		// Must come after the two reads above, because the adapter takes incomeType at
		// construction.
		initRecycler();
		request();
	}

	private void initRecycler() {
		mAdapter = new SingleAssetsDetailAdapter(new ArrayList<>(), incomeType);
		// Top padding of 9 dp, the same value passed to initLinearDividerRecycler below.
		mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);
		RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, this, R.color.transparent, 9);
	}

	@Override
	public int onLayoutId() {
		return R.layout.global_recyclerview;
	}

	private void request() {
		AssetDetailReq req = new AssetDetailReq();
		req.nextDay = currentDay + " 00:00:00";
		req.incomeType = incomeType;
		// page is inherited from BaseActivity and moves forward only in
		// onSingleAssetDayIncomeDetail.
		req.setPageNo(page);
		SingleAssetDayIncomeDetailPresenter mPresenter = new SingleAssetDayIncomeDetailPresenter(this);
		mPresenter.request(req);
	}

	@Override
	public void onLoadMoreRequested() {
		request();
	}

	@Override
	public void onSingleAssetDayIncomeDetail(List<SingleAssetsDetail> bean) {
		mAdapter.loadMoreComplete();
		// Both null and an empty list mean there are no further pages.
		if (null == bean || bean.isEmpty()) {
			mAdapter.loadMoreEnd();
		} else {
			mAdapter.addData(bean);
			// Advanced only after data arrives, so a failed or empty request never skips a page.
			page++;
		}
	}

	@Override
	public void onSingleAssetDayIncomeDetailFail(String message) {
		mAdapter.loadMoreFail();
	}
}
