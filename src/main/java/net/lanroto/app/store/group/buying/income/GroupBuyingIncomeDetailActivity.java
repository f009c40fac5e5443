/*
 * Shows the orders of one group-buying list page by page and lets the user export its mail orders
 * as a spreadsheet file and share it. The export runs in a fixed order. The header button fetches
 * the share configuration, and a configuration with an Excel image triggers the mail order
 * request. The returned orders are written to a cached .xls file, and the file is then handed to
 * the share tool. The loading indicator shown at the start is hidden at each point where the chain
 * stops. An order number of -1 means none was passed, and it blocks both loading and export.
 */
package net.lanroto.app.store.group.buying.income;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.FileUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.android.tools.share.ShareSDKUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;
import com.galsalia.excel.ExcelUtils;

import company.business.api.user.bean.AppShareConfig;
import company.business.api.user.share.AppShareV2Presenter;
import company.business.api.user.share.IShareView;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.UserAddress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.group.buying.orderform.GetAllShipOrderPresenter;

/**
 * 拼购收益详情
 */
@Deprecated
public class GroupBuyingIncomeDetailActivity extends BaseActivity
    implements GroupBuyingIncomeDetailPresenter.IGroupBuyingIncomeDetailView,
        GetAllShipOrderPresenter.IGroupBuyingShipOrderView,
        IShareView {

  @BindView(R.id.global_recyclerview)
  public RecyclerView mRecyclerView;

  public GroupBuyingIncomeDetailAdapter mAdapter;
  public long orderNumber; // 拼购单号

  @Override
  public int onLayoutId() {
    return R.layout.global_recyclerview;
  }

  @Override
  public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle("详情");
    // -1 is the default when the extra is absent; returning early skips the header button, the
    // list setup and the first request.
    orderNumber = getIntent().getLongExtra("order_number", -1);
    if (orderNumber == -1) {
      return;
    }
    showRightLittle(
        R.drawable.btn_orange_r2_selector,
        R.color.white,
        "导出邮寄订单",
        view -> getShareConfig());
    initRecycler();
    // The order number is part of the file name, so each list has its own cached file, and a
    // repeat export replaces it.
    excelFile = new File(FileUtils.getCacheDir("excel"), "拼购邮寄订单_" + orderNumber + ".xls");
    request();
  }

  private void initRecycler() {
    mAdapter = new GroupBuyingIncomeDetailAdapter(new ArrayList<>());
    mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);
    // Load more calls request, which fetches the page the counter points at.
    RecyclerUtils.initLinearDividerRecycler(
        this, mRecyclerView, mAdapter, this::request, R.color.transparent, 9);
  }

  private void request() {
    if (orderNumber == -1) {
      ShowInfo("拼购单号获取失败");
      return;
    }
    GlobalPageReqV2 reqV2 = new GlobalPageReqV2();
    reqV2.pageNo = page;
    reqV2.groupBuyingListId = orderNumber;
    new GroupBuyingIncomeDetailPresenter(this).request(reqV2);
  }

  @Override
  public void onGroupBuyingIncomeDetail(List<GroupBuyingOrderForm> orderForms) {
    mAdapter.loadMoreComplete();
    if (orderForms == null || orderForms.isEmpty()) {
      // A null or empty page ends paging without moving the counter.
      mAdapter.loadMoreEnd();
      return;
    }
    mAdapter.addData(orderForms);
    page++;
  }

  @Override
  public void onGroupBuyingIncomeDetailFail(String err) {
    mAdapter.loadMoreFail();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 108 with data carries the order whose shipping details changed, and that order
    // goes to the adapter instead of reloading every page.
    if (resultCode == 108 && data != null) {
      // 更新订单发货信息
      GroupBuyingOrderForm orderForm =
          (GroupBuyingOrderForm) data.getSerializableExtra("order_data");
      mAdapter.updateOrderShipInfo(orderForm);
    }
  }

  public AppShareConfig shareConfig;

  private void getShareConfig() {
    if (orderNumber == -1) {
      ShowInfo("拼购单号获取失败");
      return;
    }
    showLoading();
    // The loading indicator shown here spans the whole export chain, and each failure path below
    // hides it.
    new AppShareV2Presenter(this).request(UserCache.getUserId());
  }

  @Override
  public void onShareInfo(AppShareConfig shareConfig) {
    // A configuration without an Excel image stops the export, because shareFileToWx passes that
    // image to the share tool.
    if (shareConfig == null || TextUtils.isEmpty(shareConfig.getExcelPhoto())) {
      hideLoading();
      ShowInfo("分享配置获取失败");
      return;
    }
    // Kept for shareFileToWx, which runs only after the file has been written.
    this.shareConfig = shareConfig;
    requestShipOrder();
  }

  @Override
  public void onShareErr(String err) {
    hideLoading();
    ShowInfo(err);
  }

  public File excelFile;
  public static final String[] EXCEL_TITLE =
      new String[] {"用户订单号", "平台商品信息", "自营商品信息", "姓名", "手机号", "地址"};

  private void requestShipOrder() {
    if (orderNumber == -1) {
      ShowInfo("拼购单号获取失败");
      return;
    }
    // A file from an earlier export is deleted first, so the exists check after writing reflects
    // only this run's output.
    if (excelFile.exists()) {
      excelFile.delete();
    }
    GlobalReq globalReq = new GlobalReq();
    globalReq.groupBuyingListId = orderNumber;
    new GetAllShipOrderPresenter(this).request(globalReq);
  }

  @Override
  public void onGroupBuyingShipOrder(List<GroupBuyingOrderForm> list) {
    // With no mail orders nothing is written, and the chain ends here.
    if (list == null || list.isEmpty()) {
      hideLoading();
      ShowInfo("没有邮寄订单");
      return;
    }
    RxHelper.fastIo2Main(
        emitter -> {
          // Excel
          ExcelUtils.initExcel("邮寄信息", excelFile.getPath(), EXCEL_TITLE);
          // The file existing after these two calls is the only test of success; the emitter sends
          // OK, or an error whose message is shown to the user.
          ExcelUtils.writeObjListToExcel(getRecordData(list), excelFile.getPath(), this);
          if (excelFile.exists()) {
            emitter.onNext("OK");
          } else {
            emitter.onError(new Throwable("表格生成失败"));
          }
          emitter.onComplete();
        },
        new SimpleObserver<String>() {
          @Override
          public void onNext(String o) {
            // Only the OK value goes on to sharing; onError hides loading and shows the message
            // instead.
            if ("OK".equals(o)) {
              shareFileToWx();
            }
          }

          @Override
          public void onError(Throwable t) {
            hideLoading();
            ShowInfo(t.getMessage());
          }
        });
  }

  /**
   * Builds one row per order in the same column order as EXCEL_TITLE. An empty text becomes an
   * empty string.
   */
  private List<List<String>> getRecordData(List<GroupBuyingOrderForm> list) {
    List<List<String>> orderData = new ArrayList<>();
    for (GroupBuyingOrderForm order : list) {
      List<String> data = new ArrayList<>();
      // 用户订单号
      data.add(String.valueOf(order.getOrderNumber()));
      // 平台商品信息
      data.add(TextUtils.isEmpty(order.getGoodsInfoContent()) ? "" : order.getGoodsInfoContent());
      // 自营商品信息
      data.add(
          TextUtils.isEmpty(order.getStoreGoodsInfoContent())
              ? ""
              : order.getStoreGoodsInfoContent());
      // 邮寄信息
      UserAddress address = order.getAddress();
      // An order without an address gets three empty cells, so every row has six columns like the
      // title row; area info and street address are joined with no separator.
      if (address != null) {
        // 姓名
        data.add(TextUtils.isEmpty(address.getUserName()) ? "" : address.getUserName());
        // 手机号
        data.add(TextUtils.isEmpty(address.getPhone()) ? "" : address.getPhone());
        // 地址
        data.add(address.getAreaInfo() + address.getAddress());
      } else {
        // 姓名
        data.add("");
        // 手机号
        data.add("");
        // 地址
        data.add("");
      }
      orderData.add(data);
    }
    return orderData;
  }

  private void shareFileToWx() {
    // Loading ends before the share dialog opens. shareConfig is set here because this path runs
    // only after onShareInfo stored it.
    hideLoading();
    ShareSDKUtils.getInstance()
        .showShareFile(shareConfig.getExcelPhoto(), excelFile.getPath());
  }
}
