/*
 * Form for creating a member card. The user picks a type from the store_vip_card_type JSON array,
 * a sub-store from the list loaded by ManageStoreListPresenter, and a camera or gallery image that
 * is compressed first, then enters a price and a description. Publishing is a chain:
 * confirmPublish validates the form and uploads the image, onUpload joins the returned pictures
 * into packageFaceUrl and calls requestPublish, and onResult, on success, sets result 127, posts
 * an event of type 3 under the list fragment's key and finishes the activity. The loading
 * indicator opened by confirmPublish is closed by onUploadFail, by an empty upload, or by
 * onResult.
 */
package net.lanroto.app.store.vip.card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.PriceWatcher;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.bus.LiveEventData;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.bean.SubStore;
import company.business.api.store.list.ManageStoreListPresenter;
import company.business.api.store.vip.card.PublishStoreVipCardPresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.StoreCouponCommon;
import company.business.base.bean.StoreVipCard;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.store.coupon.StoreCouponData;
import net.lanroto.app.store.store.list.SubStoreListAdapter;

/**
 * 创建会员卡
 */
public class StoreVipCardEditFragment extends BaseFragment implements ManageStoreListPresenter.IManageStoreListView, IOkBaseView, IUploadView {

    @BindView(R.id.card_desc)
    public EditText mCardDesc;
    @BindView(R.id.package_img)
    public ImageView mPackageImg;
    @BindView(R.id.pay_amount)
    public EditText mPayAmount;
    @BindView(R.id.sc_card_type)
    public SettingCenterItem scCardType;
    @BindView(R.id.sc_sub_store)
    public SettingCenterItem scSubStore;

    /**
     * Stays null until the store request returns, and may then be empty.
     */
    public List<SubStore> subStoreList;//门店数据

    public SubStoreListAdapter mSubStoreAdapter;//门店列表适配器

    public CommonListPop<StoreCouponData> mCardTypePop;//卡类型选择
    public CommonListPop<SubStore> mSubStorePop;//门店选择

    /**
     * Defaults to the first loaded store; confirmPublish refuses to continue while it is null.
     */
    public SubStore subStore;//选中的门店
    /**
     * Set only when compression returns a file.
     */
    public File packageFaceFile;//已经被压缩过的图片
    /**
     * Comma-joined path/name string built in onUpload.
     */
    public String packageFaceUrl;//图片上传后的地址

    /**
     * Card level, 1 to 3, as listed in the comment inside requestPublish.
     */
    public int cardType = 1;
    public String payAmount;//售卖价格
    public String desc;//描述

    /**
     * Set when the store row is tapped before any stores are loaded. It tells onManageStoreList to
     * open the picker once the list arrives.
     */
    public boolean showStoreList;//是否显示门店列表

    public static StoreVipCardEditFragment newInstance() {
        Bundle args = new Bundle();
        StoreVipCardEditFragment fragment = new StoreVipCardEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_store_vip_card_edit;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mPayAmount.addTextChangedListener(new PriceWatcher(mPayAmount));

        // Sets the default type and its label before any popup exists.
        setCardType(1);
        // The popups must be built before the store request, because onManageStoreList feeds
        // mSubStoreAdapter and would fail if it were still null.
        initPops();
        requestStoreList();
    }

    private void initPops() {
        mSubStoreAdapter = new SubStoreListAdapter();
        mSubStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSubStorePop.dismiss();
            final SubStore entity = mSubStoreAdapter.getItem(position);
            if (null != entity) {
                setNewStore(entity);
            }
        });
        mSubStorePop = new CommonListPop<>(mContext, mSubStoreAdapter);

        // Each array entry is a JSON string parsed into StoreCouponData. Its name is shown in the
        // list and its type becomes cardType.
        String[] arrays = getResources().getStringArray(R.array.store_vip_card_type);
        List<StoreCouponData> list = new ArrayList<>();
        for (String json : arrays) {
            StoreCouponData bean = GsonUtil.jsonToBean(json, StoreCouponData.class);
            list.add(bean);
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_tv, list) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, StoreCouponData item) {
                helper.setText(R.id.only_tv, item.name);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mCardTypePop.dismiss();
            // The adapter is raw, so the item has to be cast.
            StoreCouponData item = (StoreCouponData) adapter.getItem(position);
            if (null != item) {
                setCardType(item.type);
            }
        });
        mCardTypePop = new CommonListPop<>(mContext, "类型", adapter);
    }

    private void setCardType(int type) {
        this.cardType = type;
        scCardType.setInfo(StoreCouponCommon.storeVipCardTypeDesc(type));
    }

    private void requestStoreList() {
        new ManageStoreListPresenter(this).request();
    }

    @Override
    public void onManageStoreList(List<SubStore> list) {
        hideLoading();
        subStoreList = list;
        // A null or empty list leaves subStore unchanged and opens no popup. The flag is still
        // cleared below, so a later tap requests the list again.
        if (!ArrayUtils.isEmpty(subStoreList)) {
            // Every successful load reselects the first store.
            setNewStore(subStoreList.get(0));
            mSubStoreAdapter.setNewData(subStoreList);
            if (showStoreList) {
                mSubStorePop.show();
            }
        }
        showStoreList = false;
    }

    private void setNewStore(SubStore entity) {
        subStore = entity;
        scSubStore.setInfo(subStore.name);
    }

    @Override
    public void onManageStoreListFail(String msg) {
        // Only the loading indicator is hidden. showStoreList keeps its value, so a later
        // successful load still opens the picker if a tap asked for it.
        hideLoading();
    }


    @OnClick({R.id.confirm, R.id.package_img, R.id.sc_card_type, R.id.sc_sub_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_img: {
                // The chosen image comes back through onActivityResult with REQUEST_CAMERA or
                // REQUEST_GALLERY.
                PictureGrabbing.openDialogForImage(this);
                break;
            }
            case R.id.sc_card_type: {
                mCardTypePop.show();
                break;
            }
            case R.id.sc_sub_store: {
                // Reuses a loaded list. Otherwise it loads the list and flags that the picker
                // should open when the list arrives.
                if (!ArrayUtils.isEmpty(subStoreList)) {
                    mSubStorePop.show();
                } else {
                    showLoading();
                    showStoreList = true;
                    requestStoreList();
                }
                break;
            }
            case R.id.confirm: {
                confirmPublish();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored with no message.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                //从相机获得的图片
                File temp = PictureGrabbing.getCameraLastFile();
                // Checking that the file exists covers a capture that left no file behind.
                if (temp.exists()) {
                    uri = Uri.fromFile(temp);
                }
            } else if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
                //从相册获得的图片
                if (data != null) {
                    uri = PictureGrabbing.getMatisseUri(data);
                }
            }
            // If either source yields no uri, the user is asked to choose again.
            if (uri != null) {
                //压缩图片
                LubanUtils.compressIgnoreLarge(mContext, uri, (file, e) -> {
                    if (file == null) {
                        showInfo("请重新选择");
                        return;
                    }
                    packageFaceFile = file;
                    GlideHelper.displayLocalImage(mContext, packageFaceFile.getPath(), mPackageImg, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(4)));
                });
            } else {
                showInfo("请重新选择");
            }
        }
    }

    private void confirmPublish() {
        // The inputs are copied into fields because requestPublish runs later, after the upload
        // completes.
        payAmount = mPayAmount.getText().toString();
        desc = mCardDesc.getText().toString();
        // Checks run in this order: price, store, image. Only the first failure is reported, and
        // an empty description is allowed.
        if (TextUtils.isEmpty(payAmount)) {
            showInfo("请输入购买价格");
            return;
        }
        if (subStore == null) {
            showInfo("请选择门店");
            return;
        }
        // Also catches a compressed file that has been removed since it was picked.
        if (packageFaceFile == null || !packageFaceFile.exists()) {
            showInfo("请上传图片");
            return;
        }
        showLoading();
        // The upload result arrives in onUpload or onUploadFail.
        new UploadStorePicturesPresenter(null, this).request(UploadUtils.getUploadInfo(packageFaceFile));
    }

    private void requestPublish() {
        StoreVipCard entity = new StoreVipCard();
        //商家ID
        entity.setStoreId(StoreCache.getStoreId());
        //购买价格
        entity.setPrice(new BigDecimal(payAmount));
        //卡描述
        entity.setDescription(desc);
        //会员卡等级：1.月卡 2.季卡 3.年卡
        entity.setLevel(cardType);
        //门店ID
        entity.setSubStoreId(subStore.id);
        //卡封面
        entity.setCardImg(packageFaceUrl);
        //标题
        entity.setTitle(StoreCouponCommon.storeVipCardTypeDesc(cardType));
        // The outcome arrives in onResult, which also closes the loading started in
        // confirmPublish.
        new PublishStoreVipCardPresenter(this).request(entity);
    }

    @Override
    public void onResult(String opType, String msg, boolean isSuccess) {
        hideLoading();
        showInfo(msg);
        if (isSuccess) {
            // 127 is the result code returned to the calling activity.
            mContext.setResult(127);
            LiveEventData data = new LiveEventData();
            data.type = 3;
            // Notifies the list fragment through its key, with type 3 in the payload.
            LiveEventBusHelper.postMsg(StoreVipCardListFragment.LIVE_DATA_KEY, data);
            mContext.finish();
        }
    }

    @Override
    public void onUpload(String id, List<Picture> list) {
        if (!ArrayUtils.isEmpty(list)) {
            StringBuilder builder = new StringBuilder();
            Iterator<Picture> iterator = list.iterator();
            // The first picture is appended outside the loop so commas fall only between entries;
            // the emptiness check above makes this next() call valid. For example, pictures (a,
            // b.jpg) and (c, d.jpg) give "a/b.jpg,c/d.jpg".
            Picture poll = iterator.next();
            builder.append(poll.getPath());
            builder.append("/");
            builder.append(poll.getName());
            while (iterator.hasNext()) {
                poll = iterator.next();
                builder.append(",");
                builder.append(poll.getPath());
                builder.append("/");
                builder.append(poll.getName());
            }
            packageFaceUrl = builder.toString();
            requestPublish();
        } else {
            // The loading indicator is closed here because requestPublish will not run.
            hideLoading();
            showInfo("图片上传失败：数据错误");
        }
    }

    @Override
    public void onUploadFail(String msg) {
        // Ends the chain started in confirmPublish; the form keeps its values for another attempt.
        hideLoading();
        showInfo("图片上传失败");
    }
}
