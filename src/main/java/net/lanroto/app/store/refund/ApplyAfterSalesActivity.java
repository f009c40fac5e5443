/*
 * Lets a buyer apply for an after-sale request on an order and follow an existing one. Setup reads
 * the order from the intent and asks the server for any request already filed. onRefundOrder fills
 * the form, and stateInfo decides which controls are shown or enabled for that request's status.
 * The confirm button does one of three things: it resets the form for a retry, sends the buyer's
 * shipping details, or checks and submits a new request. Picked photos are compressed and kept by
 * slot key in photoMap; if any exist they are uploaded first, and onUpload maps the returned URLs
 * back to slots before applyRefund submits.
 */
package net.lanroto.app.store.refund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.logistics.ChooseLogisticsActivity;
import com.pellatra.core.common.view.SettingCenterItem;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.common.bean.ShipCompany;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadAfterSalePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.RefundReason;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformReturn;

/**
 * Needs the order under the extra "order_data"; without it every input and both buttons are
 * disabled.
 */
@Route(path = "/StoreClient/mall/applyAfterSales")
public class ApplyAfterSalesActivity extends BaseActivity implements IOkBaseView, IAfterSaleInfoView, IUploadView {
    /**
     * Holds the three photo slots; hidden in read-only mode and when a loaded request has no
     * photos.
     */
    @BindView(R.id.imgRoot)
    LinearLayout imgRoot;
    /**
     * Opens the courier picker and shows the chosen company's name through setInfo.
     */
    @BindView(R.id.choose_logistics)
    SettingCenterItem mShipName;
    /**
     * Slots are revealed one at a time: a photo placed in slot 1 shows slot 2, and a photo placed
     * in slot 2 shows slot 3.
     */
    @BindView(R.id.refundImg1)
    ImageView mImg1;
    @BindView(R.id.refundImg2)
    ImageView mImg2;
    @BindView(R.id.refundImg3)
    ImageView mImg3;
    @BindView(R.id.refundDes)
    EditText refundDes;
    @BindView(R.id.refundChooseReason)
    TextView reasonTv;
    @BindView(R.id.refundConfirm)
    TextView refundConfirm;
    @BindView(R.id.refundNumber)
    EditText mShipNumber;
    /**
     * Amount input, shown only when afterSalesType is 2 and filtered by PriceWatcher.
     */
    @BindView(R.id.return_goods_price)
    EditText mReturnGoodsPrice;
    @BindView(R.id.return_goods_price_root)
    LinearLayout mReturnGoodsPriceRoot;
    @BindView(R.id.refundRefuse)
    TextView refundRefuse;
    @BindView(R.id.refundRefuseRoot)
    LinearLayout refundRefuseRoot;
    @BindView(R.id.refundState)
    TextView refundState;
    @BindView(R.id.refundStateRoot)
    LinearLayout refundStateRoot;
    @BindView(R.id.refundLogistics)
    LinearLayout refundLogistics;
    @BindView(R.id.refundCheckLogistics)
    TextView mCheckLogistics;

    /**
     * Latest camera capture, deleted when the screen is destroyed.
     */
    private File tempFile;
    /**
     * Captured in applyRefundPre and sent by applyRefund, which may run later, after the upload
     * finishes.
     */
    private String des;
    /**
     * Set only from the reason picker's result (code 105); a new request cannot be submitted while
     * it is null.
     */
    private RefundReason reason;
    private Orderform mOrderForm;
    /**
     * Read from the intent with a default of 1. Type 1 sends order total plus shipping; type 2
     * sends the typed amount.
     */
    private int afterSalesType;
    /**
     * Passed to the reason picker. A retry after a refused refund sets it to 20.
     */
    private int orderState;
    /**
     * Slot keys for photoMap and photoUrlMap and the base names of the uploads; dealUrls rebuilds
     * them as "REFUND" plus a number, so the two must match.
     */
    private final String REFUND1 = "REFUND1";
    private final String REFUND2 = "REFUND2";
    private final String REFUND3 = "REFUND3";
    /**
     * View id of the slot tapped last, read later inside the compression callback.
     */
    private int operationView = -1;
    /**
     * Slot key to compressed file. A non-empty map makes submission upload first.
     */
    private Map<String, File> photoMap = new HashMap<>();
    /**
     * Slot key to uploaded URL, filled by onUpload and replaced with a new empty map by reset.
     */
    private Map<String, String> photoUrlMap = new HashMap<>();
    private boolean isApply = true;
    /**
     * Set when the seller has agreed to a return, so confirm sends shipping details instead of a
     * new request.
     */
    private boolean buyerOperate = false;

    /**
     * Amount sent with a new request, set in applyRefundPre for type 1 or checkReturnPrice for
     * type 2.
     */
    private BigDecimal mAfterSalePrice = new BigDecimal(0);

    /**
     * Reads the intent extras and prepares the form, then requests the existing after-sale detail
     * unless the order is missing.
     */
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_apply_after_sale);
        mOrderForm = (Orderform) getIntent().getSerializableExtra("order_data");
        isApply = getIntent().getBooleanExtra("apply", true);
        afterSalesType = getIntent().getIntExtra("AfterSaleType", 1);
        if (mOrderForm == null) {
            ShowInfo("订单信息获取失败");
            setNoEnable();
            refundConfirm.setEnabled(false);
            mCheckLogistics.setEnabled(false);
            return;
        }
        if (2 == afterSalesType) {
            mReturnGoodsPriceRoot.setVisibility(View.VISIBLE);
            mReturnGoodsPrice.addTextChangedListener(new PriceWatcher(mReturnGoodsPrice));
            // Appends the order total to the existing hint as the maximum that may be entered.
            mReturnGoodsPrice.setHint(mReturnGoodsPrice.getHint().toString() + "最多为" + mOrderForm.getTotalPrice());
        }
        orderState = mOrderForm.getStatus();
        // Read-only mode blanks the placeholders and hides the photo slots, but the detail request
        // still runs.
        if (!isApply) {
            reasonTv.setText("");
            refundDes.setHint("");
            setNoEnable();
            imgRoot.setVisibility(View.GONE);
            mImg1.setVisibility(View.INVISIBLE);
            mImg2.setVisibility(View.INVISIBLE);
            mImg3.setVisibility(View.INVISIBLE);
        }
        requestAfterSaleDetail();
    }

    /**
     * Locks the form under the detail title. stateInfo applies it to every loaded request.
     */
    private void canNotOperate() {
        setBaseTitle(R.string.des_after_sale_detail);
        setNoEnable();
        imgRoot.setVisibility(View.GONE);
        mImg1.setVisibility(View.INVISIBLE);
        mImg2.setVisibility(View.INVISIBLE);
        mImg3.setVisibility(View.INVISIBLE);
    }

    /**
     * Queries by order number. The reply goes to onRefundOrder or onRefundOrderErr, and both hide
     * the loader.
     */
    private void requestAfterSaleDetail() {
        showLoading();
        new GetAfterSaleInfoPresenter(this).request(String.valueOf(mOrderForm.getOrderNumber()));
    }

    /**
     * Leaves the shipping fields and the confirm button alone; stateInfo sets those per status.
     */
    private void setNoEnable() {
        mImg1.setEnabled(false);
        mImg2.setEnabled(false);
        mImg3.setEnabled(false);
        reasonTv.setEnabled(false);
        refundDes.setEnabled(false);
        mReturnGoodsPrice.setEnabled(false);
    }

    /**
     * Returns the form to a fresh application: only slot 1 visible, text cleared, status, refusal
     * and tracking rows hidden, and old photo URLs dropped so they are not resent.
     */
    private void reset() {
        setBaseTitle(R.string.des_apply_after_sale);
        mImg1.setEnabled(true);
        mImg2.setEnabled(true);
        mImg3.setEnabled(true);
        imgRoot.setVisibility(View.VISIBLE);
        mImg1.setVisibility(View.VISIBLE);
        mImg2.setVisibility(View.INVISIBLE);
        mImg3.setVisibility(View.INVISIBLE);
        mImg1.setImageResource(R.drawable.add_photo);
        mImg2.setImageResource(R.drawable.add_photo);
        mImg3.setImageResource(R.drawable.add_photo);
        reasonTv.setEnabled(true);
        refundDes.setEnabled(true);
        mReturnGoodsPrice.setEnabled(true);
        refundRefuseRoot.setVisibility(View.GONE);
        refundStateRoot.setVisibility(View.GONE);
        mCheckLogistics.setVisibility(View.GONE);
        reasonTv.setText(null);
        refundDes.setText(null);
        mReturnGoodsPrice.setText(null);
        refundConfirm.setText(getStr(R.string.confirm));
        photoUrlMap = new HashMap<>();
    }

    /**
     * Courier built from the loaded request or picked by the user; needed for tracking and for
     * sending shipping details.
     */
    private ShipCompany mShipCompany;
    /**
     * Existing request, set only when the server reply carries an order number.
     */
    private OrderformReturn mHistory;

    /**
     * Opens tracking only when both the courier code and the tracking number are non-empty;
     * otherwise the tap does nothing.
     */
    @OnClick(R.id.refundCheckLogistics)
    public void checkLogistics(View view) {
        String companyCode;
        if (null != mShipCompany && null != mHistory && !TextUtils.isEmpty((companyCode = mShipCompany.getCode())) && !TextUtils.isEmpty(mHistory.getShipCode())) {
            AgentWebActivity.checkLogistics(this, companyCode, mHistory.getShipCode());
        }
    }

    /**
     * A reply with no order number means no request exists yet, so the form stays as
     * initSuccessView set it up for a new application.
     */
    @Override
    public void onRefundOrder(OrderformReturn history) {
        hideLoading();
        if (history != null && history.getOrderNumber() != null) {
            mHistory = history;
            stateInfo(mHistory);
            reasonTv.setText(history.getReturnReason());
            refundDes.setText(history.getBuyerReturnContext());
            mReturnGoodsPrice.setText(history.getReturnPrice().toString());
            // A new ShipCompany is built from the stored code and name so checkLogistics and a
            // shipping update can reuse it.
            mShipCompany = new ShipCompany();
            mShipCompany.setCode(history.getShipCompany());
            mShipCompany.setCompanyName(history.getShipCompanyName());
            mShipName.setInfo(mShipCompany.getCompanyName());
            mShipNumber.setText(history.getShipCode());
            // The tracking link appears only when both a courier name and a tracking number exist.
            if (!TextUtils.isEmpty(mShipCompany.getCompanyName()) && !TextUtils.isEmpty(history.getShipCode())) {
                mCheckLogistics.setVisibility(View.VISIBLE);
            }
            String photoUrls = history.getPhotoUrls();
            if (!TextUtils.isEmpty(photoUrls)) {
                // Entry i goes to slot i. For example, "u1,u2" fills mImg1 and mImg2, and each
                // shows default_img until Glide loads it. Blank entries are skipped.
                String[] split = photoUrls.split(",");
                if (split.length > 0) {
                    if (!TextUtils.isEmpty(split[0])) {
                        imgRoot.setVisibility(View.VISIBLE);
                        List<ImageView> list = new ArrayList<>();
                        list.add(mImg1);
                        list.add(mImg2);
                        list.add(mImg3);
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) {
                                ImageView imageView = list.get(i);
                                imageView.setImageResource(R.drawable.default_img);
                                imageView.setVisibility(View.VISIBLE);
                                GlideHelper.displayImage(this, split[i], imageView);
                            }
                        }
                    }
                }
            } else {
                imgRoot.setVisibility(View.GONE);
            }
        }
    }

    private boolean canReApply = false;

    private void initReApply() {
        if (mHistory != null && mHistory.getRetryCount() < 3) {
            canReApply = true;
            refundConfirm.setText("再次申请");
        } else {
            refundConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * The numeric status is turned into a string and compared with each GoodsOrderRefundState's
     * toString. A status that matches none leaves the form locked with an empty status row.
     */
    private void stateInfo(OrderformReturn history) {
        canNotOperate();
        refundStateRoot.setVisibility(View.VISIBLE);
        String s = String.valueOf(history.getReturnStatus());
        // While the seller has not responded, there is nothing for the buyer to do, so confirm is
        // hidden.
        if (GoodsOrderRefundState.APPLY_RETURN_INIT.toString().equals(s) || GoodsOrderRefundState.APPLY_RETURN_GOODS_INIT.toString().equals(s)) {
            //退款中
            refundConfirm.setVisibility(View.GONE);
            refundState.setText("等待商家确认");
        } else if (GoodsOrderRefundState.APPLY_RETURN_GOODS_AGREE.toString().equals(s)) {
            //同意退货
            refundState.setText("商家同意退货");
            // From here confirm sends the courier and tracking number instead of a new
            // application.
            buyerOperate = true;
            refundConfirm.setText(R.string.des_update_logistics_information);
            refundConfirm.setVisibility(View.VISIBLE);
            refundLogistics.setVisibility(View.VISIBLE);
        } else if (GoodsOrderRefundState.BUYER_SEND_GOODS.toString().equals(s)) {
            //买家已发货
            refundState.setText("已发货，等待商家确认");
            refundLogistics.setVisibility(View.VISIBLE);
            // Shipping is already sent, so the courier and number are shown but locked.
            mShipName.setEnabled(false);
            mShipNumber.setEnabled(false);
            mShipNumber.setText(history.getShipCode());
            refundConfirm.setVisibility(View.GONE);
        } else if (GoodsOrderRefundState.APPLY_REFUND_AGREE.toString().equals(s)) {
            //商家同意退款
            refundState.setText("商家同意退款");
            refundConfirm.setVisibility(View.GONE);
        } else if (GoodsOrderRefundState.APPLY_REFUND_REFUSE.toString().equals(s)) {
            //商家拒绝退款
            refundState.setText("商家拒绝退款");
            refundRefuseRoot.setVisibility(View.VISIBLE);
            refundRefuse.setText(history.getSellerRefuseContext());
            // The seller's refusal text is shown and a retry may be offered.
            initReApply();
        } else if (GoodsOrderRefundState.APPLY_RETURN_GOODS_REFUSE.toString().equals(s)) {
            //商家拒绝退货
            refundState.setText("商家拒绝退货");
            refundRefuseRoot.setVisibility(View.VISIBLE);
            refundRefuse.setText(history.getSellerRefuseContext());
            // Same handling as a refused refund: refusal text plus a possible retry.
            initReApply();
        } else if (GoodsOrderRefundState.SELLER_CONFIRM_GOODS.toString().equals(s)) {
            //商家已收货
            refundState.setText("商家已收货");
            mShipName.setEnabled(false);
            mShipNumber.setEnabled(false);
            refundLogistics.setVisibility(View.VISIBLE);
            refundConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefundOrderErr(String msg) {
        ShowInfo(msg);
        hideLoading();
    }

    /**
     * Both pickers return through onActivityResult: the reason with result code 105 and the
     * courier with 124.
     */
    @OnClick({R.id.refundChooseReason, R.id.choose_logistics})
    public void onChoose(View view) {
        switch (view.getId()) {
            case R.id.refundChooseReason:
                UIUtils.openActivityForResult(this, ReasonActivity.class, "order_state", orderState);
                break;
            case R.id.choose_logistics:
                UIUtils.openActivityForResult(this, ChooseLogisticsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Paths are checked in this order: retry reset, buyer shipping update, then new application.
     */
    @OnClick(R.id.refundConfirm)
    public void onConfirm(View view) {
        if (canReApply) {
            canReApply = false;
            reset();
            // After the reset, orderState becomes 20 only when the earlier request was a refused
            // refund, and that value then goes to the reason picker.
            long returnStatus = mHistory.getReturnStatus();
            if (Integer.parseInt(GoodsOrderRefundState.APPLY_REFUND_REFUSE.toString()) == returnStatus) {
                orderState = 20;
            } else if (Integer.parseInt(GoodsOrderRefundState.APPLY_RETURN_GOODS_REFUSE.toString()) == returnStatus) {

            }
        } else {
            if (buyerOperate) {
                String shipNumber = mShipNumber.getText().toString().trim();
                // Shipping details need both a courier and a non-blank tracking number.
                if (null == mShipCompany || TextUtils.isEmpty(shipNumber)) {
                    ShowInfo("请完善物流信息");
                    return;
                }
                showLoading();
                // Only the order number and shipping fields are sent. Success comes back to
                // onResult under SetShipPresenter's name, which gives result 106.
                OrderformReturn state = new OrderformReturn();
                state.setOrderNumber(mHistory.getOrderNumber());
                state.setShipCompany(mShipCompany.getCode());
                state.setShipCompanyName(mShipCompany.getCompanyName());
                state.setShipCode(shipNumber);
                new SetShipPresenter(this).request(state);
            } else {
                applyRefundPre();
            }
        }
    }

    /**
     * Applies only to type 2. A blank amount, or one BigDecimalUtils reports as greater than the
     * order total, is rejected and mAfterSalePrice is left unchanged.
     */
    private boolean checkReturnPrice() {
        if (2 == afterSalesType) {
            String refundPrice = mReturnGoodsPrice.getText().toString().trim();
            if (TextUtils.isEmpty(refundPrice)) {
                ShowInfo("请输入退款金额");
                return false;
            }
            BigDecimal bigDecimal = new BigDecimal(refundPrice);
            if (BigDecimalUtils.V1GreaterThanV2(bigDecimal, mOrderForm.getTotalPrice())) {
                ShowInfo("退款金额超过可退订单金额");
                return false;
            }
            mAfterSalePrice = bigDecimal;
        }
        return true;
    }

    /**
     * Checks run in order: reason, description, then amount. The loader is shown only after all of
     * them pass.
     */
    private void applyRefundPre() {
        des = refundDes.getText().toString();
        if (reason == null) {
            ShowInfo(R.string.promote_please_choose_reason);
        } else if (TextUtils.isEmpty(des)) {
            ShowInfo("请填写说明");
        } else {
            if (1 == afterSalesType) {
                //仅退款
                mAfterSalePrice = mOrderForm.getTotalPrice().add(mOrderForm.getShipPrice());
            }
            if (!checkReturnPrice()) {
                return;
            }
            showLoading();
            // With no photos the request is sent at once; otherwise onUpload sends it after the
            // upload.
            if (photoMap.isEmpty()) {
                applyRefund();
            } else {
                uploadPhotos();
            }
        }
    }

    /**
     * Each upload is named slot key plus file suffix, for example REFUND1 with the file's suffix,
     * so onUpload can strip the suffix to recover the slot.
     */
    private void uploadPhotos() {
        List<UploadInfo> infos = new ArrayList<>();
        for (Map.Entry<String, File> entry : photoMap.entrySet()) {
            String k = entry.getKey();
            File v = entry.getValue();
            infos.add(new UploadInfo(k, k + UploadUtils.fileSuffix(v), v));
        }
        new UploadAfterSalePicturesPresenter(this).request(infos);
    }

    /**
     * Called directly or from onUpload, and uses des, reason and mAfterSalePrice captured in
     * applyRefundPre. On success onResult sets result 108.
     */
    private void applyRefund() {
        OrderformReturn orf = new OrderformReturn();
        orf.setOrderNumber(mOrderForm.getOrderNumber());
        orf.setReturnReasonId(reason.getId());
        orf.setBuyerReturnContext(des);
        orf.setReturnType(afterSalesType);
        orf.setReturnPrice(mAfterSalePrice);
        if (!photoUrlMap.isEmpty()) {
            orf.setPhotoUrls(dealUrls());
        }
        new ApplyAfterSalePresenter(this).request(orf);
    }

    /**
     * 处理图片链接
     */
    private String dealUrls() {
        // Joins the URLs in slot order from REFUND1 to REFUNDn, where n is the map size. For
        // example, two entries give "url1,url2".
        StringBuilder builder = new StringBuilder();
        int size = photoUrlMap.size();
        for (int i = 0; i < size; i++) {
            builder.append(photoUrlMap.get("REFUND" + (i + 1)));
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @OnClick({R.id.refundImg1, R.id.refundImg2, R.id.refundImg3})
    public void onChooseImg(View view) {
        // The slot is remembered here because the picked image arrives later in onActivityResult.
        operationView = view.getId();
        PictureGrabbing.openDialogForImage(this);
    }

    /**
     * The reason and courier results are read before the RESULT_OK check because they come back
     * with their own result codes, 105 and 124.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 105) {
            if (data != null) {
                reason = (RefundReason) data.getSerializableExtra("reason");
                reasonTv.setText(reason.getName());
            }
        }
        if (null != data && 124 == resultCode) {
            mShipCompany = (ShipCompany) data.getSerializableExtra("ship_company");
            mShipName.setInfo(mShipCompany.getCompanyName());
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Uri uri = null;
        // A camera result reads the last capture file, while a gallery result takes its URI from
        // the returned intent.
        if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
            tempFile = PictureGrabbing.getCameraLastFile();
            if (tempFile.exists()) {
                uri = Uri.fromFile(tempFile);
            }
        } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
            uri = PictureGrabbing.getMatisseUri(data);
        }
        if (uri != null) {
            // The callback runs after compression. A null file shows a message asking the user to
            // pick again, and nothing is stored.
            LubanUtils.compress(this, uri, (file, e) -> {
                if (file != null) {
                    String key;
                    ImageView view;
                    switch (operationView) {
                        case R.id.refundImg1:
                            view = mImg1;
                            mImg2.setVisibility(View.VISIBLE);
                            key = REFUND1;
                            break;
                        case R.id.refundImg2:
                            view = mImg2;
                            mImg3.setVisibility(View.VISIBLE);
                            key = REFUND2;
                            break;
                        case R.id.refundImg3:
                            view = mImg3;
                            key = REFUND3;
                            break;
                        default:
                            view = null;
                            key = "default";
                            break;
                    }
                    // The map is keyed by slot, so picking the same slot again replaces its
                    // earlier file.
                    photoMap.put(key, file);
                    if (view != null) {
                        GlideHelper.displayLocalImage(this, file.getPath(), view);
                    }
                } else {
                    ShowInfo("获取失败,请重新选择");
                }
            });
        }
    }

    /**
     * 子类实现的销毁方法
     */
    @Override
    public void onSubDestroy() {
        // Removes the camera capture when the screen is destroyed.
        deleteCacheFile();
    }

    /**
     * The field is set to null, so a second call does nothing.
     */
    private void deleteCacheFile() {
        if (tempFile != null) {
            tempFile.delete();
            tempFile = null;
        }
    }

    /**
     * Shared by the presenters, with the key being the presenter's simple class name. A shipping
     * update or cancel finishes with 106 and anything else with 108; on failure the screen stays
     * open.
     */
    @Override
    public void onResult(String key, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);
        if (success) {
            if (key.equals(SetShipPresenter.class.getSimpleName()) || key.equals(CancleRefundPresenter.class.getSimpleName())) {
                setResult(106);
            } else {
                setResult(108);
            }
            finish();
        }
    }

    @Override
    public void onUpload(String key, List<Picture> pictures) {
        for (Picture pic : pictures) {
            String path = pic.getPath();
            String name = pic.getName();
            String url = path + "/" + name;
            String oname = pic.getOriginalName();
            String slotKey = UploadUtils.clearSuffix(oname);
            photoUrlMap.put(slotKey, url);
        }
        applyRefund();
    }

    @Override
    public void onUploadFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    /**
     * 子类实现的布局文件
     */
    @Override
    public int onLayoutId() {
        // Layout holding every view the BindView fields refer to.
        return R.layout.activity_apply_after_sale;
    }
}
