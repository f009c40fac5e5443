/*
 * Shows the head of a store's detail. It requests the store by the intent's id, then onStoreInfo
 * fills the name, address, score, member count, discount, notice, heart state and logo. The heart
 * sends a collect toggle for the same id, and onResult flips the heart only on a successful reply.
 * The layout is inflated by the base class through onLayoutId and only bound here.
 */
package com.pellatra.core.common.store.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.databinding.ViewStoreDetailHeadBinding;

import company.business.api.store.GetStoreInfoPresenter;
import company.business.api.store.IStoreInfoView;
import company.business.api.store.collection.ChangeStoreCollectV2Presenter;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.StoreInfo;

import java.math.BigDecimal;

/**
 * 门店详情: the store passed as "store_id"; the heart adds it to or takes it from the
 * collected stores.
 */
public class StoreDetailActivity extends BaseActivity implements IStoreInfoView, IOkBaseView {

    public ViewStoreDetailHeadBinding binding;
    public long storeId;

    @Override
    public int onLayoutId() {
        return R.layout.view_store_detail_head;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("门店详情");
        // The base class has already inflated view_store_detail_head into mSuccessView, so it is
        // bound rather than inflated again.
        binding = ViewStoreDetailHeadBinding.bind(mSuccessView);
        // -1 when the extra is missing; it is still sent as the request's id.
        storeId = getIntent().getLongExtra("store_id", -1);
        binding.storeFavorite.setOnClickListener(v -> {
            GlobalReq req = new GlobalReq();
            req.storeId = storeId;
            new ChangeStoreCollectV2Presenter(this).request(req);
        });
        showLoading();
        new GetStoreInfoPresenter(this).request(String.valueOf(storeId));
    }

    @Override
    public void onStoreInfo(StoreInfo info) {
        hideLoading();
        binding.storeName.setText(info.getMerchantName());
        binding.storeAddress.setText(info.getMerchantAddress());
        // A store with no reviews comes with no score (0).
        binding.score.setText(info.getTotalScore() > 0 ? String.valueOf(info.getTotalScore()) : getString(R.string.screens_no_score));
        binding.storeScoreRating.setStarMark(info.getTotalScore());
        binding.storeMemberCount.setText(String.valueOf(info.getFansCount()));
        // its discount as the store list shows it ("9.5折"), none at the full rate; its description as its notice
        BigDecimal rate = info.getConsumeVolumeRate();
        // No discount when the rate is null or BigDecimalUtils finds it equal to 1. For example,
        // 0.95 times ten is 9.50, which is then formatted and followed by 折.
        boolean discount = rate != null && !BigDecimalUtils.V1EqualToV2(BigDecimal.ONE, rate);
        binding.storeDiscount.setVisibility(discount ? View.VISIBLE : View.GONE);
        // The text is cleared to null when the tag is hidden.
        binding.storeDiscount.setText(discount ? BigDecimalUtils.formatDiscount(rate.multiply(BigDecimal.TEN)) + "折" : null);
        // The notice line is hidden when the description is null or empty.
        binding.storeNotice.setVisibility(TextUtils.isEmpty(info.getMerchantDesc()) ? View.GONE : View.VISIBLE);
        binding.storeNotice.setText(info.getMerchantDesc());
        binding.storeFavorite.setActivated(Boolean.TRUE.equals(info.isCollect));
        GlideHelper.displayImage(this, info.getImgLogo(), binding.logo);
    }

    @Override
    public void onStoreInfoErr(String error) {
        hideLoading();
        showInfo(error);
    }

    @Override
    public void onResult(String apiUrl, String msg, boolean isSuccess) {
        showInfo(msg);
        if (isSuccess) {
            // Only a successful reply flips the heart; a failure leaves it as it was and only
            // shows the message.
            binding.storeFavorite.setActivated(!binding.storeFavorite.isActivated());
        }
    }
}
