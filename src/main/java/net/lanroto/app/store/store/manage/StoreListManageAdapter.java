/*
 * Renders a list of SubStore entries for store management, one item layout per store. convert
 * fills the logo, ids, approval state, contact details, address and category from each item, and
 * decides whether the edit entry shows. chooseMode is set at construction and read on every bind.
 */
package net.lanroto.app.store.store.manage;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.R;
import net.lanroto.app.store.common.StoreApproveState;

public class StoreListManageAdapter extends BaseQuickAdapter<SubStore, BaseViewHolder> {

    public boolean chooseMode;

    public StoreListManageAdapter(boolean chooseMode) {
        super(R.layout.item_manage_store_list);
        this.chooseMode = chooseMode;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, SubStore item) {
        // Edit entry is shown only outside choose mode for stores with approve status 20
        boolean visible = !this.chooseMode && item.getApproveStatus() == StoreApproveState.SUCCESS;
        // BaseViewHolder.setGone takes a visible flag, so the edit view is shown when visible is
        // true and gone otherwise.
        helper.setGone(R.id.store_edit, visible);

        ImageView storeFace = helper.getView(R.id.store_face);
        // The logo is drawn with 4 dp rounded corners, converted to pixels for the screen's
        // density.
        GlideHelper.displayImage(mContext, item.imgLogo, storeFace, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(4)));

        helper.setText(R.id.store_name, item.name);
        helper.setText(R.id.store_id, String.valueOf(item.storeId));
        helper.setText(R.id.sub_store_id, String.valueOf(item.id));

        helper.setText(R.id.store_state, StoreApproveState.des(item.getApproveStatus()));

        helper.setText(R.id.store_head, item.serviceName);
        helper.setText(R.id.contact_phone, item.phone);

        // A missing leading phone shows a placeholder text instead of a blank; the other text
        // fields are set as given, even when empty.
        String leadingPhone = TextUtils.isEmpty(item.leadingPhone) ? "未填写": item.leadingPhone;
        helper.setText(R.id.header_phone, leadingPhone);

        helper.setText(R.id.email, item.email);
        helper.setText(R.id.address, item.address);
        helper.setText(R.id.store_category, item.storeClassName);
    }
}
