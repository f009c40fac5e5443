package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.OrdersRoutes;

import com.google.gson.JsonObject;
import com.pellatra.core.common.address.AddressActivity;


import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.coupons.ChooseCouponActivity;
import net.lanroto.app.store.main.ShopCartFragment;
import net.lanroto.app.store.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** Filling an order: from the cart's checked goods, or one item bought at once, to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FillOrderTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A line put in the cart (the store part's), and the cart's checked item for it. */
    private static GoodsCart cart(long id, String name, String price, int count) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("goodsId", id + 200);
        line.addProperty("goodsName", name);
        line.addProperty("price", new BigDecimal(price));
        line.addProperty("goodsCount", count);
        OrdersRoutes.current.carts.add(line);
        GoodsCart cart = new GoodsCart();
        cart.setId(id);
        cart.setGoodsName(name);
        cart.setPrice(new BigDecimal(price));
        cart.setGoodsCount(count);
        return cart;
    }

    @Test
    public void theCheckedGoodsWithAnotherAddressAndACouponBecomeAnOrderToPay() {
        // as the cart opens it: its checked goods in ShopCartFragment.mCheckedData, the total as "goods_price"
        ShopCartFragment.mCheckedData.clear();
        ShopCartFragment.mCheckedData.add(cart(1, "Sample biscuits", "8.00", 2));
        ShopCartFragment.mCheckedData.add(cart(2, "Sample juice", "9.00", 4));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillOrderActivity.class).putExtra("goods_price", "52.00");
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class, intent).setup().get();
        // 8.00 x 2 + 9.00 x 4, with 6.00 freight
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("58.00") && fill.mAddressVo != null);
        assertEquals("Sample owner", fill.mReceiveName.getText().toString());

        click(fill, R.id.ll_address_info);
        Intent opened = shadowOf(fill).peekNextStartedActivityForResult().intent;
        AddressActivity addresses = OrdersFixture.next(fill, AddressActivity.class).get();
        RecyclerView list = addresses.findViewById(R.id.rcy_address);
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        OrdersFixture.returnResult(fill, opened, addresses);
        assertEquals("Sample clerk", fill.mReceiveName.getText().toString());

        // the platform coupon "50 off 5", chosen in the coupon chooser
        click(fill, R.id.sc_choose_platform_coupon);
        opened = shadowOf(fill).getNextStartedActivity();
        ChooseCouponActivity chooser = Robolectric.buildActivity(ChooseCouponActivity.class, opened).setup().get();
        TestBackend.waitFor(() -> chooser.mAdapter != null);
        chooser.mCoupon.performItemClick(null, 0, 0);
        click(chooser, R.id.confirm);
        shadowOf(fill).receiveResult(opened, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("53.00"));

        ((EditText) fill.findViewById(R.id.remark)).setText("请尽快发货");
        click(fill, R.id.bt_order_now);
        TestBackend.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        Intent pay = shadowOf(fill).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        long number = Long.parseLong(pay.getStringArrayListExtra("pay_ids").get(0));
        JsonObject order = OrdersRoutes.current.orders.get(number);
        assertEquals(10, order.get("status").getAsInt());
        assertEquals("请尽快发货", order.get("remark").getAsString());
        assertEquals("Sample clerk", order.getAsJsonObject("orderformAddress").get("userName").getAsString());
        assertTrue(OrdersRoutes.current.coupons().get(0).get("use").getAsBoolean());
        assertTrue(OrdersRoutes.current.carts.isEmpty());
        assertTrue(fill.isFinishing());
    }

    @Test
    public void goodsBoughtWithPointsNeedTheAddressAndThePayPassword() {
        for (JsonObject address : OrdersRoutes.current.addresses) {
            address.addProperty("isChecked", false);
        }
        // as the goods detail screen opens it for "buy now"
        GoodsCart item = cart(3, "Sample gift box", "30.00", 1);
        OrdersRoutes.current.carts.get(0).addProperty("integral", 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillOrderActivity.class)
                .putExtra("goods_price", "30.00").putExtra("buy_now", true).putExtra("is_package", false)
                .putExtra("CART", item).putExtra("can_use_integral", true);
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> fill.mUseIntegralCb.isChecked());
        click(fill, R.id.bt_order_now);
        waitForToast(fill.getString(R.string.promote_please_select_address));

        click(fill, R.id.no_address_des);
        Intent opened = shadowOf(fill).peekNextStartedActivityForResult().intent;
        AddressActivity addresses = OrdersFixture.next(fill, AddressActivity.class).get();
        RecyclerView list = addresses.findViewById(R.id.rcy_address);
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(0));
        OrdersFixture.returnResult(fill, opened, addresses);
        click(fill, R.id.bt_order_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText("000000");
        waitForToast("支付密码错误");
        assertEquals(new BigDecimal("800"), OrdersRoutes.current.userIntegral);

        click(fill, R.id.bt_order_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(server.state.payPassword);
        TestBackend.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new BigDecimal("300"), OrdersRoutes.current.userIntegral);
    }
}
