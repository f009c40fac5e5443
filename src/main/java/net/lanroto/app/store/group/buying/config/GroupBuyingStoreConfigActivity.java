/*
 * Lets a store edit its group-buying settings: delivery support, delivery price and a WeChat QR
 * code image. On start, it loads the current config after a 100 ms delay and fills the form.
 * Tapping the QR item opens an image picker, and a gallery or camera result goes through crop,
 * then Luban compression, then upload; the uploaded path is kept in newWxQrCode and previewed.
 * Confirm builds a new GroupBuyingStoreConfig from the form and sends it with
 * SaveGroupBuyingStoreConfigPresenter, whose outcome arrives in onResult; loading is shown before
 * each request and hidden in its callback here.
 */
package net.lanroto.app.store.group.buying.config;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.GlobalReq;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingStoreConfig;
import net.lanroto.app.store.cache.StoreCache;

/**
 * 页面功能：商家配置(拼团)
 */
public class GroupBuyingStoreConfigActivity extends BaseActivity implements IOkBaseView, IUploadView, GetGroupBuyingStoreConfigPresenter.IGroupBuyingStoreConfigView {
    @BindView(R.id.sc_group_wx_qr)
    public SettingCenterItem scGroupWxQr;
    @BindView(R.id.cb_delivery)
    public CheckBox mCbDelivery;
    @BindView(R.id.distribution_price)
    public EditText mDistributionPrice;
    @BindView(R.id.layout_distribution_price)
    public LinearLayout mLayoutDistributionPrice;

    /**
     * Path of the QR image uploaded in this session, built from the first returned Picture; it
     * stays null until an upload succeeds, and only then is it put into the saved config.
     */
    public String newWxQrCode;
    /**
     * The camera capture file, remembered so it can be deleted after its cropped copy has been
     * compressed.
     */
    public File tempFile;

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_buying_store_config;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_group_buying_config);

        mDistributionPrice.addTextChangedListener(new PriceWatcher(mDistributionPrice));

        requestConfig();
    }

    private void requestConfig() {
        // Runs 100 ms later on the UI thread through the view's message queue; the request carries
        // the store id from StoreCache.
        mDistributionPrice.postDelayed(() -> {
            showLoading();
            GlobalReq globalReq = new GlobalReq();
            globalReq.storeId = StoreCache.getStoreId();
            new GetGroupBuyingStoreConfigPresenter(this).request(globalReq);
        }, 100);
    }

    @Override
    public void onStoreConfig(GroupBuyingStoreConfig data) {
        hideLoading();
        // Data that is null or has a null id leaves the form as laid out; the price and the QR
        // image are each applied only when present.
        if (data != null && data.getId() != null) {
            mCbDelivery.setChecked(data.getSupportShip());
            if (data.getSendPrice() != null) {
                mDistributionPrice.setText(String.valueOf(data.getSendPrice()));
            }
            if (!TextUtils.isEmpty(data.getWechatCodeImg())) {
                showWxQr(data.getWechatCodeImg());
            }
        }
    }

    @OnClick({R.id.sc_group_wx_qr, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc_group_wx_qr:
                PictureGrabbing.openDialogForImage(this);
                break;
            case R.id.confirm:
                requestSave();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick, capture or crop stops here, so nothing is cropped or
        // uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
            if (data != null) {
                Uri uri = PictureGrabbing.getMatisseUri(data);//获取传递过来的URI数据集
                PictureGrabbing.crop(uri, GroupBuyingStoreConfigActivity.this);
            }
        } else if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
            // The camera file is read only when FileUtils reports the SD card available; otherwise
            // the user is told no storage card was found and no crop starts.
            if (FileUtils.isSDCardAvailable()) {
                tempFile = PictureGrabbing.getCameraLastFile();
                Uri uri = Uri.fromFile(tempFile);
                PictureGrabbing.crop(uri, GroupBuyingStoreConfigActivity.this);
            } else {
                ShowInfo("未找到存储卡，无法存储照片");
            }
        } else if (requestCode == PictureGrabbing.REQUEST_CROP) {
            if (data != null) {
                try {
                    Uri outfile = PictureGrabbing.getCropOutput(data);
                    // The callback's f is the compressed file; a null f shows a compression-failed
                    // message and uploads nothing.
                    LubanUtils.compress(this, outfile.getPath(), (f, t) -> {
                        if (f != null) {
                            uploadPic(f);

                            if (tempFile != null) {
                                // Deleted only after compression has produced its own file, since
                                // the crop worked from this capture.
                                tempFile.delete(); // 删除相机拍照时创建的临时文件
                            }
                        } else {
                            ShowInfo("图片压缩失败");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void uploadPic(File file) {
        showLoading();
        // 先上传相片
        UploadStorePicturesPresenter uploadPicturesP = new UploadStorePicturesPresenter(null, this);
        uploadPicturesP.request(UploadUtils.getUploadInfo(file));
    }

    @Override
    public void onUpload(String apiUrl, List<Picture> data) {
        hideLoading();

        // Only the first picture is used; for path "a/b" and name "c.jpg" the stored value is
        // "a/b/c.jpg". An empty list counts as a failure and leaves newWxQrCode as it was.
        if (!data.isEmpty()) {
            Picture picture = data.get(0);
            newWxQrCode = picture.getPath() + "/" + picture.getName();
            showWxQr(newWxQrCode);
        } else {
            ShowInfo("图片上传失败");
        }
    }

    @Override
    public void onUploadFail(String apiUrl) {
        hideLoading();
        // The apiUrl argument itself is shown as the message.
        ShowInfo(apiUrl);
    }

    private void showWxQr(String data) {
        // Makes the item's image visible, sets its info to null, then loads the URL or path into
        // its image view with Glide.
        scGroupWxQr.setImageVisible();
        scGroupWxQr.setInfo(null);

        GlideHelper.displayImage(this, data, scGroupWxQr.getImgView());
    }

    private void requestSave() {
        String price = mDistributionPrice.getText().toString();
        // An empty field becomes "0" so the BigDecimal below has a number; with delivery checked
        // and the field empty, the saved send price is 0.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }

        showLoading();

        GroupBuyingStoreConfig config = new GroupBuyingStoreConfig();
        // With no new upload, wechatCodeImg is left unset rather than resent.
        if (!TextUtils.isEmpty(newWxQrCode)) {
            config.setWechatCodeImg(newWxQrCode);
        }
        config.setSupportShip(mCbDelivery.isChecked());
        // The send price is set only when delivery is checked; otherwise it stays unset, whatever
        // the field holds.
        if (mCbDelivery.isChecked()) {
            config.setSendPrice(new BigDecimal(price));
        }

        new SaveGroupBuyingStoreConfigPresenter(this).request(config);
    }

    @Override
    public void onResult(String apiUrl, String result, boolean ret) {
        hideLoading();
        // The server's text is shown either way, but the screen closes only when ret is true.
        ShowInfo(result);

        if (ret) {
            finish();
        }
    }
}
