/*
 * Shows a terminal's desk card as a QR code of its pay URL and lets the user unbind the card after
 * an SMS identity check. The "boolean_value" extra switches the screen between the main card and
 * an additional card, changing both the title and which unbind presenter runs. On start it shows
 * the serial number and requests the pay URL by the card's QR code, and onStoreCardPayUrl encodes
 * that URL into the image. Unbinding runs in this order: confirm dialog, SMS verification popup,
 * SMS request for the logged-in user, a code entered in the popup, then an unbind request whose
 * success closes the screen with result 127.
 */
package net.lanroto.app.store.terminal.card;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ScreenUtil;
import com.android.common.utils.StringFormatUtils;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.popwindow.VerifySmsCodePop;
import com.pellatra.core.common.user.UserCache;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.IdentitySmsV2Presenter;
import company.business.api.store.bean.TerminalInfo;
import company.business.api.store.terminal.card.StoreCardPayUrlPresenter;
import company.business.api.store.terminal.card.UnBindTerminalAdditionalCardPresenter;
import company.business.api.store.terminal.card.UnBindTerminalCardPresenter;

import net.lanroto.app.store.R;

/**
 * 展示台卡
 */
@Route(path = "/StoreClient/terminal/showCard")
public class ShowTerminalCardActivity extends BaseActivity implements IOkBaseView, StoreCardPayUrlPresenter.IStoreCardPayUrlView, ISmsCodeView, VerifySmsCodePop.IVerifySmsCodePop {

    @BindView(R.id.card_qr)
    public ImageView mCardQr;

    @BindView(R.id.card_id)
    public TextView mCardId;

    @BindView(R.id.card_unbind)
    public TextView mUnbind;

    public TerminalInfo info;

    /**
     * Created lazily on the first unbind and reused; onSmsCode and popConfirmBind dereference it,
     * so they rely on openPayDialog having run first.
     */
    public VerifySmsCodePop mPop;
    /**
     * Selects the title and, in requestUnBindCard, which of the two unbind presenters is called.
     */
    public boolean isAdditionCard = false;

    @Override
    public int onLayoutId() {
        return R.layout.activity_show_terminal_card;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        isAdditionCard = getIntent().getBooleanExtra("boolean_value", false);
        setBaseTitle(isAdditionCard ? R.string.des_addition_desk_card : R.string.des_desk_card);
        info = (TerminalInfo) getIntent().getSerializableExtra("terminal_info");
        // Without terminal info, the unbind button's visibility and the serial text are left as
        // the layout has them, and requestPayUrl does nothing.
        if (info != null) {
            mUnbind.setVisibility(View.VISIBLE);
            mCardId.setText(StringFormatUtils.xmlStrFormat(String.valueOf(info.getQrCode()), R.string.param_serial_number));
        }
        requestPayUrl();
    }

    private void requestPayUrl() {
        if (info != null) {
            showLoading();
            new StoreCardPayUrlPresenter(this).request(String.valueOf(info.getQrCode()));
        }
    }

    @OnClick(R.id.card_unbind)
    public void unBind(View view) {
        // Unlike the pay box screen, a missing terminal reports an error instead of doing nothing.
        if (info == null) {
            showInfo("台卡信息获取失败");
            return;
        }
        showDialog(v -> openPayDialog(), "是否解除绑定？");
    }

    private void openPayDialog() {
        if (mPop == null) {
            mPop = new VerifySmsCodePop(this, this);
        }
        // The popup is shown again on each unbind attempt, even when it was created earlier.
        mPop.show("需要验证您的身份", null);
    }

    @Override
    public void getSmsCode() {
        //获取验证码
        new IdentitySmsV2Presenter(this).request(UserCache.getUserName());
    }

    @Override
    public void popConfirmBind(String code) {
        // The popup is dismissed before the request, so a failed unbind needs a new unbind click
        // to retry.
        mPop.dismiss();
        requestUnBindCard(code);
    }

    @Override
    public void onSmsCode(boolean successful, String message, String race) {
        if (!successful) {
            showInfo(TextUtils.isEmpty(message) ? "发送失败" : message);
        } else {
            showInfo("发送成功");
            // The popup's SMS button is updated only after a successful send.
            mPop.changeSmsCodeBtn();
        }
    }

    /**
     * info is non-null here because this path starts in unBind after its null check.
     */
    private void requestUnBindCard(String code) {
        showLoading();
        // A fresh TerminalInfo carries only the SMS code and the store, sub-store, terminal and QR
        // identifiers, not the whole terminal object.
        TerminalInfo terminalInfo = new TerminalInfo();
        terminalInfo.setSmsCode(code);
        terminalInfo.setStoreId(info.getStoreId());
        terminalInfo.setQrCode(info.getQrCode());
        terminalInfo.setTerminalId(info.getTerminalId());
        terminalInfo.setSubStoreId(info.getSubStoreId());
        if (isAdditionCard) {
            new UnBindTerminalAdditionalCardPresenter(this).request(terminalInfo);
        } else {
            new UnBindTerminalCardPresenter(this).request(terminalInfo);
        }
    }

    @Override
    public void onResult(String requestCode, String message, boolean successful) {
        hideLoading();
        showInfo(message);
        if (successful) {
            setResult(127);
            finish();
        }
    }

    @Override
    public void onStoreCardPayUrl(String payUrl) {
        // Loading is hidden before encoding; encoding failures are reported separately through the
        // observer's onError.
        hideLoading();
        RxHelper.fastIo2Main(emitter -> {
            // The pay URL is encoded as it is, at the screen width.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(payUrl, ScreenUtil.getInstance(this).getScreenWidth());
            if (bitmap != null) {
                emitter.onNext(bitmap);
            } else {
                emitter.onError(new Throwable("二维码生成失败"));
            }
            emitter.onComplete();
        }, new SimpleObserver<Bitmap>() {
            @Override
            public void onNext(@NonNull Bitmap bp) {
                // The view may already be cleared if the screen closed before the bitmap arrived;
                // unlike the pay box screen, no result is set here.
                if (mCardQr != null) {
                    mCardQr.setImageBitmap(bp);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showInfo(e.getMessage());
            }
        });
    }

    @Override
    public void onStoreCardPayUrlFail(String msg) {
        hideLoading();
        showInfo(msg);
    }
}
