/*
 * Lets a teller sign in to a sub-store or sign out, showing either an input form or the cached
 * teller's details. TellerCache holds the login state: changeTellerInfo redraws the form from it,
 * a successful login fills it, and a successful logout clears it and closes the screen. Each
 * onResume asks the server whether the cached teller is still logged in, and if not, shows a
 * dialog that clears the cache when dismissed. Both back paths set result 128 before leaving.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.cashier.TellerCache;
import company.business.api.cashier.bean.Teller;
import company.business.api.cashier.bean.TellerLogin;
import company.business.api.cashier.bean.TellerSubStoreState;
import company.business.api.cashier.teller.ITellerPhoneLoginView;
import company.business.api.cashier.teller.TellerLoginSubStorePresenter;
import company.business.api.cashier.teller.TellerLogoutSubStorePresenter;
import company.business.api.cashier.teller.TellerSubStoreLoginStatePresenter;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/teller/login")
public class TellerLoginActivity extends BaseActivity implements ITellerPhoneLoginView, IOkBaseView, TellerSubStoreLoginStatePresenter.ITellerSubStoreLoginStateView {
    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.teller_name)
    public TextView mTellerName;
    @BindView(R.id.sub_store_id)
    public EditText mStoreId;
    @BindView(R.id.login_user_name)
    public EditText loginUserName;
    @BindView(R.id.login_password)
    public EditText loginPassword;
    @BindView(R.id.login)
    public TextView mLogin;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(com.ali.video.player.R.string.des_teller_login);
        changeTellerInfo();
        // The title-bar back action and the hardware back key in onKeyDown both set result 128, so
        // the caller sees the same code either way.
        setNewBackListener(v -> {
            setResult(128);
            finish();
        });
    }

    /**
     * Reads TellerCache fresh on every call. When logged in, the fields show the stored teller and
     * a masked password and are disabled, so they cannot be edited.
     */
    private void changeTellerInfo() {
        boolean isLogin = TellerCache.getLoginState();
        mLogin.setText(isLogin? "登出" :"登录");
        mTellerName.setText(isLogin? TellerCache.getFullName() : ResUtils.string(com.ali.video.player.R.string.des_teller_login));
        mStoreId.setText(isLogin? String.valueOf(TellerCache.getSubStoreId()) : null);
        loginUserName.setText(isLogin? TellerCache.getUserName() : null);
        // Placeholder text, not the stored password.
        loginPassword.setText(isLogin? "********" : null);
        if (isLogin ) {
            GlideHelper.displayImage(this, TellerCache.getAvatar(), mAvatar, GlideOptionUtils.getCircleUserOption());
        }else {
            mAvatar.setImageResource(R.drawable.default_avatar);
        }
        mStoreId.setEnabled(!isLogin);
        loginUserName.setEnabled(!isLogin);
        loginPassword.setEnabled(!isLogin);
    }

    @OnClick(R.id.login)
    public void loginChange(View view) {
        // The same button toggles: logout asks for confirmation first, and login does not.
        if (TellerCache.getLoginState()){
            showDialog(dialogView -> requestLogout(), "确认登出当前柜员账号？");
        }else {
            doLogin();
        }
    }

    /**
     * 柜员登录分店
     * */
    private void doLogin() {
        // Each field is trimmed, so input made only of spaces counts as empty.
        String storeIdStr = mStoreId.getText().toString().trim();
        String userName = loginUserName.getText().toString().trim();
        String password = loginPassword.getText().toString().trim();
        // The checks run in order (sub-store id, account, password), and the first empty field
        // shows its message and stops the login.
        if (TextUtils.isEmpty(storeIdStr)) {
            ShowInfo(com.pellatra.core.common.R.string.please_enter_sub_store_id);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ShowInfo("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ShowInfo(com.ali.video.player.R.string.des_please_enter_password);
            return;
        }

        showLoading();
        TellerLogin tellerLogin = new TellerLogin();
        tellerLogin.setUserName(userName);
        tellerLogin.setPassword(password);
        // The trimmed text is parsed as a long sub-store id; the empty case was ruled out above.
        tellerLogin.setSubStoreId(Long.parseLong(storeIdStr));
        new TellerLoginSubStorePresenter(this).request(tellerLogin);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(128);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTellerLogin(Teller teller) {
        hideLoading();
        ShowInfo("柜员登陆成功");
        // The cache is written before the redraw, because changeTellerInfo reads only TellerCache.
        TellerCache.setCache(teller);
        changeTellerInfo();
    }

    @Override
    public void onTellerLoginFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_teller_login;
    }

    private void requestLogout() {
        showLoading();
        new TellerLogoutSubStorePresenter(this).request(TellerCache.getTellerId());
    }

    /**
     * Any success reported here is treated as a logout: the name is not checked, and the cache is
     * cleared before the screen closes.
     */
    @Override
    public void onResult(String name, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);
        if (success) {
            TellerCache.clearCache();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a logout made elsewhere is noticed.
        requestState();
    }

    /**
     * Created lazily and reused, so its isLoading check stops overlapping state requests when
     * onResume fires again before the last answer arrives.
     */
    public TellerSubStoreLoginStatePresenter tellerSubStoreLoginStatePresenter;
    private void requestState() {
        // No state check is made when no teller is logged in.
        if (TellerCache.getLoginState()) {
            if (tellerSubStoreLoginStatePresenter==null){
                tellerSubStoreLoginStatePresenter=new TellerSubStoreLoginStatePresenter(this);
            }
            if (!tellerSubStoreLoginStatePresenter.isLoading()) {
                tellerSubStoreLoginStatePresenter.request(TellerCache.getTellerId());
            }
        }
    }

    @Override
    public void onTellerSubStoreLoginState(TellerSubStoreState tellerState) {
        // The cache is checked again because it may have been cleared while the request was in
        // flight.
        if (TellerCache.getLoginState() ) {
            if (!tellerState.isLoginStatus()){
                // The dialog cannot be cancelled, so the user has to confirm; its dismissal clears
                // the cache and redraws the form as logged out.
                new MaterialDialog.Builder(this)
                        .content("当前柜员账号已被登出")
                        .cancelable(false)
                        .positiveText(com.ali.video.player.R.string.des_confirm)
                        .dismissListener(dialog -> {
                            TellerCache.clearCache();
                            changeTellerInfo();
                        })
                        .show();
            }
        }
    }
}
