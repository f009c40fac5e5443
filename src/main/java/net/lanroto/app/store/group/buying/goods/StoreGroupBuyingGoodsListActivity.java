/*
 * Shows the store's group-buying goods as a paged list, with edit and delete actions on each row
 * and an add button in the header. Every load goes through request, which asks the presenter for a
 * 20-item page and gets an answer through onGroupBuyGoods or onGroupBuyGoodsFail. The page counter
 * and isRefresh flag come from the base class. The counter moves forward only after a non-empty
 * page arrives. After a delete succeeds, or after the edit screen returns 127, the list reloads
 * from page 1, and the new page replaces the old rows instead of being added to them.
 */
package net.lanroto.app.store.group.buying.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;
import company.business.base.bean.GlobalPageReqV2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 拼购的商品管理
 */
public class StoreGroupBuyingGoodsListActivity extends BaseActivity
    implements IGroupBuyingGoodsView, IOkBaseView {

  @BindView(R.id.global_recyclerview)
  public RecyclerView mRecyclerView;

  public EditGroupBuyingAdapter mAdapter;

  @Override
  public int onLayoutId() {
    return R.layout.global_recyclerview;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle("拼购商品管理");
    initHeadLayout();
    iniRecycler();
    // The first load is a refresh, so the counter starts at 1 whatever its inherited value is.
    request(true);
  }

  private void iniRecycler() {
    mRecyclerView.setPadding(0, UIUtils.dp2Px(8), 0, 0);
    mAdapter = new EditGroupBuyingAdapter(new ArrayList<>());
    mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
      // getItem returns null for a position outside the data, and the click is then ignored.
      GroupBuyingGoods goods = mAdapter.getItem(position);
      if (goods == null) {
        return;
      }
      switch (view.getId()) {
        case R.id.edit:
          // The edit screen gets the row's goods under the key goods; the header add button opens
          // the same screen without it.
          UIUtils.openActivityForResult(this, StoreGroupBuyingGoodsEditActivity.class, "goods", goods);
          break;
        case R.id.delete:
          // The delete request is sent only after the user confirms in the dialog.
          showDialog(v -> requestDelete(goods), "确认删除该拼购商品？");
          break;
        default:
          break;
      }
    }));
    // Reaching the end of the list makes a non-refresh request for the page the counter points at.
    RecyclerUtils.initLinearNoDividerRecycler(this, mRecyclerView, mAdapter, () -> request(false));
  }

  private void requestDelete(GroupBuyingGoods goods) {
    showLoading();
    // The result comes back through onResult, because this activity is the IOkBaseView passed to
    // the presenter.
    new DeleteGroupBuyingGoodsPresenter(this).request(goods.getId());
  }

  @Override
  public void onResult(String code, String msg, boolean isOk) {
    hideLoading();
    ShowInfo(msg);
    if (isOk) {
      request(true);
    }
  }

  private void initHeadLayout() {
    showRightLittle(
        R.drawable.btn_orange_r2_selector,
        R.color.white,
        getStr(R.string.des_add),
        toReleaseListener);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only result code 127 reloads the list, and the request code is not checked.
    if (resultCode == 127) {
      request(true);
    }
  }

  public View.OnClickListener toReleaseListener =
          view -> UIUtils.openActivityForResult(this, StoreGroupBuyingGoodsEditActivity.class);

  private void request(boolean isRefresh) {
    if (isRefresh) {
      // The flag stays set until the response arrives, so the old rows are cleared then, and they
      // stay visible while the request is running.
      page = 1;
      this.isRefresh = true;
    }
    GlobalPageReqV2 reqV2 = new GlobalPageReqV2();
    reqV2.pageSize = 20;
    reqV2.pageNo = page;
    reqV2.isShowAll = true;
    new GroupBuyingO2oGoodsListPresenter(this).request(reqV2);
  }

  public HashSet<Long> ids;

  @Override
  public void onGroupBuyGoods(List<GroupBuyingGoods> list) {
    // Load-more state is reset first, so the adapter accepts later load-more triggers whatever
    // this page holds.
    mAdapter.loadMoreComplete();
    if (isRefresh) {
      isRefresh = false;
      mAdapter.setNewData(null);
    }
    if (list == null || list.isEmpty()) {
      // A null or empty page ends paging; after a refresh the list is then left empty.
      mAdapter.loadMoreEnd();
      return;
    }
    // Goods whose id is in ids are marked checked before they are shown. For example, ids {5} and
    // a page holding id 5 marks that one row; when ids is null no row is marked.
    if (ids != null) {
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
    // Advances only after rows were added. For example, 20 rows from page 1 make the next scroll
    // request page 2.
    page++;
  }

  @Override
  public void onGroupBuyGoodsFail(String err) {
    mAdapter.loadMoreFail();
  }
}
