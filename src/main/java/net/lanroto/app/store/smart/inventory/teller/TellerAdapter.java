/*
 * Renders each Teller as a list row with avatar, name, job, id, account and a masked password. The
 * choose flag, fixed at construction, switches between picker mode and management mode. In
 * management mode the edit controls and the login state are shown.
 */
package net.lanroto.app.store.smart.inventory.teller;

import android.widget.ImageView;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;

public class TellerAdapter extends BaseQuickAdapter<Teller, BaseViewHolder> {
    public boolean choose;

    public TellerAdapter(boolean choose) {
        super(R.layout.item_teller);
        this.choose = choose;
    }

    @Override
    public void convert(BaseViewHolder helper, Teller item) {
        // The edit area is hidden in choose mode and shown otherwise.
        helper.setGone(R.id.edit_layout, !choose);
        // Every row registers child clicks for edit, delete and logout, which reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.edit, R.id.delete,R.id.btn_logout);
        ImageView imageView = helper.getView(R.id.avatar);
        GlideHelper.displayImage(mContext, item.getHeadPhoto(), imageView, GlideOptionUtils.getCircleUserOption());
        helper.setText(R.id.teller_name, item.getRealName());
        helper.setText(R.id.teller_job, item.getJobName());
        helper.setText(R.id.id_number, StringFormatUtils.xmlStrFormat(item.getId() + "", R.string.param_id_number_x));
        helper.setText(R.id.teller_account, StringFormatUtils.xmlStrFormat(item.getUserName(), R.string.param_account_x));
        // The real password is never shown. A fixed mask fills the slot.
        helper.setText(R.id.teller_password, StringFormatUtils.xmlStrFormat("******", R.string.param_password_x));
        // The login state and the logout button appear only outside choose mode and when the
        // teller is logged in at the sub-store.
        helper.setVisible(R.id.login_state, !choose && item.getSubStoreLoginStatus());
        helper.setVisible(R.id.btn_logout, !choose && item.getSubStoreLoginStatus());
    }
}
