/*
 * A menu screen, opened by its router path, that links to barcode management, inventory, teller
 * accounts, the cashier desk and terminal login. It also has an auto-print ticket switch and a
 * teller logout button. On setup it restores the switch from shared preferences and asks for a
 * teller login, unless one is already cached or a logged-in user has type 2. The login screen's
 * result then decides whether this activity stays open. Each menu click checks the cached user or
 * teller permissions before opening its target.
 */
package com.talrovan.cash.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;
import com.talrovan.cash.register.barcodemanage.BarCodeManageActivity;
import com.talrovan.cash.register.cashier.desk.CashierDeskActivity;
import com.talrovan.cash.register.cashier.desk.CashierDestHelper;
import com.talrovan.cash.register.smart.inventory.SmartInventoryActivity;
import com.talrovan.cash.register.smart.inventory.teller.TellerLoginActivity;
import com.talrovan.cash.register.smart.inventory.teller.info.TellerInfoActivity;
import com.talrovan.cash.register.smart.inventory.teller.terminal.MyLoginTerminalActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import company.business.api.cashier.TellerCache;
import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/intelligent/home")
public class IntelligentHomeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.teller_logout)
    public ImageView mLogout;
    @BindView(R.id.cb_auto_print)
    public CheckBox mAutoPrintTicket;

    public static final String AUTO_PRINT_TICKET = "auto_print_ticket";

    @Override
    public int onLayoutId() {
        return R.layout.activity_intelligent_cash_register;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        // The saved state is applied before the listener is attached, so restoring it neither
        // writes the preference back nor runs the printer check.
        mAutoPrintTicket.setChecked(SPUtils.getBoolean(this, AUTO_PRINT_TICKET, false));
        mAutoPrintTicket.setOnCheckedChangeListener(this);
        checkLogin();
    }


    @Override
    public void initImmersionBar(int barHeight, int barHeightTint, boolean hasBottomBar, boolean inActivity, Integer toolBarRes) {
        immersionBar
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (R.id.cb_auto_print == buttonView.getId()) {
            // On a device that cannot print, the box is forced back to unchecked and nothing is
            // saved. That setChecked(false) calls this method again with false. The second pass
            // ends there, because a CheckBox whose state does not change does not notify again.
            if (!SunMiAidlUtil.getInstance().supportPrint()) {
                ShowInfo("该设备不支持打印小票");
                mAutoPrintTicket.setChecked(false);
            } else {
                SPUtils.setBoolean(this, AUTO_PRINT_TICKET, isChecked);
            }
        }
    }

    private void checkLogin() {
        // There are three cases. A cached teller login needs nothing, and a logged-in user of type
        // 2 also skips the teller login. Anything else opens TellerLoginActivity for a result,
        // which onActivityResult handles.
        if (TellerCache.getLoginState()) {
        } else if (!TellerCache.getLoginState() && UserCache.getLoginState() && (UserCache.getUserType() == 2)) {
            return;
        } else {
            UIUtils.openActivityForResult(this, TellerLoginActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume because the teller login can change while other screens are on
        // top. INVISIBLE keeps the icon's space in the layout.
        mLogout.setVisibility(TellerCache.getLoginState() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 128 is acted on. The activity stays open if either login condition from
        // checkLogin now holds, and closes otherwise.
        if (128 == resultCode) {
            if (TellerCache.getLoginState()) {
                return;
            } else if (!TellerCache.getLoginState() && UserCache.getLoginState() && (UserCache.getUserType() == 2)) {
                return;
            }
            finish();
        }
    }

    @OnClick(R.id.left_back)
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.bar_code_management, R.id.smart_inventory,
            R.id.teller_manage, R.id.cashier_desk, R.id.teller_logout, R.id.login_terminal})
    public void onViewClick(View view) {
        int id = view.getId();
        // If the permission check fails for either of these two ids, no later branch matches the
        // id, so the click does nothing.
        if (R.id.bar_code_management == id && UserCache.checkManagePermission(this)) {
            //条码管理
            UIUtils.openActivity(this, BarCodeManageActivity.class);
        } else if (R.id.smart_inventory == id && UserCache.checkManagePermission(this)) {
            //进销存
            UIUtils.openActivity(this, SmartInventoryActivity.class);
        } else if (R.id.teller_manage == id) {
            //账号管理
            if (UserCache.checkManagePermission(null)) {
                // With manage permission, the inventory screen opens with the teller_manage extra
                // set to true.
                UIUtils.openActivity(this, SmartInventoryActivity.class, "teller_manage", true);
            } else {
                // Without it, the current teller's own record is rebuilt from the cached fields
                // and passed to TellerInfoActivity.
                Teller teller = new Teller();
                teller.setId(TellerCache.getTellerId());
                teller.setHeadPhoto(TellerCache.getAvatar());
                teller.setUserName(TellerCache.getUserName());
                teller.setJobName(TellerCache.getJobName());
                teller.setRealName(TellerCache.getFullName());
                teller.setCashier(TellerCache.getIsCashier());
                UIUtils.openActivity(this, TellerInfoActivity.class, "teller", teller);
            }
        } else if (R.id.cashier_desk == id) {
            //收银台
            if (TellerCache.noCashierPermission(this, TellerLoginActivity.class))
                return;
            // Reached only when noCashierPermission returned false; the same guard runs before the
            // terminal login below.
            UIUtils.openActivity(this, CashierDeskActivity.class);
        } else if (R.id.teller_logout == id) {
            //退出收银员账号
            showDialog(v -> {
                // Clearing the teller cache and resetting CashierDestHelper happen only after the
                // dialog is confirmed, and the activity then closes.
                TellerCache.clearCache();
                CashierDestHelper.reset();
                mLogout.setVisibility(TellerCache.getLoginState() ? View.VISIBLE : View.INVISIBLE);
                finish();
            }, "确认退出账号？");
        } else if (R.id.login_terminal == id) {
            //登录收银终端
            if (TellerCache.noCashierPermission(this, TellerLoginActivity.class))
                return;
            UIUtils.openActivity(this, MyLoginTerminalActivity.class);
        }
    }

}
