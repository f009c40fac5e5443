/*
 * Shows the details of one order passed in as a serialized Orderform. initSuccessView reads the
 * order and its list-state code from the intent, then fills the store name, the goods list, the
 * address, prices, order times, a status label, the pay method and the logistics bar. Each
 * optional row is made visible only when its value is present. The goods adapter calls back into
 * onApplyReturnGoods, which opens the after-sales screen. The logistics click forwards the
 * shipping company and code.
 */
package net.lanroto.app.store.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.widget.ScrollListView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.base.PayType;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformAddress;
import net.lanroto.app.store.bean.OrderformItem;
import net.lanroto.app.store.refund.ApplyAfterSalesActivity;

@Route(path = "/StoreClient/mall/orderDetail")
public class OrderDetailActivity extends BaseActivity implements OrderDetailGoodsShowAdapter.IOrderDetailAdapter,
        OrderDetailPresenter.IOrderDetailView {
    @BindView(R.id.orderDetailState)
    public TextView mState;

    @BindView(R.id.orderDetailReceiveName)
    public TextView mReceiveName;

    @BindView(R.id.orderDetailAddress)
    public TextView mAddress;

    @BindView(R.id.orderDetailGoodsTotalPrice)
    public TextView mGoodsTotalPrice;

    @BindView(R.id.orderDetailFreight)
    public TextView mFreight;

    @BindView(R.id.orderDetailDiscount)
    public TextView mDiscount;

    @BindView(R.id.discount_des)
    public TextView mDiscountDes;

    @BindView(R.id.orderDetailTotal)
    public TextView mTotal;

    @BindView(R.id.store_name)
    public TextView mStoreName;

    @BindView(R.id.orderDetailOrderNum)
    public TextView mOrderNum;

    @BindView(R.id.orderDetailCreateTime)
    public TextView mCreateTime;

    @BindView(R.id.orderDetailPayTime)
    public TextView mPayTime;

    @BindView(R.id.orderDetailPayTimeRoot)
    public LinearLayout mPayTimeRoot;

    @BindView(R.id.orderDetailDealTime)
    public TextView mDealTime;

    @BindView(R.id.orderDetailDealTimeRoot)
    public LinearLayout mDealTimeRoot;

    @BindView(R.id.orderDetailSendTime)
    public TextView mSendTime;

    @BindView(R.id.orderDetailSendTimeRoot)
    public LinearLayout mSendTimeRoot;

    @BindView(R.id.orderDetailPayMethod)
    public TextView mPayMethod;

    @BindView(R.id.orderDetailPayMethodRoot)
    public LinearLayout mPayMethodRoot;

    @BindView(R.id.orderDetailBottom)
    public LinearLayout mOrderDetailBottom;

    @BindView(R.id.goodsShow)
    public ScrollListView listView;

    /**
     * State code of the list this screen was opened from, or -1 if none was passed. It is handed
     * to the adapter and checked in onApplyReturnGoods.
     */
    public int mOrderState;
    /**
     * The displayed order. Every fill step, the logistics click and the after-sales bundle read
     * it.
     */
    public Orderform source;

    @Override
    public int onLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(ResUtils.string(R.string.des_order_details));

        source = (Orderform) getIntent().getSerializableExtra("order_data");
        mOrderState = getIntent().getIntExtra("order_state", -1);

        listView.setFocusable(false);

        // Without an order extra nothing is filled in, and the views keep their layout defaults.
        if (null != source) {
            mStoreName.setText(source.getStoreName());
            // Passing this as the adapter's callback routes item actions to onApplyReturnGoods.
            listView.setAdapter(new OrderDetailGoodsShowAdapter(this, source.getItems(), mOrderState, this));

            initAddressInfo();

            BigDecimal total = source.getOriginalPrice();  //商品总价
            BigDecimal totalPrice = source.getTotalPrice();  //折后商品总价
            BigDecimal freight = source.getShipPrice(); //运费

            // Each amount is formatted through the param_price string resource.
            mGoodsTotalPrice.setText(StringFormatUtils.xmlStrFormat(total.toString(), R.string.param_price));
            mFreight.setText(StringFormatUtils.xmlStrFormat(freight.toString(), R.string.param_price));
            // The payable total is the discounted goods price plus freight. For example, 90.00
            // plus 10.00 shows 100.00, while the original price appears separately above.
            mTotal.setText(StringFormatUtils.xmlStrFormat(totalPrice.add(freight).toString(), R.string.param_price));

            if (!TextUtils.isEmpty(source.getDeductedDescription())) { //优惠描述
                mDiscountDes.setText(source.getDeductedDescription());
                mDiscountDes.setVisibility(View.VISIBLE);
            }

            mOrderNum.setText(String.valueOf(source.getOrderNumber()));
            mCreateTime.setText(source.getAddTime());
            // Each time row is made visible only when its text is non-empty; otherwise its
            // visibility is not changed here.
            String payOrderTime = source.getPayOrderTime();
            if (!TextUtils.isEmpty(payOrderTime)) {
                mPayTimeRoot.setVisibility(View.VISIBLE);
                mPayTime.setText(payOrderTime);
            }
            String dealTime = source.getReceiptGoodsTime();
            if (!TextUtils.isEmpty(dealTime)) {
                mDealTimeRoot.setVisibility(View.VISIBLE);
                mDealTime.setText(dealTime);
            }
            String sendTime = source.getSendGoodsTime();
            if (!TextUtils.isEmpty(sendTime)) {
                mSendTimeRoot.setVisibility(View.VISIBLE);
                mSendTime.setText(sendTime);
            }

            // status is an Integer, and each comparison with an int constant unboxes it.
            Integer status = source.getStatus();
            initState(status);

            // The pay method is shown only when the status is neither 0 nor 10 and a pay type
            // exists.
            if (status != 10 &&
                    status != 0 &&
                    !TextUtils.isEmpty(source.getPayType())) {
                mPayMethodRoot.setVisibility(View.VISIBLE);
                mPayMethod.setText(PayType.payTypeDes(source.getPayType()));
            }

            // The logistics bar appears only at status 30, and only when both values that
            // checkLogistics passes on are present.
            if (status == 30 &&
                    !TextUtils.isEmpty(source.getShipCode()) &&
                    !TextUtils.isEmpty(source.getShipCompany())) {
                mOrderDetailBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Without an address object, both labels keep whatever text they already had.
     */
    private void initAddressInfo() {
        OrderformAddress address = source.getOrderformAddress();
        if (null != address) {
            // Name and phone share one label, separated by a single space, and the same pattern
            // joins area and street below.
            String receiveName = address.getUserName() + " " + address.getPhone();
            mReceiveName.setText(receiveName);
            String currentAddress = address.getAreaInfo() + " " + address.getAddress();
            mAddress.setText(currentAddress);
        }
    }

    @OnClick(R.id.orderDetailLogistics)
    public void checkLogistics(View view) {
        // Does nothing when no order was passed.
        if (null != source) {
            AgentWebActivity.checkLogistics(this, source.getShipCompany(), source.getShipCode());
        }
    }

    /**
     * Maps status 10 through 50 to a label. Any other value leaves the state text unchanged.
     */
    private void initState(Integer status) {
        int resId = -1;
        if (status == 10) {
            resId = R.string.order_to_be_paid;
        } else if (status == 20) {
            resId = R.string.order_to_be_send;
        } else if (status == 30) {
            resId = R.string.order_to_be_receive;
        } else if (status == 40) {
            resId = R.string.order_to_be_evaluate;
        } else if (status == 50) {
            resId = R.string.order_completed;
        }

        if (resId != -1) {
            mState.setText(ResUtils.string(resId));
        }
    }

    @Override
    public void onOrderDetail(Orderform orderform) {

    }

    @Override
    public void onApplyReturnGoods(OrderformItem item) {
        // The bundle carries both the whole order and the chosen item.
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_data", source);
        bundle.putSerializable("sub_order", item);
        // The apply flag is set for every list state except 35, where it is left out entirely.
        if (mOrderState != 35) {
            bundle.putBoolean("apply", true);
        }
        UIUtils.openActivityForResult(this, ApplyAfterSalesActivity.class, bundle);
    }

    @Override
    public void onOrderDetailFail(String errMsg) {
        // Loading is hidden before the message is shown, so the spinner does not stay over the
        // error.
        hideLoading();
        ShowInfo(errMsg);
    }
}
