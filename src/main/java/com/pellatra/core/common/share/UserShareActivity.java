/*
 * Sends two requests when the screen opens: one for the user's share configuration and one for the
 * first team page. The share answer fills the poster picture, the rule text and a QR code of the
 * share URL. The team answer fills the team and order counts. Only the share request is tied to
 * the loading dialog. Sharing draws the whole screen into a bitmap and writes it as a PNG to the
 * cache directory. The file path then goes to the share panel; nothing happens until the
 * configuration has arrived.
 */
package com.pellatra.core.common.share;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.tools.share.ShareSDKUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityUserSharePageBinding;
import com.pellatra.core.common.user.UserCache;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import company.business.api.team.ITeamView;
import company.business.api.team.TeamV2Presenter;
import company.business.api.team.bean.PromoteUserInfo;
import company.business.api.user.bean.AppShareConfig;
import company.business.api.user.share.AppShareV2Presenter;
import company.business.api.user.share.IShareView;
import company.business.base.bean.TeamPageRequestV2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享: the user's poster with the QR code of the link that registers a friend into the user's team,
 * the team's size and orders, the rule, and sharing the poster.
 */
public class UserShareActivity extends BindingBaseActivity<ActivityUserSharePageBinding> implements IShareView, ITeamView {

    /**
     * Null until onShareInfo runs; share() returns early while it is null, so no poster is shared
     * before its picture and QR code are set.
     */
    public AppShareConfig config;

    @Override
    public ActivityUserSharePageBinding initBinding() {
        return ActivityUserSharePageBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        getBinding().shareBack.setOnClickListener(v -> finish());
        getBinding().btnShare.setOnClickListener(v -> share());
        showLoading();
        new AppShareV2Presenter(this).request(UserCache.getUserId());
        TeamPageRequestV2 page = new TeamPageRequestV2();
        page.pageNo = 1;
        // Page size 1: the shown code reads only the totals in PromoteUserInfo, not the members.
        page.pageSize = 1;
        new TeamV2Presenter(1, this).request(page);
    }

    @Override
    public void onShareInfo(AppShareConfig config) {
        hideLoading();
        this.config = config;
        GlideHelper.displayImage(this, config.sharePhoto, getBinding().imgShare1);
        getBinding().rule.setText(config.rule);
        // The QR code is encoded at 160 dp, converted to pixels for this screen's density.
        getBinding().userShareQrIv.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(config.shareUrl, UIUtils.dp2Px(160)));
    }

    @Override
    public void onShareErr(String msg) {
        hideLoading();
    }

    @Override
    public void onTeamView(int teamType, PromoteUserInfo info) {
        // Null counts show as 0.
        getBinding().teamCount.setText(String.valueOf(info.totalCount == null ? 0 : info.totalCount));
        getBinding().completeOrder.setText(String.valueOf(info.orderCount == null ? 0 : info.orderCount));
    }

    @Override
    public void onTeamViewFail(int teamType, String msg) {
    }

    /** The poster as it shows, saved as a picture and handed to the share panel. */
    private void share() {
        if (config == null) {
            return;
        }
        View poster = getBinding().getRoot();
        // Math.max(1, …) keeps the size at least 1×1, since createBitmap rejects a zero width or
        // height, as a view has before its first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, poster.getWidth()), Math.max(1, poster.getHeight()), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        // The same file name every time, so each share overwrites the last poster in the cache
        // directory.
        File file = new File(getCacheDir(), "share_poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ShowInfoKt.showInfo(this, getString(R.string.screens_share_failed));
            return;
        }
        ShareSDKUtils.getInstance().showShareFile(this, config.sharePhoto, file.getPath());
    }
}
