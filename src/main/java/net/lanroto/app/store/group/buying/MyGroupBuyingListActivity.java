/*
 * Shows the merchant's group-buying campaigns in a paged, pull-to-refresh list and routes each
 * row's buttons by the campaign's status. Pages come from MyGroupBuyingListPresenter into
 * onMyGroupBuyingList, and the inherited page counter and refresh flag decide whether rows replace
 * or extend the list. Ending a campaign, confirming goods at the store and confirming a customer's
 * pickup each run through a presenter given this activity as its view. onResult then either opens
 * the pickup result screen or shows the message and reloads. Sharing fetches one goods item,
 * downloads its photo and shares a bitmap or a built-in fallback image, while scanning goes
 * through a camera permission check and returns through onActivityResult.
 */
package net.lanroto.app.store.group.buying;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.common.PermissionRequest;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideDownload;
import com.android.common.utils.glide.GlideOption;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.tools.share.ShareSDKUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.GoodsPhotoSplit;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.spellpurchase.bean.GroupBuyGoodsPageRequest;
import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.api.spellpurchase.goods.GetGroupBuyingGoodsPresenter;
import company.business.api.spellpurchase.goods.IGroupBuyingGoodsView;
import company.business.base.bean.PageRequestV2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingList;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.group.buying.acceptance.StoreConfirmUserReceiptGoodsPresenter;
import net.lanroto.app.store.group.buying.acceptance.StoreReceiptGoodsResultActivity;
import net.lanroto.app.store.group.buying.config.GroupBuyingStoreConfigActivity;
import net.lanroto.app.store.group.buying.goods.CheckGroupBuyingGoodsActivity;
import net.lanroto.app.store.group.buying.income.GroupBuyingIncomeDetailActivity;
import net.lanroto.app.store.group.buying.release.ReleaseGroupBuyingActivity;

/**
 * 我的拼购列表页面
 */
@Deprecated
public class MyGroupBuyingListActivity extends BaseActivity implements
        MyGroupBuyingListPresenter.IMyGroupBuyingListView, BaseQuickAdapter.RequestLoadMoreListener, IOkBaseView, IGroupBuyingGoodsView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Starts empty and is filled only by onMyGroupBuyingList; row clicks read their campaign from
     * it by position.
     */
    public MyGroupBuyingAdapter mAdapter;

    /**
     * Campaign being shared, set just before requestGoods and read again when the share path is
     * built in openShare, so a second share click before the first finishes overwrites it.
     */
    public Long shareId;

    /** 去发布 */
    public View.OnClickListener toReleaseListener = v -> UIUtils.openActivityForResult(MyGroupBuyingListActivity.this, ReleaseGroupBuyingActivity.class);

    @Override
    public int onLayoutId() {
        return R.layout.activity_my_group_buying_list;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_group_buying_area);
        initHeadLayout();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull always restarts from page one.
        mSwipeRefreshLayout.setOnRefreshListener(() -> request(true));
        initRecycler();
        request(true);
    }

    private void initHeadLayout() {
        // The header button uses the same listener as the empty-view link, so both open the
        // release screen for a result.
        showRightLittle(R.drawable.btn_orange_r2_selector, R.color.white, getStr(R.string.des_release), toReleaseListener);
    }

    private void initRecycler() {

        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);

        mAdapter = new MyGroupBuyingAdapter(new ArrayList<>());
        // Child clicks are routed first by the clicked view's id and then, for the two buttons, by
        // the row's status.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            GroupBuyingList item = mAdapter.getItem(position);
            // The position may not map to a row any more, in which case the click is ignored.
            if (item == null) {
                return;
            }

            int id = view.getId();
            if (R.id.sc_goods_count == id) {
                /*
                 * 查看商品
                 */
                UIUtils.openActivity(MyGroupBuyingListActivity.this, CheckGroupBuyingGoodsActivity.class, "id", item.getId());
            }
            else if (R.id.sc_check_detail == id) {
                /*
                 * 查看明细
                 */
                UIUtils.openActivity(MyGroupBuyingListActivity.this, GroupBuyingIncomeDetailActivity.class, "order_number", item.getId());
            }
            else if (R.id.btn_positive == id) {
                // Both ongoing and waiting campaigns share through the positive button; the id is
                // stored first because the goods callback needs it later.
                if ((GroupBuyingState.ONGOING == item.getStatus()) || GroupBuyingState.WAITING == item.getStatus()) {
                    shareId = item.getId();
                    requestGoods();
                }
                else if (GroupBuyingState.HAS_BEEN_SHIPPED == item.getStatus()) {
                    /*
                     * 确认行货(满额)到达门店
                     */
                    showDialog(v -> {
                        // The confirmation question shown below depends on the source goods type:
                        // store-owned goods ask whether stocking is complete, others ask whether
                        // the goods reached the store.
                        requestReceipt(item.getId());
                    }, (GroupBuyingKey.GroupBuyingGoodsTypeData.STORE_SELF_GOODS == item.getSourceGoodsType()) ? "确认商品已全部备货完成？" : "确认商品已到达店铺？");
                }
                else if (GroupBuyingState.HAVE_THE_GOODS == item.getStatus()) {
                    /*
                    *   扫码验证
                    */
                    openCamera();
                }
            }
            else if (R.id.btn_negative == id) {
                // Only an ongoing campaign can be ended here; every other status turns the
                // negative button into a logistics lookup by shipping company and code.
                if (GroupBuyingState.ONGOING == item.getStatus()) {
                    /*
                     * 结束抢购
                     */
                    showDialog(v -> {
                        requestFinish(item.getId());
                    }, "未达成抢购条件的订单，将被取消并原路退还金额，确认结束抢购？");

                }
                else {
                    /*
                     * 查看物流信息
                     */
                    AgentWebActivity.checkLogistics(this, item.getShipCompany(), item.getShipCode());
                }
            }
        });

        // Registers this activity as the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested.
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, this, R.color.transparent, 12);

        View emptyView = View.inflate(MyGroupBuyingListActivity.this, R.layout.layout_empty_new, null);
        TextView emptyText = emptyView.findViewById(R.id.empty_description);
        SpannableString emptyContent = new SpannableString("您还没有发布抢购，立即发布＞");
        // The message has 14 characters and index 9 is where the trailing call to action begins,
        // so characters 9 to 13 are coloured orange.
        int startIndex = 9;
        emptyContent.setSpan(new ForegroundColorSpan(ResUtils.color(R.color.orange)), startIndex, emptyContent.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        emptyText.setText(emptyContent);
        // Tapping the empty-state text opens the release screen, the same as the header button.
        emptyText.setOnClickListener(toReleaseListener);
        mAdapter.setEmptyView(emptyView);
    }

    /** 开启摄像头 */
    private void openCamera() {
        PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // The scanner's answer comes back through onActivityResult with
                // QRCodeScanActivity.RESULT_SCAN.
                UIUtils.openActivityForResult(MyGroupBuyingListActivity.this, QRCodeScanActivity.class);
            }

            @Override
            public void onFailure() {
                ShowInfo("请打开此应用的摄像头权限");
            }
        });
    }

    /** 结束抢购 */
    private void requestFinish(Long id) {
        // The loading indicator stays up until onResult hides it.
        showLoading();
        GroupBuyingList param = new GroupBuyingList();
        param.setId(id);
        new FinishGroupBuyingPresenter(this).request(param);
    }

    /** 获取首个商品用于分享 */
    private void requestGoods() {

        showLoading();
        GroupBuyGoodsPageRequest param = new GroupBuyGoodsPageRequest();
        param.setPageNo(1);
        // Page one with size one yields at most a single goods item, which is all the share cover
        // needs.
        param.setPageSize(1);
        param.setGroupBuyingListId(shareId);
        param.setQueryStatus(0);
        new GetGroupBuyingGoodsPresenter(this).request(param);
    }

    @Override
    public void onGroupBuyGoods(List<GroupBuyingGoods> resultList) {
        // With no goods the share still happens, using the fallback image.
        if (null == resultList || resultList.isEmpty()) {
            openShare(null);
            return;
        }

        try {
            /*
             * 下载图片作为 这个闪购活动封面
             */
            String goodsImgStr = resultList.get(0).getGoodsImg();
            // The stored image string is reduced with GoodsPhotoSplit.getFirstPhoto; an empty
            // result means there is nothing to download.
            goodsImgStr = GoodsPhotoSplit.getFirstPhoto(goodsImgStr);
            if (TextUtils.isEmpty(goodsImgStr)) {
                openShare(null);
                return;
            }

            GlideDownload glideDownload = new GlideDownload(this, goodsImgStr, new GlideDownload.ImageDownLoadCallBack() {
                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {
                    openShare(bitmap);
                }

                @Override
                public void onDownLoadFailed() {
                    openShare(null);
                }
            });

            GlideOption glideOption = glideDownload.getOption();
            // The bitmap is requested at 450 by 360 before downloading starts.
            glideOption.setWidth(450);
            glideOption.setHeight(360);

            // Both download callbacks end in openShare, so loading is hidden whether or not the
            // image arrives.
            glideDownload.downloadAsBitmap();
        }
        catch (Exception e) {
            // Any failure while preparing the download still shares, using the fallback image.
            openShare(null);
        }

    }

    @Override
    public void onGroupBuyGoodsFail(String error) {
        openShare(null);
    }

    private void openShare(Bitmap bitmap) {
        // Every share path ends here, so this closes the loading shown by requestGoods.
        hideLoading();

        try {
            // 分享图片最大 128KB
            final int maxByte = 131072;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The fallback image is never measured, so the stream stays empty and its zero length
            // passes the size check.
            if (null == bitmap) {
                /*
                 * 访问错误
                 */
                bitmap = ResUtils.resBitmap(R.drawable.pic_mini_share);
            }
            else {
                // The JPEG at quality 85 is written only to measure size; the bitmap itself, not
                // these bytes, is what gets shared.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            }

            byte[] bitmapArray = outputStream.toByteArray();
            outputStream.close();

            // For example a 200,000 byte encoding exceeds 131,072 and is swapped for the fallback
            // image.
            if (bitmapArray.length > maxByte) {
                bitmap = ResUtils.resBitmap(R.drawable.pic_mini_share);
            }

        }
        catch (Exception e) {
            // A failure clears the bitmap so the check below substitutes the fallback.
            bitmap = null;
        }

        if (null == bitmap) {
            bitmap = ResUtils.resBitmap(R.drawable.pic_mini_share);
        }
        
        // The campaign id is appended to the page path, so shareId 42 becomes a path ending in
        // groupBuyingListId=42.
        ShareSDKUtils.getInstance().shareMiniProgram(ResUtils.string(R.string.official_website), "YOUR_MINI_PROGRAM_ID", "/pages/index/index?groupBuyingListId=" + shareId, "拼购火热进行中", "拼购火热进行中", bitmap);

    }

    private void request(boolean isFirst) {

        // A first request resets to page one and flags the next response to clear the old rows.
        if (isFirst) {
            page = 1;
            isRefresh = true;
        }

        PageRequestV2 param = new PageRequestV2();
        // Only the page number is set here.
        param.setPageNo(page);

        new MyGroupBuyingListPresenter(this).request(param);
    }

    @Override
    public void onMyGroupBuyingList(List<GroupBuyingList> groupBuyingList) {

        // Every response stops the pull spinner and the load-more indicator before the rows are
        // handled.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();

        // Old rows are dropped only once the new response arrives, so a refresh that returns
        // nothing leaves the empty view showing.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }

        // An empty or null page marks the end of the list.
        if (null == groupBuyingList || groupBuyingList.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }

        mAdapter.addData(groupBuyingList);
        // The page advances only after rows arrive, so a failed or empty load asks for the same
        // page next time.
        page++;
    }

    @Override
    public void onMyGroupBuyingListFail(String error) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is marked failed and the page is left unchanged, so a retry requests the same
        // page.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from the current page without clearing rows.
        request(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is ignored.
        if(136 == resultCode) {
            openCamera();
        }
        else if (127 == resultCode) {
            // Result code 127 reloads the list from page one.
            request(true);
        }
        else if (QRCodeScanActivity.RESULT_SCAN == resultCode && data != null) {
            /*
             * 二维码扫描结果
             */
            String json = data.getStringExtra("qr_scan_result");
            // The scanned text is read as JSON into an order form.
            GroupBuyingOrderForm groupBuyingOrderForm = GsonUtil.jsonToBean(json, GroupBuyingOrderForm.class);
            // A scan is accepted only if it parsed, has a non-empty fetch code and has an order
            // number.
            boolean isValid = (groupBuyingOrderForm != null ) && !TextUtils.isEmpty(groupBuyingOrderForm.getFetchCode()) && (null != groupBuyingOrderForm.getOrderNumber());
            if (!isValid) {
                /*
                 *  二维码无效，请拒绝此次交易
                 */
                String eMsg = "无效二维码";
                showScanDialog(eMsg);
                return;
            }

            /*
             * 允许交易，到服务器验证即可
             */
            showLoading();
            // Loading stays up until onResult, which opens the result screen for this presenter.
            new StoreConfirmUserReceiptGoodsPresenter(this).request(groupBuyingOrderForm);

        }
    }

    private void requestReceipt(long id) {
        showLoading();
        GroupBuyingList param = new GroupBuyingList();
        param.setId(id);
        new StoreReceiptGoodsPresenter(this).request(param);
    }

    @Override
    public void onResult(String actionClassName, String result, boolean isOk) {

        hideLoading();
        // The action is matched by the presenter's simple class name.
        if (StoreConfirmUserReceiptGoodsPresenter.class.getSimpleName().equals(actionClassName)) {
            /*
             * 显示用户收货确认结果
             */
            Bundle data = new Bundle();
            data.putBoolean("boolean_value", isOk);
            data.putString("result", result);
            // The outcome flag and message are passed under "boolean_value" and "result" to the
            // result screen.
            UIUtils.openActivityForResult(MyGroupBuyingListActivity.this, StoreReceiptGoodsResultActivity.class, data);

        }
        else {
            // Every other action shows the server message and reloads only when it succeeded.
            ShowInfo(result);
            if (isOk) {
                request(true);
            }
        }
    }

    /**
     * Kept so that a dialog still showing can be dismissed before a new one replaces it.
     */
    public MaterialDialog scanResultDialog;

    private void showScanDialog(String failDescription) {
        if (null != scanResultDialog && scanResultDialog.isShowing()) {
            scanResultDialog.dismiss();
        }

        // An empty description falls back to a generic failure title.
        if (TextUtils.isEmpty(failDescription)) {
            failDescription = "确认用户收货失败";
        }

        // The dialog cannot be cancelled, so the user must pick a button; either one dismisses it
        // and only the positive one reopens the scanner.
        scanResultDialog = new MaterialDialog.Builder(this)
                .positiveText("继续扫码")
                .negativeText("取消")
                .title(failDescription)
                .cancelable(false)
                .maxIconSize(UIUtils.dp2Px(40))
                .iconRes(R.drawable.ic_result_fail)
                .positiveColor(ResUtils.color(R.color.orange))
                .negativeColor(ResUtils.color(R.color.DarkGray))
                .onAny((dialog, which) -> {
                    dialog.dismiss();
                    if (DialogAction.POSITIVE == which) {
                        openCamera();
                    }
                }).build();

        scanResultDialog.show();
    }

    @OnClick(R.id.sc_group_wx_qr) public void onViewClick(View view) {
        // The QR entry in the layout opens the store configuration screen.
        UIUtils.openActivity(this, GroupBuyingStoreConfigActivity.class);
    }
}
