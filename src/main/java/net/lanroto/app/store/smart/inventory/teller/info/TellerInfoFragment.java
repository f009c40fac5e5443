/*
 * Read-only view of a teller's profile form. newInstance stores the teller in the fragment
 * arguments under "teller". initSuccessView reads it back, and initEdit fills the avatar, name,
 * job, account and cashier checkbox, disables the account field and sets the password hint. The
 * password field's text is never filled, so it stays empty for a new value.
 */
package net.lanroto.app.store.smart.inventory.teller.info;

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
    ImageView mAvatar;
    @BindView(R.id.full_name)
    EditText mFullName;
    @BindView(R.id.job_name)
    EditText mJobName;
    @BindView(R.id.account)
    EditText mAccount;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.cashier_permission)
    CheckBox mCashierPermission;

    private Teller mEditTeller;

    /**
     * Passing the teller through arguments, not a field, lets Android restore it when it recreates
     * the fragment.
     */
    public static TellerInfoFragment newInstance(Teller teller) {
        Bundle args = new Bundle();
        args.putSerializable("teller", teller);

        TellerInfoFragment fragment = new TellerInfoFragment();
        fragment.setArguments(args);
        return fragment;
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
        Bundle arguments = getArguments();
        if (arguments != null) {
            mEditTeller = (Teller) arguments.getSerializable("teller");
            // initEdit does its own null check, so arguments without a teller leave every field
            // blank.
            initEdit();
        }
    }

    private void initEdit() {
        if (mEditTeller != null) {
            mPassword.setHint("请输入要修改的密码");
            // The avatar is loaded from the teller's photo address and drawn with the circular
            // user option.
            GlideHelper.displayImage(mContext, mEditTeller.getHeadPhoto(), mAvatar, GlideOptionUtils.getCircleUserOption());
            mFullName.setText(mEditTeller.getRealName());
            mJobName.setText(mEditTeller.getJobName());
            // 如果是编辑，则禁止修改账号
            mAccount.setText(mEditTeller.getUserName());
            mAccount.setEnabled(false);
            // 是否添加收款柜员
            mCashierPermission.setChecked(mEditTeller.getCashier());
        }
    }
}
