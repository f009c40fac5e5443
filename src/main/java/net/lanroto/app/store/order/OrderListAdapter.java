/*
 * Renders an expandable order list in which each group is one order, with a header showing the
 * store name and a status label, and its children are goods rows. getChildType makes the last two
 * child positions an operation row and a spacer. Tapping a header or goods row opens
 * OrderDetailActivity with the order that helper.getSourceData returns for that group. Operation
 * buttons carry their group position as a tag. onClick either launches a follow-up screen or opens
 * a confirm dialog, and onConfirmClick passes the stored groupEditPosition to IOrderOperate. One
 * mOrderState per adapter (10, 20, 30, 40 or 1000 in this code) chooses every text, visibility and
 * action.
 */
package net.lanroto.app.store.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.customize.module.base.utils.DialogUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseForExpandableListAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformItem;
import net.lanroto.app.store.evaluate.EvaluateCenterActivity;
import net.lanroto.app.store.evaluate.InsertServiceEvaluateActivity;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.refund.ApplyAfterSalesActivity;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends BaseForExpandableListAdapter<Orderform, OrderformItem> implements View.OnClickListener, DialogUtils.OnConfirmListener {

    /**
     * Row kinds returned by getChildType: OPERATE for the second-to-last child position, SPACE for
     * the last, and GOODS for every other position.
     */
    public static final int VIEW_TYPE_OPERATE = 0;
    public static final int VIEW_TYPE_GOODS   = 1;
    public static final int VIEW_TYPE_SPACE   = 2;

    /**
     * Receives the cancel and confirm-receipt callbacks once the user accepts the dialog.
     */
    public IOrderOperate iOperate;
    /**
     * Order state shared by all rows of this adapter; every branch below compares against it.
     */
    public int mOrderState;
    /**
     * Set in onClick from the pressed button's tag and read later in onConfirmClick, so it carries
     * the group position across the dialog.
     */
    public int groupEditPosition;
    /**
     * Source of the full Orderform objects passed to detail, pay and after-sales screens.
     */
    public OrderListHelper helper;

    public OrderListAdapter(Context context, List<Orderform> mGroupsData, List<List<OrderformItem>> mChildData, int checkViewId, int orderState, IOrderOperate iOperate, OrderListHelper helper) {
        super(context, mGroupsData, mChildData, checkViewId);
        this.mOrderState = orderState;
        this.iOperate = iOperate;
        this.helper = helper;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is rebound here, so the click listener is set again on each call to
        // capture the current groupPosition.
        if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.item_order_head, parent, false);
        TextView head_store_name = SuperViewHolder.get(view, R.id.order_head_des1);
        TextView order_state     = SuperViewHolder.get(view, R.id.item_order_state);
        head_store_name.setText(mGroupsData.get(groupPosition).getStoreName());
        configState(order_state);
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("order_state",mOrderState);
            bundle.putSerializable("order_data",helper.getSourceData(groupPosition));
            UIUtils.openActivity(mContext, OrderDetailActivity.class,bundle);
        });
        return view;
    }

    /**
     * Maps the state to a string resource, using -1 as the "no text" marker; for 1000 or any
     * unlisted state the TextView is left as it is.
     */
    private void configState(TextView order_state) {
        int state_text = -1;
        if (mOrderState == 10) {
            state_text = R.string.order_to_be_paid;
        } else if (mOrderState == 20) {
            state_text = R.string.order_to_be_send;
        } else if (mOrderState == 30) {
            state_text = R.string.order_to_be_receive;
        } else if (mOrderState == 40) {
            state_text = R.string.order_to_be_evaluate;
        }
        // 其他状态（如 1000）不设置状态文字
        if (state_text != -1) {
            order_state.setText(ResUtils.string(state_text));
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        // The operation row shows order total and freight plus up to two action buttons.
        if (getChildType(groupPosition, childPosition) == VIEW_TYPE_OPERATE) { // operate
            view = convertView;
            if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.item_order_btn, parent, false);
            TextView btn1       = SuperViewHolder.get(view, R.id.item_order_btn1);
            TextView btn2       = SuperViewHolder.get(view, R.id.item_order_btn2);
            TextView des_total  = SuperViewHolder.get(view, R.id.item_order_total);
            TextView des_freight= SuperViewHolder.get(view, R.id.item_order_freight);
            if (1000 == mOrderState) {// 服务单隐藏 合计/运费
                des_total.setVisibility(View.GONE);
                des_freight.setVisibility(View.GONE);
            }
            configOperateBtn(btn1, btn2);

            Orderform orderform = mGroupsData.get(groupPosition);
            BigDecimal freight  = orderform.getShipPrice(); // 运费
            BigDecimal totalPrice = orderform.getTotalPrice(); // 总价
            // The displayed total includes freight, e.g. totalPrice 100.00 plus shipPrice 8.00
            // shows 108.00; the same sum is sent as final_pay_price in onClick.
            BigDecimal sum      = totalPrice.add(freight);
            des_total.setText(StringFormatUtils.xmlStrFormat(sum.toString(), R.string.param_amount_x));
            des_freight.setText(StringFormatUtils.xmlStrFormat(freight.toString(), R.string.param_include_freight));

            // The group position is stored as an Integer tag so the shared onClick can find the
            // order; onClick casts the tag back to int.
            btn1.setTag(groupPosition);
            btn2.setTag(groupPosition);
            btn1.setOnClickListener(this);
            btn2.setOnClickListener(this);
        } else if (getChildType(groupPosition, childPosition) == VIEW_TYPE_SPACE) { // space
            view = convertView;
            if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.list_expand_space, parent, false);
        } else { // goods
            view = convertView;
            if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, parent, false);
            ImageView img = SuperViewHolder.get(view, R.id.order_goods_img);
            TextView name = SuperViewHolder.get(view, R.id.order_goods_name);
            TextView price = SuperViewHolder.get(view, R.id.order_goods_price);
            TextView number = SuperViewHolder.get(view, R.id.order_goods_number);
            TextView property = SuperViewHolder.get(view, R.id.order_goods_property);
            if (1000 == mOrderState) {// 服务单隐藏 商品数量
                number.setVisibility(View.GONE);
            }

            // Goods rows read the item at the same group and child indices from the child data.
            OrderformItem item = mChildData.get(groupPosition).get(childPosition);
            GlideHelper.displayImage(mContext, item.getGoodsPhoto(), img);
            name.setText(item.getGoodsName());
            number.setText(StringFormatUtils.xmlStrFormat(String.valueOf(item.getGoodsCount()), R.string.param_goods_number));

            Integer goodsCount = item.getGoodsCount();
            if (goodsCount > 0) {
                // 单价 = 显示商品总金额 / 该商品总数量
                BigDecimal goodsAmount = item.getOriginalPrice();
                // Unit price is the line amount divided by quantity, rounded half-up to 2 places.
                // For example, 10.00 for 3 items shows 3.33. The count > 0 guard avoids a
                // divide-by-zero ArithmeticException; with a zero count the price text is
                // cleared.
                BigDecimal averagePrice = goodsAmount.divide(new BigDecimal(goodsCount), 2, RoundingMode.HALF_UP);
                price.setText(StringFormatUtils.xmlStrFormat(averagePrice.toString(), R.string.param_price));
            } else {
                price.setText("");
            }

            property.setText(item.getGoodsSku());
            // Tapping a goods row opens the same detail screen as tapping the header.
            view.setOnClickListener(v -> checkOrderDetail(groupPosition));
        }
        return view;
    }

    /**
     * Builds the same bundle as the header listener, with order_state and the source order under
     * order_data.
     */
    private void checkOrderDetail(int groupPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", mOrderState);
        Orderform orderform = helper.getSourceData(groupPosition);
        bundle.putSerializable("order_data", orderform);
        UIUtils.openActivity(mContext, OrderDetailActivity.class, bundle);
    }

    /**
     * Per state: 10 shows btn1 and labels btn2 for paying; 20 labels only btn2 for after-sales; 30
     * shows btn1 as confirm receipt; 40 shows btn1 as after-sales and btn2 for evaluating; 1000
     * labels only btn2 for evaluating. btn1 is made visible only for 10, 30 and 40, otherwise it
     * keeps its inflated visibility.
     */
    private void configOperateBtn(TextView btn1, TextView btn2) {
        if (mOrderState == 10) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setText(R.string.des_to_pay);
        } else if (mOrderState == 20) {
            btn2.setText(R.string.des_apply_after_sale);
        } else if (mOrderState == 30) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(R.string.des_confirm_receive);
        } else if (mOrderState == 40) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(R.string.des_after_sale);
            btn2.setText("去评价");
        } else if (mOrderState == 1000) {// 服务单,只有 去评价 操作
            btn2.setText("去评价");
        }
    }

    /**
     * 按钮操作点击事件
     *
     * @param v #Button
     */
    @Override
    public void onClick(View v) {
        // Every button handled here was given an Integer tag in getChildView; the position is kept
        // for the dialog callback.
        groupEditPosition = (int) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", mOrderState);
        Orderform orderform = helper.getSourceData(groupEditPosition);
        bundle.putSerializable("order_data", orderform);
        switch (v.getId()) {
            case R.id.item_order_btn1:
                // States 40 and 50 open after-sales with AfterSaleType 2. Other states show the
                // confirm dialog, whose action depends on the state.
                if (mOrderState == 40 || mOrderState == 50) { // 售后
                    bundle.putInt("AfterSaleType", 2);
                    UIUtils.openActivityForResult((Activity) mContext, ApplyAfterSalesActivity.class, bundle);
                } else {
                    showDialog(); // 取消订单 / 确认收货
                }
                break;
            case R.id.item_order_btn2:
                if (mOrderState == 10) { // 去支付

                    // Pay amount is total plus freight, matching the figure shown in the operation
                    // row.
                    bundle.putString("final_pay_price", orderform.getTotalPrice().add(orderform.getShipPrice()).toString());
                    bundle.putLong("pay_order_id", orderform.getOrderNumber());
                    bundle.putBoolean("is_package", orderform.getPackage());
                    bundle.putSerializable("pay_discount", orderform.getDeductAmount());
                    bundle.putBoolean("onlyPay", true);
                    UIUtils.openActivityForResult((Activity) mContext, PayActivity.class, bundle);

                } else if (mOrderState == 40) { // 评价
                    // Opens the evaluation center without the order bundle and finishes the
                    // hosting Activity; mContext must be an Activity for this cast and the ones
                    // above.
                    UIUtils.openActivity(mContext, EvaluateCenterActivity.class);
                    ((Activity) mContext).finish();
                } else if (mOrderState == 20) { // 申请售后
                    bundle.putBoolean("apply", true);
                    bundle.putInt("AfterSaleType", 1);
                    UIUtils.openActivityForResult((Activity) mContext, ApplyAfterSalesActivity.class, bundle);
                } else if (mOrderState == 1000) { // 评价--服务单
                    UIUtils.openActivityForResult((Activity) mContext, InsertServiceEvaluateActivity.class, bundle);
                } else {
                    // States without a btn2 action fall back to the order detail screen.
                    checkOrderDetail(groupEditPosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Title and message depend on the state: 10 asks to cancel the order, 30 asks to confirm
     * receipt, and any other state gets an empty title and a generic prompt.
     */
    private void showDialog() {
        String title = "";
        String message = "是否确认";
        if (mOrderState == 10) {
            title = "取消订单";
            message = "确认取消该订单？";
        } else if (mOrderState == 30) {
            title = "确认收货";
            message = "确认收货？";
        }
        new DialogUtils(mContext).createDialog(title, message, this);
    }

    @Override
    public void onConfirmClick(DialogInterface dialog, int which) {
        // Only states 10 and 30 act on confirmation, matching the two dialogs showDialog sets up;
        // any other state does nothing.
        if (mOrderState == 10) {
            iOperate.onCancelOperate(groupEditPosition);
        } else if (mOrderState == 30) {
            iOperate.onConfirmOperate(groupEditPosition);
        }
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Positions are counted from the end, e.g. with 5 children positions 0 to 2 are goods, 3
        // is the operation row and 4 is the spacer.
        if (childPosition == getChildrenCount(groupPosition) - 2) {
            return VIEW_TYPE_OPERATE;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            return VIEW_TYPE_SPACE;
        }
        return VIEW_TYPE_GOODS;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so row clicks reach their listeners.
        return true;
    }

    /**
     * 取消订单 / 确认收货回调接口
     */
    public interface IOrderOperate {
        /**
         * Both callbacks receive the group position stored in groupEditPosition.
         */
        void onCancelOperate(int position);
        void onConfirmOperate(int position);
    }

}
