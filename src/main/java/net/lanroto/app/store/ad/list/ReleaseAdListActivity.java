/*
 * Shows the user's machine ads as a paged list with swipe-to-refresh and load-more, using
 * ReleaseAdAdapter. request sends a page number to a presenter. Results return through
 * onMachineAdList or onMachineAdListFail, which either replace or extend the list. The page and
 * isRefresh fields used here come from BaseActivity and carry state between a request and its
 * response. Row taps open the detail screen. Child buttons either cancel an order through
 * CancelAdOrderPresenter, whose reply arrives in onResult, or open the payment screen.
 */
package net.lanroto.app.store.ad.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.ad.machine.ad.CancelAdOrderPresenter;
import company.business.api.ad.machine.ad.list.IMachineAdListView;
import company.business.api.ad.machine.ad.list.ReleaseAdListPresenter;
import company.business.api.ad.machine.bean.MachineAd;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.detail.MachineAdDetailActivity;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.pay.PayActivity;

@Deprecated
public class ReleaseAdListActivity extends BaseActivity implements
    IMachineAdListView, BaseQuickAdapter.RequestLoadMoreListener, IOkBaseView {

  @BindView(R.id.swipe_refresh_layout)
  public SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.global_recyclerview)
  public RecyclerView mRecyclerView;

  public ReleaseAdAdapter mAdapter;

  /**
   * This one listener is shared by the title-bar button and the empty-list text, so both open the
   * release screen the same way.
   */
  public View.OnClickListener toReleaseListener = v ->
      UIUtils.openActivityForResult(this, ReleaseAdActivity.class);

  @Override
  public int onLayoutId() {
    return R.layout.global_refresh_recyclerview;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle("我的广告");
    initHeadLayout();
    mSwipeRefreshLayout
        .setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
    // A pull resets to page 1; the list itself is cleared only when the response arrives.
    mSwipeRefreshLayout.setOnRefreshListener(() -> request(true));
    initRecycler();
    request(true);
  }

  private void initHeadLayout() {
    showRightLittle(R.drawable.btn_orange_r2_selector, R.color.white,
        getStr(R.string.des_release), toReleaseListener);
  }

  private void initRecycler() {
    mRecyclerView.setPadding(0, UIUtils.dp2Px(12), 0, 0);
    mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
    mAdapter = new ReleaseAdAdapter(new ArrayList<>());
    // Opens the detail screen with the row's ad id passed under the "id" extra.
    mAdapter.setOnItemClickListener((adapter, view, position) ->
        UIUtils.openActivity(this, MachineAdDetailActivity.class,
            "id", mAdapter.getItem(position).getId()));
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      MachineAd machineAd = mAdapter.getItem(position);
      switch (view.getId()) {
        case R.id.cancel_order:
          // The cancel request is sent only after the user confirms in the dialog.
          showDialog(dialog ->
                  requestCancelOrder(machineAd.getOrderNumber()),
              "确认取消订单？");
          break;
        case R.id.to_pay:
          Bundle bundle = new Bundle();
          bundle.putInt("pay_source", 3);
          // Price and order number are passed as strings, not as numbers.
          bundle.putString("final_pay_price", String.valueOf(machineAd.getTotalPrice()));
          bundle.putString("order_number", String.valueOf(machineAd.getOrderNumber()));
          UIUtils.openActivityForResult(this, PayActivity.class, bundle);
          break;
      }
    });
    // The activity itself is passed as the load-more listener, so scrolling to the end calls
    // onLoadMoreRequested.
    RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, this, R.color.transparent, 12);
    View emptyView = View.inflate(this, R.layout.layout_empty_new, null);
    TextView emptyDescription = emptyView.findViewById(R.id.empty_description);
    SpannableString emptySpan = new SpannableString("您还没有发布广告，立即发布＞");
    // Colouring starts at index 9, just after the comma; for this 14-character text it covers
    // indices 9 to 13, the last five characters.
    emptySpan.setSpan(new ForegroundColorSpan(ResUtils.color(R.color.orange)), 9,
        emptySpan.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    emptyDescription.setText(emptySpan);
    emptyDescription.setOnClickListener(toReleaseListener);
    mAdapter.setEmptyView(emptyView);
  }

  /**
   * A refresh sets page to 1 and marks isRefresh; a load-more keeps the current page. Each call
   * builds a new presenter.
   */
  private void request(boolean isRefresh) {
    if (isRefresh) {
      page = 1;
      this.isRefresh = true;
    }
    PageRequestV2 pageRequest = new PageRequestV2();
    pageRequest.setPageNo(page);
    new ReleaseAdListPresenter(this).request(pageRequest);
  }

  @Override
  public void onMachineAdList(List<MachineAd> machineAdList) {
    // Both the refresh spinner and the load-more footer are stopped before the data changes.
    mSwipeRefreshLayout.setRefreshing(false);
    mAdapter.loadMoreComplete();
    // Old rows stay on screen until the first page arrives, then they are replaced.
    if (isRefresh) {
      isRefresh = false;
      mAdapter.setNewData(null);
    }
    // A null or empty page ends paging and leaves page as it is. Example: page 1 returns 10 items,
    // so page becomes 2; page 2 returns none, so loadMoreEnd runs and page stays 2.
    if (machineAdList == null || machineAdList.isEmpty()) {
      mAdapter.loadMoreEnd();
    } else {
      mAdapter.addData(machineAdList);
      page++;
    }
  }

  @Override
  public void onMachineAdListFail(String err) {
    // page is not advanced, so a retry asks for the same page. If a refresh failed, isRefresh
    // stays set and the next successful response still replaces the list.
    mAdapter.loadMoreFail();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onLoadMoreRequested() {
    request(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 108 reloads from page 1; any other result leaves the list as it is.
    if (108 == resultCode) {
      request(true);
    }
  }

  private void requestCancelOrder(Long orderNumber) {
    // The loading indicator shown here is hidden in onResult.
    showLoading();
    GlobalReq globalReq = new GlobalReq();
    globalReq.orderNumber = orderNumber;
    new CancelAdOrderPresenter(this).request(globalReq);
  }

  @Override
  public void onResult(String title, String Msg, boolean isSuccess) {
    hideLoading();
    ShowInfo(Msg);
    if (isSuccess) {
      request(true);
    }
  }
}
