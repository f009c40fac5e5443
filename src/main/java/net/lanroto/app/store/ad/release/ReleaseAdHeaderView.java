/*
 * Builds the header for an ad release screen and keeps its rows in step with the caller. It
 * inflates a layout once, binds its child views through ButterKnife, and offers setters that write
 * text or visibility into those rows. Clicks on the setting rows go to the listener given at
 * construction. When the machine-count field loses focus, the parsed count is reported through the
 * focus callback. Hiding the soft keyboard clears that focus, so it also causes a report. Calling
 * destroy releases the binding, after which the setters cannot be used.
 */
package net.lanroto.app.store.ad.release;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.FirstNotZeroWatcher;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SoftKeyBoardListener;
import com.android.common.utils.SoftKeyBoardUtil;
import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

@Deprecated
public class ReleaseAdHeaderView {

    public Context mContext;
    public View mHeadView;
    public View.OnClickListener onClickListener;
    public Unbinder bind;
    @BindView(R.id.sc_release_time_type)
    public SettingCenterItem scReleaseTimeType;
    @BindView(R.id.sc_release_time)
    public SettingCenterItem scReleaseTime;
    @BindView(R.id.sc_select_duration)
    public SettingCenterItem mSelectDuration;
    @BindView(R.id.sc_select_ad_machine)
    public SettingCenterItem mSelectAdMachine;
    @BindView(R.id.charge_time)
    public TextView mChargeTime;
    @BindView(R.id.sc_select_type)
    public SettingCenterItem scSelectType;
    @BindView(R.id.auto_machine_number_layout)
    public LinearLayout mAutoMachineNumberLayout;
    @BindView(R.id.et_auto_machine_number)
    public EditText mEtAutoMachineNumber;
    @BindView(R.id.sc_select_ad_machine_area)
    public SettingCenterItem mSelectAdMachineArea;
    @BindView(R.id.sc_ad_area_center)
    public SettingCenterItem mCenterPosition;
    @BindView(R.id.enable_machine_count)
    public TextView mEnableMachineCount;
    public IMachineCountFocusChange focusChange;


    /**
     * The context must be an Activity, because initView casts it for the keyboard listener. Any
     * other Context fails with a ClassCastException. Either listener may be null: clicks and count
     * reports are then dropped.
     */
    public ReleaseAdHeaderView(Context context, View.OnClickListener onClickListener, IMachineCountFocusChange focusChange) {
        mContext = context;
        this.onClickListener = onClickListener;
        this.focusChange = focusChange;
        initView();
    }

    private void initView() {
        // Inflating with a null parent leaves the header detached, so the caller must add the view
        // returned by getView. The binding has to be made here, before any bound field below is
        // touched.
        if (mHeadView == null) {
            mHeadView = View.inflate(mContext, R.layout.rcy_head_release_ad, null);
            bind = ButterKnife.bind(this, mHeadView);
        }

        scReleaseTimeType.setInfo(ResUtils.string(R.string.des_publish_immediately_after_approval_of_audit));
        mEtAutoMachineNumber.addTextChangedListener(new FirstNotZeroWatcher());
        // The count is reported only on losing focus. Empty text counts as 0. Text beyond int
        // range makes parseInt throw.
        mEtAutoMachineNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && focusChange != null) {
                String machineCountStr = mEtAutoMachineNumber.getText().toString();
                int count = 0;
                if (!TextUtils.isEmpty(machineCountStr)) {
                    count = Integer.parseInt(machineCountStr);
                }
                focusChange.onMachineCountNoFocus(count);
            }
        });
        // clearFocus on hide makes the focus listener above fire with hasFocus false, so closing
        // the keyboard also reports the typed count.
        new SoftKeyBoardListener((Activity) mContext).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                clearFocus();
            }
        });
        // The header starts in manual mode, with the machine picker shown and the automatic rows
        // hidden.
        setType(false, ResUtils.string(R.string.des_manual_delivery));
    }

    public void clearEditFocus() {
        SoftKeyBoardUtil.hideSoftKeyBoard(mContext, mEtAutoMachineNumber);
    }

    /**
     * isAutoAd true shows the count field, area, centre position and available-count rows and
     * hides the machine picker. false does the reverse, so exactly one selection mode is visible
     * at a time.
     */
    public void setType(boolean isAutoAd, String des) {
        scSelectType.setInfo(des);
        if (isAutoAd){
            mAutoMachineNumberLayout.setVisibility(View.VISIBLE);
            mSelectAdMachineArea.setVisibility(View.VISIBLE);
            mCenterPosition.setVisibility(View.VISIBLE);
            mEnableMachineCount.setVisibility(View.VISIBLE);

            mSelectAdMachine.setVisibility(View.GONE);
        }else {
            mAutoMachineNumberLayout.setVisibility(View.GONE);
            mSelectAdMachineArea.setVisibility(View.GONE);
            mCenterPosition.setVisibility(View.GONE);
            mEnableMachineCount.setVisibility(View.GONE);

            mSelectAdMachine.setVisibility(View.VISIBLE);
        }
    }

    public void setAreaInfo(String info) {
        mSelectAdMachineArea.setInfo(info);
    }


    public View getView() {
        return mHeadView;
    }

    private void clearFocus() {
        mEtAutoMachineNumber.clearFocus();
    }

    /**
     * The prefix depends on the flag and the count is appended. For example, true with 5 gives
     * "全国有5台可投放广告机", and false with 0 gives "当前区域有0台可投放广告机".
     */
    public void setEnableMachineCount(boolean isSelectPoi, int count) {
        String enableMachineCount;
        if (isSelectPoi) {
            enableMachineCount = "全国";
        } else {
            enableMachineCount = "当前区域";
        }
        enableMachineCount += "有" + count + "台可投放广告机";
        mEnableMachineCount.setText(enableMachineCount);
    }

    /**
     * Every row bound as clickable routes here, so the listener must tell rows apart by view id.
     */
    @OnClick({R.id.sc_release_time_type, R.id.sc_release_time, R.id.sc_select_type,
            R.id.sc_select_duration, R.id.sc_select_ad_machine, R.id.sc_select_ad_machine_area,
            R.id.sc_ad_area_center})
    public void onViewClicked(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public void setSelectDuration(String selectDurationInfo) {
        mSelectDuration.setInfo(selectDurationInfo);
    }

    /**
     * visibility is passed straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setReleaseTimeType(String releaseTimeType, int visibility) {
        scReleaseTimeType.setInfo(releaseTimeType);
        scReleaseTime.setVisibility(visibility);
    }

    public void setReleaseTime(String releaseTime) {
        scReleaseTime.setInfo(releaseTime);
    }

    public void setChargeTime(String chargeTime) {
        mChargeTime.setText(chargeTime);
    }

    /**
     * Only a positive count is shown. For example, 3 gives "已选择3台广告机", while 0 or a negative value
     * falls back to "请选择".
     */
    public void setSelectAdMachineCount(int count) {
        String machineCount;
        if (count > 0) {
            machineCount = "已选择" + count + "台广告机";
        } else {
            machineCount = "请选择";
        }
        mSelectAdMachine.setInfo(machineCount);
    }

    /**
     * unbind nulls every bound field, so any setter called afterwards throws a
     * NullPointerException. bind is not reset here, so a second destroy reaches unbind again, and
     * unbind throws because its target is already cleared.
     */
    public void destroy() {
        if (bind != null) {
            bind.unbind();
        }
    }

    public void setPoiInfo(String poiName) {
        mCenterPosition.setInfo(poiName);
    }

    public interface IMachineCountFocusChange {
        void onMachineCountNoFocus(int machineCount);
    }
}
