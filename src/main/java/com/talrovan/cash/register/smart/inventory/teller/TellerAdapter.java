/*
 * List adapter that renders each Teller row in the item_teller layout. It loads the avatar, writes
 * the name, job and formatted id and account, and always shows a fixed masked password. The choose
 * flag switches between a picking list and a managing list.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.widget.ImageView;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;

public class TellerAdapter extends BaseQuickAdapter<Teller, BaseViewHolder> {

    /**
     * When true, the list is used to pick a teller, so the edit controls, login state and logout
     * button are hidden.
     */
    public boolean choose;

    public TellerAdapter(boolean choose) {
        super(R.layout.item_teller);
        this.choose = choose;
    }

    @Override
    public void convert(BaseViewHolder helper, Teller item) {
        // In the quick-adapter library, setGone(id, true) shows the view and false hides it as
        // GONE, so the edit area appears only when not choosing.
        helper.setGone(R.id.edit_layout, !this.choose);
        // Clicks on these children go to the adapter's item-child click listener, not the row
        // click listener.
        helper.addOnClickListener(R.id.edit, R.id.delete, R.id.btn_logout);
        ImageView imageView = helper.getView(R.id.avatar);
        GlideHelper.displayImage(mContext, item.getHeadPhoto(), imageView, GlideOptionUtils.getCircleUserOption());
        helper.setText(R.id.teller_name, item.getRealName());
        helper.setText(R.id.teller_job, item.getJobName());
        helper.setText(R.id.id_number, StringFormatUtils.xmlStrFormat(item.getId() + "", com.pellatra.core.common.R.string.param_id_number_x));
        helper.setText(R.id.teller_account, StringFormatUtils.xmlStrFormat(item.getUserName(), com.pellatra.core.common.R.string.param_account_x));
        // The real password is never shown; the same six asterisks appear for every teller.
        helper.setText(R.id.teller_password, StringFormatUtils.xmlStrFormat("******", com.pellatra.core.common.R.string.param_password_x));
        // setVisible hides the view as INVISIBLE, keeping its space. The login badge and logout
        // button appear only outside choose mode and only when the teller is logged in to a
        // sub-store.
        helper.setVisible(R.id.login_state, !this.choose && item.getSubStoreLoginStatus());
        helper.setVisible(R.id.btn_logout, !this.choose && item.getSubStoreLoginStatus());
    }
}
