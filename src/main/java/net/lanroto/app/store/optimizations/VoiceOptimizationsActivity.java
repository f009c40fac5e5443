/*
 * Screen for the payment voice setting. It has a switch stored in preferences under
 * open_phone_voice, a button that asks for exemption from battery optimization, and a button that
 * opens the phone vendor's auto-start settings. The battery row is refreshed on every resume, so
 * returning from the system dialog shows the new state. Turning the switch on can also start
 * BusinessService in the foreground.
 */
package net.lanroto.app.store.optimizations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.OSUtils;
import com.android.common.utils.SPUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.broad.BroadCastManage;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.common.StoreApproveState;
import net.lanroto.app.store.service.BusinessService;
import net.lanroto.app.store.service.ServiceUtils;

/**
 * 收款语音优化
 */
public class VoiceOptimizationsActivity extends BaseActivity {

    @BindView(R.id.btn_battery)
    public TextView mBtnBattery;

    @BindView(R.id.battery_ok)
    public TextView mBatteryOk;

    @BindView(R.id.switch_phone_voice)
    public Switch mVoiceSwitch;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("收款语音优化");
        initSwitchRecommendation();
    }

    @OnClick({R.id.btn_background_running, R.id.btn_battery})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_battery:
                requestIgnoreBatteryOptimizations();
                break;

            case R.id.btn_background_running:
                // When goAdapterOSSetting returns false, a message asks the user to set auto-start
                // in the phone settings themselves.
                if (!OSUtils.goAdapterOSSetting(this))
                    showInfo("手机品牌未适配，请自行在手机设置中配置自启动");
                break;
        }
    }

    /**
     * 收款语音
     */
    private void initSwitchRecommendation() {
        // The saved value defaults to true. It is applied before the listener is attached, so
        // restoring it does not save again, broadcast or start the service.
        mVoiceSwitch.setChecked(SPUtils.getBoolean(this, "open_phone_voice", true));
        // Switching off only saves and broadcasts. The service is started only when the switch
        // turns on and the user is logged in as a seller whose store status is SUCCESS.
        mVoiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 1. 记录开关状态
            SPUtils.setBoolean(this, "open_phone_voice", isChecked);
            // 2. 发送开关状态变化广播
            new BroadCastManage(VoiceOptimizationsActivity.this).sendPhoneVoiceChangeBroadcast();
            // 3. 如果打开开关，且已登录的门店用户门店状态符合，则启动前台服务
            if (isChecked &&
                    UserCache.getLoginState() &&
                    UserCache.USER_TYPE_SELLER == UserCache.getUserType() &&
                    StoreApproveState.SUCCESS == StoreCache.getStoreStatus())
                ServiceUtils.startForegroundService(this, new Intent(VoiceOptimizationsActivity.this, BusinessService.class));
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        setBatteryState();
    }

    /**
     * 设置电池优化按钮状态
     */
    private void setBatteryState() {
        // Below Android M this check is unavailable, so both views keep their layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) getSystemService(
                    Context.POWER_SERVICE);
            boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
            // When the app is already exempted, the button becomes INVISIBLE and keeps its space
            // while the ok label shows; otherwise the label is GONE.
            mBtnBattery.setVisibility(hasIgnored ? View.INVISIBLE : View.VISIBLE);
            mBatteryOk.setVisibility(hasIgnored ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 收款语音优化,添加电池优化白名单
     */
    @SuppressLint("BatteryLife")
    public void requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        // Any failure, such as no activity handling the request on some devices, is only printed,
        // and the screen stays as it was.
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

            // 已在电池优化白名单中则无需再请求
            if (powerManager.isIgnoringBatteryOptimizations(getPackageName()))
                return;

            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The system dialog needs the app's package as a package: URI to know which app to
            // exempt.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int onLayoutId() {
        return R.layout.activity_voice_optimizations;
    }


}
