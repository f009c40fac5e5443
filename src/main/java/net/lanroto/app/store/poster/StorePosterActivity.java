/*
 * Builds a store poster from a slogan image, the store name and a mini-program QR code for this
 * user and store, and lets the user save the poster as a picture. On start it fixes the output
 * file path from the store id, loads the slogan and requests the QR through
 * StoreMiniProgramQrPresenter, which answers in storeMiniProgramQr. A successful answer sets the
 * initialize flag. The save button checks that flag before it asks for storage permission. Saving
 * renders the poster layout to a bitmap through RxHelper, writes it to the fixed path and asks the
 * media scanner to index the file.
 */
package net.lanroto.app.store.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.PermissionRequest;
import com.android.common.utils.BitmapUtils;
import com.android.common.utils.FileUtils;
import com.android.common.utils.ImageFactory;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.widget.AdjustImageView;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;

import company.business.api.common.StoreMiniProgramQrPresenter;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.RGB;

import java.io.File;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

public class StorePosterActivity extends BaseActivity implements StoreMiniProgramQrPresenter.IStoreMiniProgramQrView{

    /**
     * The mini-program page the QR opens; it is sent as req.page.
     */
    public static final String MINI_PAGE = "pages/user/QR/QR";
    public static final String SLOGAN_URL = "STORE/store_poster_slogan.png";

    @BindView(R.id.poster_slogan)
    public AdjustImageView mPosterSlogan;
    @BindView(R.id.mini_program_qr)
    public ImageView mMiniProgramQr;
    @BindView(R.id.store_name)
    public TextView mStoreName;
    @BindView(R.id.layout_poster)
    public LinearLayout mLayoutPoster;

    /**
     * True only after a non-empty QR has been shown; it guards against saving an incomplete
     * poster.
     */
    public boolean initialize;
    /**
     * Built from the store id, so saves for the same store reuse one file name, e.g. poster_12.png
     * for store 12.
     */
    public String currentGeneratePath;
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_store_poster);
        setToolbarBackgroundColor(R.color.transparent);
        setBottomLine(false);
        this.currentGeneratePath = FileUtils.getSystemPicturesDir() + File.separator + "poster_" + StoreCache.getStoreId() + ".png";
        GlideHelper.displayImage(this, SLOGAN_URL, mPosterSlogan, GlideHelper.newOption().setLoadingImg(-1).setErrorImg(-1));
        request();
    }

    @Override
    public void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int titleBarColor, boolean isShowTiBarLine, boolean isStatusBarDarkFont, Integer titleStatusColor) {
        // Always passes transparent as the status bar color and keeps the caller's other
        // arguments.
        super.initImmersionBar(R.color.transparent, titleBarColor, isShowTiBarLine, isStatusBarDarkFont, titleStatusColor);
    }

    private void request() {
        showLoading();
        GlobalReq req = new GlobalReq();
        req.page = MINI_PAGE;
        // Scene carries "userId,storeId" for the mini program page
        req.scene = UserCache.getUserId() + "," + StoreCache.getStoreId();
        // Line color for the QR, given as RGB 255, 36, 34.
        req.line_color = new RGB(255, 36, 34);
        new StoreMiniProgramQrPresenter(this).request(req);
    }

    @Override
    public void storeMiniProgramQr(String qr) {
        hideLoading();
        if(TextUtils.isEmpty(qr))
            showInfo("二维码信息获取失败");
        else{
            initialize = true;
            mStoreName.setText(StoreCache.getStoreName());
            // The QR arrives as a string and BitmapUtils decodes it to a bitmap.
            Bitmap bitmap = BitmapUtils.stringToBitmap(qr);
            mMiniProgramQr.setImageBitmap(bitmap);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_store_poster;
    }

    @OnClick({R.id.save_poster})
    public void onViewClicked(View view) {
        // Pressing save before the QR has loaded shows a failure message and skips the permission
        // request.
        if(!initialize){
            showInfo("生成失败");
            return;
        }
        PermissionRequest.getInstance().requestStorage(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                savePic();
            }

            @Override
            public void onFailure() {
                showInfo("应该存储权限获取失败");
            }
        });
    }

    private void savePic(){
        showLoading();
        RxHelper.fastIo2Main(emitter -> {
            try {
                File targetFile = new File(currentGeneratePath);
                // The bitmap is drawn from mLayoutPoster, so it captures whatever that layout
                // shows at this moment.
                Bitmap bitmap = BitmapUtils.createBitmapFromScrollView(mLayoutPoster);
                ImageFactory.saveBitmapToImage(bitmap, currentGeneratePath);
                // Let the media scanner add the saved poster to the gallery
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                emitter.onNext(currentGeneratePath);
            } catch (Exception e) {
                // Any exception becomes one generic error, so the observer shows a single message;
                // the stack trace is still printed.
                emitter.onError(new Throwable("图片生成失败"));
                e.printStackTrace();
            } finally {
                // onComplete is called after both outcomes.
                emitter.onComplete();
            }
        }, new SimpleObserver<String>() {
            @Override
            public void onNext(@NonNull String path) {
                // Loading is hidden on both the success and the error path, pairing with the
                // showLoading at the start of savePic.
                hideLoading();
                showInfo("已保存到相册和图库");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideLoading();
                showInfo(e.getMessage());
            }
        });
    }

}
