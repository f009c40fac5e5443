/*
 * Logs a teller into a sub-store with a sub-store id, an account and a password, and logs the
 * teller out again. Login state comes from TellerCache, and changeTellerInfo redraws the form from
 * it after each change. A successful login writes the teller into the cache; a successful logout
 * clears the cache and closes the screen. On each resume, if the cache says a teller is logged in,
 * the server is asked whether that is still true. If it is not, a dialog that cannot be cancelled
 * clears the cache and resets the form when it is dismissed.
 */
package net.lanroto.app.store.smart.inventory.teller;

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
    ImageView mAvatar;
    @BindView(R.id.teller_name)
    TextView mTellerName;
    @BindView(R.id.sub_store_id)
    EditText mStoreId;
    @BindView(R.id.login_user_name)
    EditText loginUserName;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login)
    TextView mLogin;

    /**
     * Kept across resumes so isLoading can skip a state request while an earlier one is still
     * running.
     */
    private TellerSubStoreLoginStatePresenter tellerSubStoreLoginStatePresenter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_teller_login;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_teller_login);
        changeTellerInfo();
        // The toolbar back button sets result 128 before finishing, the same code onKeyDown sets
        // for the hardware back key.
        setNewBackListener(v -> {
            setResult(128);
            finish();
        });
    }

    private void changeTellerInfo() {
        boolean isLogin = TellerCache.getLoginState();
        mLogin.setText(isLogin ? "登出" : "登录");
        mTellerName.setText(isLogin ? TellerCache.getFullName() : ResUtils.string(R.string.des_teller_login));
        // When logged in, the fields show cached values and are disabled, and the password field
        // shows a fixed mask rather than a stored password; when logged out they are cleared and
        // editable.
        mStoreId.setText(isLogin ? String.valueOf(TellerCache.getSubStoreId()) : null);
        loginUserName.setText(isLogin ? TellerCache.getUserName() : null);
        loginPassword.setText(isLogin ? "********" : null);
        if (isLogin) GlideHelper.displayImage(this, TellerCache.getAvatar(), mAvatar, GlideOptionUtils.getCircleUserOption());
        else mAvatar.setImageResource(R.drawable.default_avatar);
        mStoreId.setEnabled(!isLogin);
        loginUserName.setEnabled(!isLogin);
        loginPassword.setEnabled(!isLogin);
    }

    @OnClick(R.id.login)
    public void loginChange(View view) {
        // The action is chosen from the cache at click time, not from the button's text.
        boolean isLogin = TellerCache.getLoginState();
        if (isLogin) {
            showDialog(v -> requestLogout(), "确认登出当前柜员账号？");
        } else {
            doLogin();
        }
    }

    private void doLogin() {
        String sSubStoreId = mStoreId.getText().toString().trim();
        String userName = loginUserName.getText().toString().trim();
        String password = loginPassword.getText().toString().trim();
        // Inputs are trimmed and checked in order: sub-store id, account, then password. The first
        // empty one shows a message and stops before the loading indicator appears.
        if (TextUtils.isEmpty(sSubStoreId)) {
            showInfo(R.string.please_enter_sub_store_id);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            showInfo("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showInfo(R.string.des_please_enter_password);
            return;
        }
        showLoading();
        TellerLogin tellerLogin = new TellerLogin();
        tellerLogin.setUserName(userName);
        tellerLogin.setPassword(password);
        // The sub-store id must be a decimal number that fits in a long, otherwise Long.parseLong
        // throws NumberFormatException.
        tellerLogin.setSubStoreId(Long.parseLong(sSubStoreId));
        new TellerLoginSubStorePresenter(this).request(tellerLogin);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets result 128 and then lets the default back handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) setResult(128);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean fitsKeyBoard() {
        return false;
    }

    @Override
    public boolean fixKeyBoard() {
        return false;
    }

    @Override
    public void onTellerLogin(Teller teller) {
        hideLoading();
        showInfo("柜员登陆成功");
        // The cache is written before the redraw so changeTellerInfo sees the logged-in state.
        TellerCache.setCache(teller);
        changeTellerInfo();
    }

    @Override
    public void onTellerLoginFail(String msg) {
        hideLoading();
        showInfo(msg);
    }

    private void requestLogout() {
        showLoading();
        new TellerLogoutSubStorePresenter(this).request(Long.valueOf(TellerCache.getTellerId()));
    }

    @Override
    public void onResult(String interfaceKey, String msg, boolean requestResult) {
        hideLoading();
        showInfo(msg);
        if (requestResult) {
            TellerCache.clearCache();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestState();
    }

    private void requestState() {
        // The check runs only while the cache says a teller is logged in, and the presenter is
        // created on first use.
        if (TellerCache.getLoginState()) {
            if (tellerSubStoreLoginStatePresenter == null) {
                tellerSubStoreLoginStatePresenter = new TellerSubStoreLoginStatePresenter(this);
            }
            if (!tellerSubStoreLoginStatePresenter.isLoading()) {
                tellerSubStoreLoginStatePresenter.request(Long.valueOf(TellerCache.getTellerId()));
            }
        }
    }

    @Override
    public void onTellerSubStoreLoginState(TellerSubStoreState tellerSubStoreState) {
        // The cache is checked again because it may have changed while the request was pending,
        // and the dialog appears only when the server reports the teller as logged out.
        if (TellerCache.getLoginState()) {
            if (!tellerSubStoreState.isLoginStatus()) {
                new MaterialDialog.Builder(this)
                        .content("当前柜员账号已被登出")
                        .cancelable(false)
                        .positiveText(R.string.des_confirm)
                        .dismissListener(dialog -> {
                            TellerCache.clearCache();
                            changeTellerInfo();
                        }).show();
            }
        }
    }
}
