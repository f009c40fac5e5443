/*
 * Collects the legal representative's identity details as one step of store creation. Two ID-card
 * images come from OCR, which also fills the name, number and date fields, and a handheld photo
 * comes from camera or gallery when the merchant type needs it. Compressed local files collect in
 * photoMap and remote URLs in photoUrlMap under the same three keys; on re-apply, photoUrlMap is
 * seeded from the stored StoreInfo. The next-step handler validates input, uploads only the local
 * files, merges the returned URLs back by key, then saves everything to CreateStoreHelper and
 * opens the bank info step.
 */
package net.lanroto.app.store.store.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.util.OcrWrapper;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.StoreInfo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.MerchantsType;

@Route(path = "/StoreClient/store/createIdentityInformation")
public class CreateIdentityInformationActivity extends BaseActivity implements OcrWrapper.OcrResult, IUploadView, OcrWrapper.OcrIdCardResult {
    @BindView(R.id.legal_name)
    public EditText mLegalName;
    @BindView(R.id.identityNumber)
    public EditText mIdentityNumber;
    @BindView(R.id.id_valid_time)
    public EditText mIdentityValidTime;
    @BindView(R.id.id_start_time)
    public EditText mIdentityStartTime;
    @BindView(R.id.front_view)
    public ImageView mNationalEmblemView;
    @BindView(R.id.back_view)
    public ImageView mIdCardFaceView;
    @BindView(R.id.handheld_pic_layout)
    public LinearLayout mHandheldPicLayout;
    @BindView(R.id.handheld_pic)
    public ImageView mHandheldPic;

    /**
     * Created in initSuccessView and used by the click handler and onActivityResult, so neither
     * may run before setup; released in onSubDestroy.
     */
    public OcrWrapper ocrWrapper;

    /**
     * These keys name the photo slots in both maps and also become the upload file names, which is
     * how onUpload maps results back; the face key is shown in back_view and the emblem key in
     * front_view.
     */
    public final String ID_CARD_FACE_VIEW = "id_card_face_view";
    public final String NATIONAL_EMBLEM_VIEW = "national_emblem_view";
    public final String HANDHELD_PIC = "handheld_pic";

    /**
     * Local compressed files waiting for upload; a non-empty map means at least one new photo was
     * picked.
     */
    public Map<String, File> photoMap = new HashMap<>();
    /**
     * Remote URLs per slot, from StoreInfo on re-apply or from upload results; these, not the
     * local files, are handed to CreateStoreHelper.
     */
    public Map<String, String> photoUrlMap = new HashMap<>();

    public String legalName;
    public String identityNumber;
    public String identityValidTime;
    public String identityStartTime;

    public boolean isReApply = false;
    // 商户类型
    public int merchantType;

    @Override
    public int onLayoutId() {
        return R.layout.layout_identity_informaiton;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // With re_apply false nothing is prefilled, so every photo must be supplied anew.
        isReApply = getIntent().getBooleanExtra("re_apply", false);
        setBaseTitle("法人信息");
        merchantType = CreateStoreHelper.getInstance().getStoreInfo().getMerchantBusinessType();

        // Only this merchant type makes the handheld slot visible here, and the next-step check
        // requires that photo only for the same type.
        if (MerchantsType.ENTEPRISE_MINI == merchantType) {
            mHandheldPicLayout.setVisibility(View.VISIBLE);
        }

        // The activity is both the general OCR listener and the ID-card listener, so token and
        // recognition callbacks land in the onOcr methods below.
        ocrWrapper = new OcrWrapper(this, this);
        ocrWrapper.setIdCardListener(this);
        initReApply();
    }

    private void initReApply() {
        if (isReApply) {
            StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
            legalName = storeInfo.getArtifNm();
            identityNumber = storeInfo.getLegalidnum();
            identityValidTime = storeInfo.getLegalidnumexpire();
            identityStartTime = storeInfo.getLegalidnumStart();

            // Image B fills the emblem slot, A the face slot and the holding image the handheld
            // slot; keeping these URLs lets a re-apply pass validation without new photos.
            photoUrlMap.put(NATIONAL_EMBLEM_VIEW, storeInfo.getImgIdcardB());
            photoUrlMap.put(ID_CARD_FACE_VIEW, storeInfo.getImgIdcardA());
            photoUrlMap.put(HANDHELD_PIC, storeInfo.getImgIdcardHolding());

            // Empty URLs are skipped so only stored images are loaded into the views.
            if (!TextUtils.isEmpty(photoUrlMap.get(NATIONAL_EMBLEM_VIEW))) {
                GlideHelper.displayImage(CreateIdentityInformationActivity.this, photoUrlMap.get(NATIONAL_EMBLEM_VIEW), mNationalEmblemView);
            }
            if (!TextUtils.isEmpty(photoUrlMap.get(ID_CARD_FACE_VIEW))) {
                GlideHelper.displayImage(CreateIdentityInformationActivity.this, photoUrlMap.get(ID_CARD_FACE_VIEW), mIdCardFaceView);
            }
            if (!TextUtils.isEmpty(photoUrlMap.get(HANDHELD_PIC))) {
                GlideHelper.displayImage(CreateIdentityInformationActivity.this, photoUrlMap.get(HANDHELD_PIC), mHandheldPic);
            }

            mLegalName.setText(legalName);
            mIdentityNumber.setText(identityNumber);
            mIdentityValidTime.setText(identityValidTime);
            mIdentityStartTime.setText(identityStartTime);
        }
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();

        if (null != ocrWrapper) {
            ocrWrapper.release();
        }
    }

    @OnClick({R.id.front_view, R.id.back_view, R.id.handheld_pic})
    public void captureView(View view) {
        // front_view starts the national-emblem OCR and back_view the face OCR; the handheld slot
        // instead opens the picture dialog, whose result arrives in onActivityResult.
        switch (view.getId()) {
            case R.id.front_view:
                ocrWrapper.ocrIdCardNationalEmblem(this);
                break;
            case R.id.back_view:
                ocrWrapper.ocrIdCardFaceView(this);
                break;
            case R.id.handheld_pic:
                PictureGrabbing.openDialogForImage(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are offered to the OCR wrapper first; only when it does not consume one is it
        // treated as a handheld picture.
        if (ocrWrapper.onResult(this, requestCode, resultCode, data)) {
            // OCR识别结果回调
            return;
        } else if (resultCode == Activity.RESULT_OK) {
            // A cancelled pick is ignored silently. With RESULT_OK, a missing camera file, a
            // gallery result without data or any other request code leaves uri null and asks the
            // user to choose again.
            Uri uri = null;

            // 10001: 拍照, 10000: 相册
            if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                File file = PictureGrabbing.getCameraLastFile();
                if (file.exists()) {
                    uri = Uri.fromFile(file);
                }
            } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
                uri = PictureGrabbing.getMatisseUri(data);
            }
            if (null != uri) {
                // The file is stored under HANDHELD_PIC only inside the compression callback, so a
                // failed compression keeps any earlier handheld photo.
                LubanUtils.compressIgnoreLarge(this, uri, (file1, error) -> {
                    if (null != file1) {
                        photoMap.put(HANDHELD_PIC, file1);
                        GlideHelper.displayLocalImage(this, file1.getPath(), mHandheldPic);
                    } else {
                        showInfo("图片压缩失败");
                    }
                });
            } else {
                showInfo("请重新选择");
            }
        }
    }

    @OnClick(R.id.identity_next_step)
    public void indentityNextStep(View view) {
        // Fields are re-read and trimmed here, replacing values prefilled on re-apply, so what is
        // shown is what gets saved.
        legalName = mLegalName.getText().toString().trim();
        identityNumber = mIdentityNumber.getText().toString().trim();
        identityValidTime = mIdentityValidTime.getText().toString().trim();
        identityStartTime = mIdentityStartTime.getText().toString().trim();

        // Passes when both local ID images exist or both stored URLs are non-empty. Example: a
        // re-apply with both URLs and no new photos passes; a first application with only the face
        // image fails.
        if ((photoMap.get(ID_CARD_FACE_VIEW) == null || photoMap.get(NATIONAL_EMBLEM_VIEW) == null) && (TextUtils.isEmpty(photoUrlMap.get(ID_CARD_FACE_VIEW)) || TextUtils.isEmpty(photoUrlMap.get(NATIONAL_EMBLEM_VIEW)))) {
            showInfo("请完善身份证照片信息");
            return;
        }
        if (MerchantsType.ENTEPRISE_MINI == merchantType && photoMap.get(HANDHELD_PIC) == null && TextUtils.isEmpty(photoUrlMap.get(HANDHELD_PIC))) {
            showInfo("请上传手持证件照照片");
            return;
        }
        if (TextUtils.isEmpty(legalName)) {
            showInfo("请填写法人姓名");
            return;
        }
        if (TextUtils.isEmpty(identityNumber)) {
            showInfo("请填写证件号");
            return;
        }

        if (TextUtils.isEmpty(identityStartTime)) {
            showInfo("请填写证件有效期开始时间");
            return;
        }
        if (!StringFormatUtils.isValidDate(identityStartTime)) {
            showInfo("证件有效期开始时间格式无效，格式为2000-01-01");
            return;
        }
        // Both dates go through the same pattern, so the comparison is by calendar day: a start
        // date of today passes and only tomorrow or later is rejected.
        try {
            String today = DateUtils.formatYMD(System.currentTimeMillis());
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d1 = sdf.parse(today);
            Date d2 = sdf.parse(identityStartTime);
            if (d2.after(d1)) {
                showInfo("证件开始时间无效");
                return;
            }
        } catch (ParseException e) {}
        // 证件长期有效时可不填写过期时间

        if (!TextUtils.isEmpty(identityValidTime) && !StringFormatUtils.isValidDate(identityValidTime)) {
            showInfo("日期格式无效，格式为2000-01-01");
            return;
        }
        // An empty expiry makes parse throw and the catch skips this check, which is how a blank
        // expiry gets through; an expiry of today passes and yesterday is rejected.
        try {
            // 过期时间今天之前的
            String today = DateUtils.formatYMD(System.currentTimeMillis());
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d1 = sdf.parse(today);
            Date d2 = sdf.parse(identityValidTime);
            if (d1.after(d2)) {
                showInfo("身份证已过期");
                return;
            }
        } catch (ParseException e) {}

        // A re-apply with no new photos reuses the stored URLs without uploading; otherwise only
        // local files are uploaded, and stored URLs stay in place for slots not replaced.
        if (isReApply && photoMap.isEmpty()) {
            nextPage();
        } else {
            uploadPhotos();
        }

    }

    private void uploadPhotos() {
        showLoading();
        List<UploadInfo> uploadInfoList = new ArrayList<>();
        Set<Map.Entry<String, File>> entries = photoMap.entrySet();
        for (Map.Entry<String, File> entry : entries) {
            String tag = entry.getKey();
            File file = entry.getValue();
            String format = UploadUtils.fileSuffix(file);
            // Each file is sent with its map key as tag and the key plus its suffix as file name,
            // so the key survives the round trip to onUpload.
            UploadInfo info = new UploadInfo(tag, tag + format, file);
            uploadInfoList.add(info);
        }
        new UploadStorePicturesPresenter(null, this).request(uploadInfoList);
    }

    @Override
    public void onUpload(String uploadType, List<Picture> list) {
        for (Picture picture : list) {
            // The URL is the path, a slash and the name. The original name with its suffix removed
            // must equal a map key so the URL lands in the right slot, overwriting any re-apply
            // URL.
            String url = picture.getPath() + "/" + picture.getName();
            String originalName = picture.getOriginalName();
            photoUrlMap.put(UploadUtils.clearSuffix(originalName), url);
        }
        hideLoading();
        // Moving on waits until every returned picture is recorded.
        nextPage();
    }

    @Override
    public void onUploadFail(String error) {
        hideLoading();
        showInfo(error);
    }

    private void nextPage() {
        // Slot values can still be null; the handheld URL stays null unless that photo was
        // supplied or stored.
        CreateStoreHelper.getInstance().setIdentityInfo(legalName, identityNumber, identityValidTime, identityStartTime, photoUrlMap.get(NATIONAL_EMBLEM_VIEW), photoUrlMap.get(ID_CARD_FACE_VIEW), photoUrlMap.get(HANDHELD_PIC));
        UIUtils.openActivity(this, CreateStoreBankInfoActivity.class, "re_apply", isReApply);
    }

    @Override
    public void onOcrInitToken() {
        showLoading();
    }

    @Override
    public void onOcrTokenSuccess() {
        hideLoading();
    }

    @Override
    public void onOcrTokenErr() {
        hideLoading();
        showInfo("初始化失败");
        // Without a token the OCR slots cannot work, so the activity closes.
        finish();
    }

    @Override
    public void onOcrIdCardStart() {
        showLoading();
    }

    @Override
    public void onOcrFaceSuccess(String filePath, IDCardResult result) {
        hideLoading();

        // The preview shows the original capture, while the compressed copy is what gets stored
        // and uploaded. Name and number are overwritten, and cleared when OCR gives no value.
        LubanUtils.compressIgnoreLarge(this, filePath, (file1, error) -> {
            if (null != file1) {
                GlideHelper.displayLocalImage(this, filePath, mIdCardFaceView);
                mLegalName.setText(null != result.getName() ? result.getName().toString() : null);
                mIdentityNumber.setText(null != result.getIdNumber() ? result.getIdNumber().toString() : null);
                photoMap.put(ID_CARD_FACE_VIEW, file1);
            } else {
                showInfo("图片压缩失败");
            }
        });
    }

    @Override
    public void onOcrNationalEmblemSuccess(String filePath, IDCardResult result) {
        hideLoading();

        LubanUtils.compressIgnoreLarge(this, filePath, (file1, error) -> {
            if (null != file1) {
                GlideHelper.displayLocalImage(this, filePath, mNationalEmblemView);
                photoMap.put(NATIONAL_EMBLEM_VIEW, file1);

                // Sign dates of exactly eight characters get dashes inserted, for example 20150310
                // becomes 2015-03-10; any other length leaves the field blank.
                String signDate = null != result.getSignDate() ? result.getSignDate().toString() : null;
                // Clearing first keeps a previous scan's date from lingering when this scan yields
                // none.
                mIdentityStartTime.setText(null);
                if (!TextUtils.isEmpty(signDate)) {
                    if (signDate.length() == 8) {
                        String format = signDate.substring(0, 4) + "-" + signDate.substring(4, 6) + "-" + signDate.substring(6, 8);
                        try {
                            // 今天之前的日期都可以
                            String today = DateUtils.formatYMD(System.currentTimeMillis());
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date d1 = sdf.parse(today);
                            Date d2 = sdf.parse(format);
                            if (d2.after(d1)) {
                                // A future sign date leaves the start field empty. The expiry
                                // block below still runs.
                                format = null;
                            }
                        } catch (ParseException e) {
                        }
                        mIdentityStartTime.setText(format);
                    }
                }

                String expiryDate = null != result.getExpiryDate() ? result.getExpiryDate().toString() : null;
                mIdentityValidTime.setText(null);
                if (!TextUtils.isEmpty(expiryDate)) {
                    if (expiryDate.length() == 8) {
                        try {
                            // An expired card shows a message and returns with the expiry field
                            // left blank, while the emblem image is already stored in photoMap.
                            String format = expiryDate.substring(0, 4) + "-" + expiryDate.substring(4, 6) + "-" + expiryDate.substring(6, 8);
                            String today = DateUtils.formatYMD(System.currentTimeMillis());
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date d1 = sdf.parse(today);
                            Date d2 = sdf.parse(format);
                            if (d1.after(d2)) {
                                showInfo("身份证已过期");
                                return;
                            }

                            // Only a date of today or later is written into the field.
                            mIdentityValidTime.setText(format);
                        } catch (ParseException e) {
                        }
                    }
                }
            } else {
                showInfo("图片压缩失败");
            }
        });
    }

    @Override
    public void onOcrErr() {
        hideLoading();
        showInfo("请上传正确图片");
    }

}
