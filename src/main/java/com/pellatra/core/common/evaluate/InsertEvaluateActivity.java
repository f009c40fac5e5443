package com.pellatra.core.common.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.common.widget.RatingBar;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import java.util.Map;
import java.util.TreeMap;

/**
 * 商品评价: 评分和评价内容由本页检查, 子类显示商品并提交
 */
public abstract class InsertEvaluateActivity extends BaseActivity implements IOkBaseView {

    public ImageView mGoodsImg;
    public EditText mEvaluateDes;
    public RatingBar mScoreRating;
    // 评价内容
    public String evaluateDes;
    // 评分
    public int score;
    // 已上传的图片, 按图片位置排序
    public Map<String, String> photoUrlMap = new TreeMap<>();

    /**
     * 显示要评价的商品
     */
    public abstract void initView();

    /**
     * 提交前的检查, 返回 false 不提交
     */
    public abstract boolean beforeConfirm();

    public abstract void requestInsert();

    @Override
    public int onLayoutId() {
        return R.layout.activity_insert_evaluate;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("商品评价");
        ViewGroup content = findViewById(R.id.shadow_layout);
        LayoutInflater.from(this).inflate(R.layout.item_insert_evaluation, content, true);
        mGoodsImg = findViewById(R.id.evaluateGoodsImg);
        mEvaluateDes = findViewById(R.id.evaluateDes);
        mScoreRating = findViewById(R.id.score_rating);
        mScoreRating.setIntegerMark(true);
        findViewById(R.id.evaluateConfirm).setOnClickListener(v -> onConfirm());
        initView();
    }

    public void onConfirm() {
        score = (int) mScoreRating.getStarMark();
        evaluateDes = mEvaluateDes.getText().toString().trim();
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
            requestInsert();
        }
    }

    /**
     * 图片地址, 以逗号分隔
     */
    public String dealUrls() {
        return TextUtils.join(",", photoUrlMap.values());
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);
        if (success) {
            setResult(108);
            finish();
        }
    }
}
