/*
 * Lists one day-income summary per row, starting from today's date string. Each request builds an
 * AssetReq for currentDay. onSingleAssetDayIncome stamps the returned summary with that day, a
 * sign and the screen title, adds it, then moves currentDay with DateUtils.datePlus and -1. A null
 * result or a failed date step ends loading. Tapping a row opens SingleIncomeDetailActivity for
 * that row's date and the same income type.
 */
package net.lanroto.app.store.wallet.income.assets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.DateUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.AssetReq;
import net.lanroto.app.store.bean.SingleAssets;

@SuppressWarnings("ALL")
@Deprecated
@Route(path = "/StoreClient/singleIncome")
public class SingleIncomeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener
		, SingleAssetDayIncomePresenter.ISingleAssetDayIncomeView, BaseQuickAdapter.OnItemClickListener {


	@BindView(R.id.global_recyclerview)
	public RecyclerView mRecyclerView;
	public ItemSingleIncomeAdapter mAdapter;
	//当前
	public String currentDay;
	/**
	 * Read from the "type" extra, 0 when absent; the value 5 makes rows show a minus sign.
	 */
	public int incomeType;
	public String title;

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		title = getIntent().getStringExtra("title");
		setBaseTitle(title);
		incomeType = getIntent().getIntExtra("type", 0);
		initRecycler();
		// Set before request so the first call asks for the current day's string.
		currentDay = DateUtils.formatYMD(System.currentTimeMillis());
		request();
	}

	private void initRecycler() {
		mAdapter = new ItemSingleIncomeAdapter(new ArrayList<>());
		mAdapter.setOnItemClickListener(this);
		RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		SingleAssets item = mAdapter.getItem(position);
		if (item != null) {
			Bundle bundle = new Bundle();
			// SingleIncomeDetailActivity reads the "type" and "date" extras put here.
			bundle.putInt("type", incomeType);
			bundle.putString("date", item.getDate());
			UIUtils.openActivity(SingleIncomeActivity.this, SingleIncomeDetailActivity.class, bundle);
		}
	}

	@Override
	public int onLayoutId() {
		return R.layout.global_recyclerview;
	}

	private void request() {
		AssetReq req = new AssetReq();
		// Appends a midnight time, so a day string D is sent as "D 00:00:00".
		req.nextDay = currentDay + " 00:00:00";
		req.incomeType = incomeType;
		// Each request creates a new presenter; earlier ones are not reused.
		SingleAssetDayIncomePresenter mPresenter = new SingleAssetDayIncomePresenter(this);
		mPresenter.request(req);
	}

	@Override
	public void onLoadMoreRequested() {
		// No page number is sent, so paging depends only on currentDay.
		request();
	}


	@Override
	public void onSingleAssetDayIncome(SingleAssets bean) {
		// Clears the current load-more state before deciding whether more days follow.
		mAdapter.loadMoreComplete();
		if (null != bean) {
			bean.setDate(currentDay);
			bean.setSymbol(incomeType == 5 ? "-" : "+");
			bean.setTitle(title);
			mAdapter.addData(bean);
			try {
				// Turning currentDay into millis and back may throw on a malformed day string; any
				// exception ends paging instead of crashing the screen.
				String nextDay = DateUtils.formatYMD(DateUtils.datePlus(DateUtils.ymdToMillis(currentDay), -1));
				// An empty formatted day also ends paging and leaves currentDay as it was.
				if (!TextUtils.isEmpty(nextDay)) {
					currentDay = nextDay;
				} else {
					mAdapter.loadMoreEnd();
				}
			} catch (Exception e) {
				mAdapter.loadMoreEnd();
			}

		} else {
			// A null summary is taken to mean there are no more days.
			mAdapter.loadMoreEnd();
		}

	}

	@Override
	public void onSingleAssetDayIncomeFail(String message) {
		// currentDay is left unchanged, so a retry asks for the same day.
		mAdapter.loadMoreFail();
	}
}
