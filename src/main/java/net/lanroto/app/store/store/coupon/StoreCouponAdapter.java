/*
 * Lists a store's coupons, showing each coupon's type, status, title, validity window and take
 * counts, with buttons on each row that change its status. configBtn decides from the coupon
 * status which buttons are shown. A button tap asks for confirmation, then sends an
 * UpdateCouponStatePresenter request with the new status. The adapter itself serves as the
 * presenter's view, so onResult hides the loading state, shows the message and, on success, tells
 * the owner through ICouponOperate to reload.
 */
package net.lanroto.app.store.store.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.common.utils.DateUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;

import company.business.api.store.bean.StoreCoupon;
import company.business.api.store.coupon.UpdateCouponStatePresenter;

import net.lanroto.app.store.R;

public class StoreCouponAdapter extends BaseRequestQuickAdapter<StoreCoupon, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {

    /**
     * May be null, in which case onResult skips the refresh.
     */
    public ICouponOperate iCouponOperate;

    public interface ICouponOperate {
        void onRefreshCoupon();
    }

    public StoreCouponAdapter(ICouponOperate iCouponOperate) {
        super(R.layout.item_store_coupon);
        this.iCouponOperate = iCouponOperate;
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreCoupon item) {
        helper.setText(R.id.type_desc, item.getTypeDesc());
        helper.setText(R.id.state_desc, item.getStatusDesc());
        helper.setText(R.id.coupon_amount_info, item.getTitle());
        // A missing end time is shown as an open-ended label instead of being formatted.
        helper.setText(R.id.coupon_time_info, "领取时间：" + DateUtils.formatHMS2YMD3(item.getValidStartTime()) + "—" +
                (TextUtils.isEmpty(item.getValidEndTime()) ? "长期" : DateUtils.formatHMS2YMD3(item.getValidEndTime())));
        // A balance of -1 means unlimited
        helper.setText(R.id.take_detail, "已领取：" + item.getStatFetchNum() + "张   剩余：" +
                (item.getBalanceCount() == -1 ? "不限制" : item.getBalanceCount() + "张") + "   已使用：" + item.getUserCount() + "张");
        // Registering btn1 and btn2 as child views sends their taps to onItemChildClick, which the
        // constructor installed as the listener.
        helper.addOnClickListener(R.id.btn1, R.id.btn2);
        configBtn(helper.getView(R.id.space),
                helper.getView(R.id.op_layout),
                helper.getView(R.id.btn1),
                helper.getView(R.id.btn2),
                item.getStatus());
    }

    private void configBtn(Space space, View op_layout, TextView btn1View, TextView btn2View, Integer status) {
        // Rows are recycled, so everything is hidden first; without this reset, buttons from the
        // coupon shown earlier in the row would stay visible. Status 0 shows only btn2, status 1
        // shows both buttons, and any other status shows only the space.
        space.setVisibility(View.GONE);
        btn1View.setVisibility(View.GONE);
        btn2View.setVisibility(View.GONE);
        op_layout.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                op_layout.setVisibility(View.VISIBLE);
                btn2View.setVisibility(View.VISIBLE);
                btn2View.setText("取消发券");
                break;

            case 1:
                op_layout.setVisibility(View.VISIBLE);
                btn1View.setVisibility(View.VISIBLE);
                btn1View.setText("立即失效");
                btn2View.setVisibility(View.VISIBLE);
                btn2View.setText("停止发券");
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            default:
                space.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StoreCoupon coupon = getItem(position);
        if (coupon == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                // btn1 is visible only for status 1, and it sets status 2.
                showDialog(dialog -> updateStateRequest(coupon, 2),
                        "是否将该卡券设为失效？（已领取的卡券也会无效）");
                break;

            case R.id.btn2:
                // The new status depends on the current one: 0 becomes 4 and 1 becomes 5. Any
                // other status does nothing, since btn2 is hidden for it.
                Integer status = coupon.getStatus();
                if (status == 0) {
                    showDialog(dialog -> updateStateRequest(coupon, 4),
                            "是否取消发布卡券？");
                } else if (status == 1) {
                    showDialog(dialog -> updateStateRequest(coupon, 5),
                            "是否停止发放卡券？（已领取的卡券仍然有效）");
                }
                break;
        }
    }

    private void updateStateRequest(StoreCoupon coupon, int type) {
        showLoading();
        // A fresh StoreCoupon is filled with only the id and the new status, so the request
        // carries just those two fields.
        StoreCoupon param = new StoreCoupon();
        param.setStatus(type);
        param.setId(coupon.getId());
        UpdateCouponStatePresenter updateCouponStatePresenter = new UpdateCouponStatePresenter(this);
        updateCouponStatePresenter.request(param);
    }

    @Override
    public void onResult(String method, String message, boolean result) {
        // This runs on success and on failure alike, so the loading state started in
        // updateStateRequest is always cleared.
        hideLoading();
        ShowInfo(message);
        if (result) {
            if (iCouponOperate != null) {
                iCouponOperate.onRefreshCoupon();
            }
        }
    }
}
