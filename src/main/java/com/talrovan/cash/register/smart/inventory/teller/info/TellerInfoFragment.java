/*
 * Shows a teller's basic information in editable fields. The factory stores the Teller in the
 * arguments under "teller". When the view is set up, the fragment reads the Teller back into
 * mEditTeller. If one is present, it fills in the name, job, account and cashier permission, loads
 * the avatar as a circle, locks the account field and changes the password hint to ask for a new
 * password.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;

public class TellerInfoFragment extends BaseFragment {
    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.full_name)
    public EditText mFullName;
    @BindView(R.id.job_name)
    public EditText mJobName;
    @BindView(R.id.account)
    public EditText mAccount;
    @BindView(R.id.password)
    public EditText mPassword;
    @BindView(R.id.cashier_permission)
    public CheckBox mCashierPermission;
    public Teller mEditTeller;//如果不为空,以编辑形式打开

    public static TellerInfoFragment newInstance(Teller teller) {
        Bundle args = new Bundle();
        args.putSerializable("teller", teller);
        TellerInfoFragment fragment = new TellerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment, so
     * state must be passed through newInstance's arguments.
     */
    public TellerInfoFragment() {

    }

    @Override
    public String baseTitle() {
        return "基本信息";
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_teller_info;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A Bundle without the key gives null here, and initEdit then leaves every field
            // blank.
            mEditTeller = (Teller) bundle.getSerializable("teller");
            initEdit();
        }
    }

    private void initEdit() {
        if (mEditTeller == null)
            return;
        mPassword.setHint("请输入要修改的密码");
        GlideHelper.displayImage(mContext, mEditTeller.getHeadPhoto(), mAvatar, GlideOptionUtils.getCircleUserOption());
        mFullName.setText(mEditTeller.getRealName());
        mJobName.setText(mEditTeller.getJobName());
        mAccount.setText(mEditTeller.getUserName());
        // The account name cannot be changed while an existing teller is being edited.
        mAccount.setEnabled(false);
        mCashierPermission.setChecked(mEditTeller.getCashier());
    }
}
