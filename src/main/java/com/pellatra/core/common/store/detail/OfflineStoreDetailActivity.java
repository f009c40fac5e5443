/*
 * Loads one offline store by the id in the intent and fills the screen when the presenter answers;
 * a failure closes the loading dialog and shows the error. The heart sends a collect toggle for
 * the same id. onResult flips the heart only when the server reports success, so its look follows
 * the server's answer rather than the tap. Banner and detail pictures arrive as comma-separated
 * URL strings and are split here.
 */
package com.pellatra.core.common.store.detail;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ExtraAppUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityOfflineStoreDetailBinding;
import com.pellatra.core.common.utils.YouthBannerUtils;

import company.business.api.store.GetOfflineStoreInfoPresenter;
import company.business.api.store.IStoreInfoView;
import company.business.api.store.collection.ChangeStoreCollectV2Presenter;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.StoreInfo;

import java.util.Arrays;

/**
 * 线下门店详情: the store passed as "store_id" with what it published in 门店资料 (banner, opening
 * hours, description, detail pictures). "boolean_value" true is the owner's preview of the own
 * store: no favourite heart and no bottom bar.
 */
public class OfflineStoreDetailActivity extends BindingBaseActivity<ActivityOfflineStoreDetailBinding> implements IStoreInfoView, IOkBaseView {

    /**
     * -1 when the intent has no "store_id"; that value is still sent to the server as is.
     */
    public long storeId;

    @Override
    public ActivityOfflineStoreDetailBinding initBinding() {
        return ActivityOfflineStoreDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("门店详情");
        storeId = getIntent().getLongExtra("store_id", -1);
        // One visibility for both the heart and the bottom bar, so preview mode hides them
        // together.
        int shown = getIntent().getBooleanExtra("boolean_value", false) ? View.GONE : View.VISIBLE;
        getBinding().storeFavorite.setVisibility(shown);
        getBinding().bottomLayout.setVisibility(shown);
        getBinding().storeFavorite.setOnClickListener(v -> {
            GlobalReq req = new GlobalReq();
            req.storeId = storeId;
            // No loading dialog for the toggle; the reply comes back through onResult.
            new ChangeStoreCollectV2Presenter(this).request(req);
        });
        showLoading();
        new GetOfflineStoreInfoPresenter(this).request(String.valueOf(storeId));
    }

    @Override
    public void onStoreInfo(StoreInfo info) {
        hideLoading();
        ActivityOfflineStoreDetailBinding binding = getBinding();
        binding.storeName.setText(info.getMerchantName());
        binding.storeAddress.setText(info.getMerchantAddress());
        // A store with no reviews comes with no score (0).
        binding.score.setText(info.getTotalScore() > 0 ? String.valueOf(info.getTotalScore()) : getString(R.string.screens_no_score));
        binding.storeScoreRating.setStarMark(info.getTotalScore());
        // A null collect flag shows the heart as not collected.
        binding.storeFavorite.setActivated(Boolean.TRUE.equals(info.isCollect));
        binding.callPhone.setOnClickListener(v -> startActivity(ExtraAppUtils.callPhoneDial(info.getMerchantServicePhone())));
        binding.storeOpenTime.setText(info.businessHours);
        binding.storeDesc.setText(info.content);
        YouthBannerUtils.loadBanner(binding.storeBanner, Arrays.asList(SplitUtils.split(info.otherImg, ",")), false);
        for (String url : SplitUtils.split(info.detailImg, ",")) {
            ImageView picture = new ImageView(this);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            picture.setPadding(0, UIUtils.dp2Px(4), 0, 0);
            // Each detail picture gets its own image view, full width (-1 is MATCH_PARENT) and 200
            // dp tall, with 4 dp of padding above. For example, "a.jpg,b.jpg" adds two such views
            // in that order.
            binding.storeDetailPic.addView(picture, -1, UIUtils.dp2Px(200));
            GlideHelper.displayImage(this, url, picture);
        }
    }

    @Override
    public void onStoreInfoErr(String error) {
        hideLoading();
        ShowInfoKt.showInfo(this, error);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            // Flips the current look rather than setting a new state, since the reply carries only
            // success and a message.
            getBinding().storeFavorite.setActivated(!getBinding().storeFavorite.isActivated());
        }
    }
}
