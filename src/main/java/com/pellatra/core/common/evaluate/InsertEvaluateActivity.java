/*
 * Base screen for rating goods. It builds the form and lets each photo slot pick, compress and
 * store an image in photoMap under its slot key. On confirm it checks the input, uploads the
 * photos and records their addresses in photoUrlMap, then hands over to requestInsert. Subclasses
 * read dealUrls for the joined addresses, and onResult ends the screen on success.
 */
package com.pellatra.core.common.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.widget.RatingBar;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityInsertEvaluateBinding;
import com.pellatra.core.common.databinding.ItemInsertEvaluationBinding;

import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadEvaluatePicturesPresenter;
import company.business.api.upload.bean.Picture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 商品评价: 评分、评价内容和至多三张图片由本页检查和上传, 子类显示商品并提交
 */
public abstract class InsertEvaluateActivity extends BindingBaseActivity<ActivityInsertEvaluateBinding>
        implements IOkBaseView, IUploadView {

    public ItemInsertEvaluationBinding evaluation;
    public ImageView mGoodsImg;
    public EditText mEvaluateDes;
    public RatingBar mScoreRating;
    // 评价内容
    public String evaluateDes;
    // 评分
    public int score;
    // 选好的图片, 按图片位置 (EVALUATE1..3) 排序
    public Map<String, File> photoMap = new TreeMap<>();
    // 已上传的图片, 按图片位置排序
    public Map<String, String> photoUrlMap = new TreeMap<>();
    // 正在选图的位置
    public ImageView operationView;

    /**
     * 显示要评价的商品
     */
    public abstract void initView();

    /**
     * 提交前的检查, 返回 false 不提交
     */
    public abstract boolean beforeConfirm();

    /**
     * Sends the evaluation. It is called right away when no photo is picked, and otherwise after
     * onUpload has filled photoUrlMap; loading stays on until onResult.
     */
    public abstract void requestInsert();

    @Override
    public ActivityInsertEvaluateBinding initBinding() {
        return ActivityInsertEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("商品评价");
        // The form is inflated straight into the page's shadow layout.
        evaluation = ItemInsertEvaluationBinding.inflate(getLayoutInflater(), getBinding().shadowLayout, true);
        mGoodsImg = evaluation.evaluateGoodsImg;
        mEvaluateDes = evaluation.evaluateDes;
        mScoreRating = evaluation.scoreRating;
        mScoreRating.setIntegerMark(true);
        // 选满一张才显示下一张的位置
        evaluation.evaluateImg2.setVisibility(View.INVISIBLE);
        evaluation.evaluateImg3.setVisibility(View.INVISIBLE);
        for (ImageView img : new ImageView[]{evaluation.evaluateImg1, evaluation.evaluateImg2, evaluation.evaluateImg3}) {
            img.setImageResource(R.drawable.add_photo);
            img.setOnClickListener(v -> {
                // Remembers which slot asked for a photo, since the picker's answer arrives later
                // in onActivityResult.
                operationView = img;
                PictureGrabbing.openDialogForImage(this);
            });
        }
        getBinding().evaluateConfirm.setOnClickListener(v -> onConfirm());
        initView();
    }

    public void onConfirm() {
        // The star mark is cut to an int; a score of 0 or less counts as not rated.
        score = (int) mScoreRating.getStarMark();
        evaluateDes = mEvaluateDes.getText().toString().trim();
        // Checks run in the order score, content, then the subclass's own, and stop at the first
        // that fails.
        if (score <= 0) {
            ShowInfo("请为商品评分");
            return;
        }
        if (TextUtils.isEmpty(evaluateDes)) {
            ShowInfo("请填写评价内容");
            return;
        }
        if (beforeConfirm()) {
            showLoading();
            if (photoMap.isEmpty()) {
                requestInsert();
            } else {
                // 图片上传后在 onUpload 提交
                List<UploadInfo> infos = new ArrayList<>();
                for (Map.Entry<String, File> entry : photoMap.entrySet()) {
                    // The slot key, such as EVALUATE2, is both the upload tag and the start of the
                    // file name.
                    infos.add(new UploadInfo(entry.getKey(), entry.getKey() + UploadUtils.fileSuffix(entry.getValue()), entry.getValue()));
                }
                new UploadEvaluatePicturesPresenter(this).request(infos);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one made with no slot chosen, changes nothing.
        if (resultCode != Activity.RESULT_OK || operationView == null) {
            return;
        }
        Uri uri = null;
        // 10001: 拍照, 10000: 相册
        if (requestCode == PictureGrabbing.REQUEST_CAMERA && PictureGrabbing.getCameraLastFile().exists()) {
            uri = Uri.fromFile(PictureGrabbing.getCameraLastFile());
        } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
            uri = PictureGrabbing.getMatisseUri(data);
        }
        if (uri == null) {
            return;
        }
        // The slot is copied to a local so the compress callback fills the slot that was tapped,
        // even if another is tapped before it returns.
        ImageView view = operationView;
        LubanUtils.compress(this, uri, (file, e) -> {
            if (file == null) {
                ShowInfo("获取失败,请重新选择");
                return;
            }
            ImageView[] slots = {evaluation.evaluateImg1, evaluation.evaluateImg2, evaluation.evaluateImg3};
            // The slot's position gives its key. For the second slot that is EVALUATE2, and the
            // third slot is made visible. Picking again for a slot replaces its entry.
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == view) {
                    photoMap.put("EVALUATE" + (i + 1), file);
                    if (i + 1 < slots.length) {
                        slots[i + 1].setVisibility(View.VISIBLE);
                    }
                }
            }
            GlideHelper.displayLocalImage(this, file.getPath(), view);
        });
    }

    @Override
    public void onUpload(String key, List<Picture> pictures) {
        // 上传名为位置名加后缀, 去掉后缀即回到其位置
        for (Picture pic : pictures) {
            photoUrlMap.put(UploadUtils.clearSuffix(pic.getOriginalName()), pic.getPath() + "/" + pic.getName());
        }
        // Submitted only after the whole upload answer is mapped.
        requestInsert();
    }

    @Override
    public void onUploadFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    /**
     * 图片地址, 以逗号分隔
     */
    public String dealUrls() {
        // photoUrlMap is a TreeMap, so addresses come in slot order EVALUATE1, EVALUATE2,
        // EVALUATE3. Two photos give their two addresses joined by one comma, and no photos give
        // an empty string.
        return TextUtils.join(",", photoUrlMap.values());
    }

    public void ShowInfo(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);
        if (success) {
            // Result code 108 marks a successful submit for the caller.
            setResult(108);
            finish();
        }
    }
}
