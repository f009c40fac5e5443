/*
 * Collects a person's identity details for verification in three stages that share the photos and
 * urls maps. Each card side goes through OcrWrapper, whose callbacks show progress, compress the
 * captured image and store it in photos under FACE or EMBLEM; the face side also pre-fills name
 * and number. commit checks the form and uploads every stored photo, onUpload turns the returned
 * pictures into urls and sends the request, and onResult closes the screen on success. Loading
 * stays on from commit until onUploadFail or onResult.
 */
package com.pellatra.core.common.certification;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.util.OcrWrapper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityCertificationPersonalBinding;

import company.business.api.upload.IUploadView;
import company.business.api.upload.bean.Picture;
import company.business.api.upload.v2.UploadPicturesV2Presenter;
import company.business.api.user.bean.UserVerify;
import company.business.api.user.certification.UserVerifyAgainV2Presenter;
import company.business.api.user.certification.UserVerifyV2Presenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实名认证: the name, the ID number and both sides of the ID card (picked for OCR, as the store's
 * legal person's are); 提交认证 uploads the two photos and applies, or applies again when the "verify"
 * extra says the last one was refused (status 2). On success the screen ends with result code 127.
 */
@Route(path = ARouterPath.USER_CERTIFICATION)
public class CertificationPersonalActivity extends BindingBaseActivity<ActivityCertificationPersonalBinding>
        implements IOkBaseView, IUploadView, OcrWrapper.OcrResult, OcrWrapper.OcrIdCardResult {

    /** The keys of the photos: upload tag and file name, and of the uploaded addresses. */
    public static final String FACE = "idcard_a";
    public static final String EMBLEM = "idcard_b";

    public OcrWrapper ocrWrapper;
    /**
     * The earlier verification passed in the "verify" extra, or null when none was given; only its
     * status is read, in onUpload.
     */
    public UserVerify state;
    /**
     * Compressed photo per side, keyed by FACE or EMBLEM; picking a side again replaces its file.
     */
    public final Map<String, File> photos = new HashMap<>();
    /**
     * Uploaded address per side, under the same keys, each built as path + "/" + name.
     */
    public final Map<String, String> urls = new HashMap<>();

    @Override
    public ActivityCertificationPersonalBinding initBinding() {
        return ActivityCertificationPersonalBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_certification);
        state = (UserVerify) getIntent().getSerializableExtra("verify");
        // The activity is both the Context and the general OCR listener; the ID-card listener is
        // set separately so the face and emblem results also arrive here.
        ocrWrapper = new OcrWrapper(this, this);
        ocrWrapper.setIdCardListener(this);
        getBinding().certificationPersonalIdcardPositive.setOnClickListener(v -> ocrWrapper.ocrIdCardFaceView(this));
        getBinding().certificationPersonalIdcardBack.setOnClickListener(v -> ocrWrapper.ocrIdCardNationalEmblem(this));
        getBinding().certificationPersonalCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String name = getBinding().verifiedName.getText().toString().trim();
        String number = getBinding().verifiedNumber.getText().toString().trim();
        // The first missing item, checked in the order name, number, face, emblem, decides the
        // single message shown; null means all are present.
        String empty = name.isEmpty() ? "请输入真实姓名" : number.isEmpty() ? "请输入身份证号"
                : photos.get(FACE) == null ? "请上传身份证正面照片" : photos.get(EMBLEM) == null ? "请上传身份证反面照片" : null;
        if (empty != null) {
            ShowInfoKt.showInfo(this, empty);
            return;
        }
        showLoading();
        List<UploadInfo> infos = new ArrayList<>();
        // Each photo's key is both its upload tag and the start of its file name, so the answer
        // can be matched back by key whatever order the HashMap yields.
        for (Map.Entry<String, File> photo : photos.entrySet()) {
            infos.add(new UploadInfo(photo.getKey(), photo.getKey() + UploadUtils.fileSuffix(photo.getValue()), photo.getValue()));
        }
        new UploadPicturesV2Presenter(null, this).request(infos);
    }

    @Override
    public void onUpload(String json, List<Picture> pictures) {
        for (Picture picture : pictures) {
            // Stripping the suffix from the uploaded name gives back FACE or EMBLEM: a file
            // uploaded as idcard_a plus its suffix lands under idcard_a.
            urls.put(UploadUtils.clearSuffix(picture.getOriginalName()), picture.getPath() + "/" + picture.getName());
        }
        UserVerify verify = new UserVerify();
        verify.cardName = getBinding().verifiedName.getText().toString().trim();
        verify.cardId = getBinding().verifiedNumber.getText().toString().trim();
        verify.imgIdcardA = urls.get(FACE);
        verify.imgIdcardB = urls.get(EMBLEM);
        // Only a previous status of 2 sends the repeat application; a null state or any other
        // status sends a first one.
        if (state != null && Integer.valueOf(2).equals(state.status)) {
            new UserVerifyAgainV2Presenter(this).request(verify);
        } else {
            new UserVerifyV2Presenter(this).request(verify);
        }
    }

    @Override
    public void onUploadFail(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            setResult(127);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to ocrWrapper after the base handling.
        ocrWrapper.onResult(this, requestCode, resultCode, data);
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
        ShowInfoKt.showInfo(this, "初始化失败");
        // A failed OCR setup closes the screen after the message.
        finish();
    }

    @Override
    public void onOcrIdCardStart() {
        showLoading();
    }

    @Override
    public void onOcrFaceSuccess(String path, IDCardResult result) {
        hideLoading();
        picked(FACE, path);
        // A field the result lacks clears its box; whatever is in the boxes at commit time is what
        // gets sent.
        getBinding().verifiedName.setText(null != result.getName() ? result.getName().toString() : null);
        getBinding().verifiedNumber.setText(null != result.getIdNumber() ? result.getIdNumber().toString() : null);
    }

    @Override
    public void onOcrNationalEmblemSuccess(String path, IDCardResult result) {
        hideLoading();
        picked(EMBLEM, path);
    }

    /** The card's side, compressed for the upload, shown in its slot. */
    private void picked(String side, String path) {
        // Only a compressed file is stored; on failure photos is left as it was, so commit still
        // asks for a missing side. The slot shows the image at path, not the compressed file.
        LubanUtils.compressIgnoreLarge(this, path, (file, error) -> {
            if (null != file) {
                photos.put(side, file);
                GlideHelper.displayLocalImage(this, path, FACE.equals(side)
                        ? getBinding().certificationPersonalIdcardPositive : getBinding().certificationPersonalIdcardBack);
            } else {
                ShowInfoKt.showInfo(this, "图片压缩失败");
            }
        });
    }

    @Override
    public void onOcrErr() {
        hideLoading();
        ShowInfoKt.showInfo(this, "请上传正确图片");
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // ocrWrapper is still null if the screen is torn down before initSuccessView ran.
        if (null != ocrWrapper) {
            ocrWrapper.release();
        }
    }
}
