/*
 * Lists group-buying income records page by page, for the agent or the merchant depending on the
 * is_agent extra. request builds a 20-item page request carrying that flag. The presenter answers
 * through onGroupIncome, which adds rows and advances the inherited page counter, or through
 * onGroupIncomeFail. There is no refresh path, so rows only build up while the screen is open.
 */
package net.lanroto.app.store.group.buying.income;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;

import company.business.base.bean.GlobalPageReqV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingIncome;

/**
 * 拼购金额收入，已废弃。
 */
@Deprecated
public class GroupBuyingIncomeActivity extends BaseActivity
    implements GroupBuyingIncomePresenter.IGroupBuyingIncomeView {

  @BindView(R.id.global_recyclerview)
  public RecyclerView mRecyclerView;

  public GroupBuyingIncomeAdapter mAdapter;

  public boolean isAgent; // 是否是代理收入，false：商户收入；

  @Override
  public int onLayoutId() {
    return R.layout.global_recyclerview;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle(R.string.des_group_buying_earnings);
    // A missing extra means merchant income.
    isAgent = getIntent().getBooleanExtra("is_agent", false);
    initRecycler();
    request();
  }

  private void initRecycler() {
    // 用户类型 2 为商户
    mAdapter = new GroupBuyingIncomeAdapter(new ArrayList<>(), UserCache.getUserType() == 2);
    // Each load-more trigger calls request with the current page.
    RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this::request);
  }

  private void request() {
    GlobalPageReqV2 reqV2 = new GlobalPageReqV2();
    reqV2.pageNo = page;
    reqV2.pageSize = 20;
    reqV2.isAgent = isAgent;
    new GroupBuyingIncomePresenter(this).request(reqV2);
  }

  @Override
  public void onGroupIncome(List<GroupBuyingIncome> list) {
    mAdapter.loadMoreComplete();
    if (list == null || list.isEmpty()) {
      // A null or empty page ends paging and leaves the counter unchanged.
      mAdapter.loadMoreEnd();
      return;
    }

    mAdapter.addData(list);
    page++;
  }

  @Override
  public void onGroupIncomeFail(String err) {
    mAdapter.loadMoreFail();
  }
}
