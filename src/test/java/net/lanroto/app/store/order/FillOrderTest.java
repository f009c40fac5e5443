/*
 * Walks the order-filling flow through real screens under Robolectric against a local test backend
 * signed in as the owner. Goods are picked on their detail screen and then either bought at once
 * or put in the cart. The fill screen prices them, applies coupons and points, and saves orders
 * that the pay screen or the order centre then shows. The tests check both what the screens
 * display and what the backend's route objects recorded: orders, points, coupons, wallet and
 * addresses. One test signs in a new account and builds its addresses through the address screens
 * before saving an order to one of them.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.fill;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.MarketingRoutes;
import backend.OrdersRoutes;
import backend.WalletRoutes;

import com.google.gson.JsonObject;
import com.pellatra.core.common.address.AddressActivity;
import com.pellatra.core.common.address.EditAddressActivity;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.cart.ShopCartActivity;
import net.lanroto.app.store.coupons.ChooseCouponActivity;
import net.lanroto.app.store.goods.GoodsDetailActivity;
import net.lanroto.app.store.main.ShopCartFragment;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.store.CreateStoreTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** Filling an order: a two-store cart saved one order a store as priced, goods bought at once with points, which take their worth off, paid with the balance, and a new account's addresses made in the app. */
@RunWith(RobolectricTestRunner.class)
public class FillOrderTest {

    /**
     * Started in setUp and stopped in tearDown; tests read its state for the user id, pay
     * password, received calls and route objects.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A goods' detail screen, once loaded. */
    private static GoodsDetailActivity detail(long goodsId) {
        // Waits until the goods have loaded, because the buy and cart buttons act on mGoods.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods_id", goodsId)).setup().get();
        TestBackend.waitFor(() -> detail.mGoods != null);
        return detail;
    }

    /** A goods' detail with the count pop opened by the button and raised to the count, then confirmed. */
    private static GoodsDetailActivity pick(long goodsId, boolean buyNow, int count) {
        // Both buttons open the same count pop.
        GoodsDetailActivity detail = detail(goodsId);
        click(buyNow ? detail.mBuyNow : detail.mAddToCart);
        // The pop starts at a count of one, so a count of 5 takes four taps on add.
        for (int i = 1; i < count; i++) {
            // The add button is found from the confirm button's root view, which is the pop's view
            // and not the screen's.
            click(detail.helper.goodsTypeConfirm.getRootView().findViewById(R.id.goodsTypeAdd));
        }
        click(detail.helper.goodsTypeConfirm);
        return detail;
    }

    /** The fill screen of goods bought at once from their detail. */
    private static FillOrderActivity buyNow(long goodsId, int count) {
        GoodsDetailActivity detail = pick(goodsId, true, count);
        // Buy-now starts the fill screen only after a backend reply, so this polls until that
        // start is recorded.
        TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(FillOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Puts goods in the cart from their detail. */
    private static GoodsDetailActivity addToCart(long goodsId, int count) {
        GoodsDetailActivity detail = pick(goodsId, false, count);
        // The pop closes once the cart add has gone through; waiting here keeps a later add from
        // overlapping this one.
        TestBackend.waitFor(() -> !detail.helper.mPop.isShowing());
        return detail;
    }

    /** Taps the view and shows the screen that the tap opened. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> type) {
        click(tap);
        // next() builds the activity whose start the tap recorded on from.
        return OrdersFixture.next(from, type).get();
    }

    /** Fills the edit screen (the detail unless null), saves it and hands its result to the address list. */
    private static void save(AddressActivity list, EditAddressActivity edit, String contact, String detail, String toast) {
        fill(edit, R.id.edit_address_contact, contact);
        if (detail != null) {
            fill(edit, R.id.edit_address_detail, detail);
        }
        // The expected toast differs between adding an address and editing one.
        click(edit, R.id.commit);
        waitForToast(toast);
        // The edit screen's own intent is handed back as the request, so the list receives the
        // result of the screen that it opened.
        TestBackend.waitFor(edit::isFinishing);
        OrdersFixture.returnResult(list, edit.getIntent(), edit);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTwoStoreCartIsSavedAsTheFillScreenPricedIt() {
        // Two units of goods 40001 and five of goods 40003, which belong to different stores.
        addToCart(40001L, 2);
        GoodsDetailActivity croissant = addToCart(40003L, 5);
        click(croissant.findViewById(R.id.goods_detail_cart));
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class,
                shadowOf(croissant).getNextStartedActivity()).setup().get();
        ShopCartFragment lines = cart.mShopCartF;
        // a group of lines a store
        TestBackend.waitFor(() -> lines.mExpandView.getExpandableListAdapter().getGroupCount() == 2);
        // Ticking all lines before confirming sends both stores' goods to the fill screen.
        click(lines.mCheckAll);
        click(lines.mConfirm);
        // 2 x 6.50 + 6.00 = 19.00 and 5 x 8.00 + 6.00 = 46.00, so the fill screen shows 65.00; the
        // wait also covers the default address loading.
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class,
                shadowOf(cart).getNextStartedActivityForResult().intent).setup().get();
        // 2 x 6.50 and 5 x 8.00, with 6.00 freight for each store
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("65.00") && fill.mAddressVo != null);

        // the platform coupon "50 off 5", chosen in the coupon chooser
        click(fill, R.id.sc_choose_platform_coupon);
        // The chooser's intent is kept so that its result can be delivered against it.
        Intent opened = shadowOf(fill).getNextStartedActivity();
        ChooseCouponActivity chooser = Robolectric.buildActivity(ChooseCouponActivity.class, opened).setup().get();
        TestBackend.waitFor(() -> chooser.mAdapter != null);
        // Picks the first coupon in the list.
        chooser.mCoupon.performItemClick(null, 0, 0);
        click(chooser, R.id.confirm);
        shadowOf(fill).receiveResult(opened, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The coupon takes 5 off 65.00, which leaves 60.00.
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("60.00"));
        ((EditText) fill.findViewById(R.id.remark)).setText("请尽快发货");
        // Saving finishes the fill screen, so a finishing fill screen means the orders were saved.
        click(fill, R.id.bt_order_now);
        TestBackend.waitFor(fill::isFinishing);

        // one order a store, to pay together at the fill screen's price
        Intent toPay = shadowOf(fill).getNextStartedActivity();
        // The fill screen can start other screens before the pay screen, so those intents are
        // skipped until the pay screen's intent comes up.
        while (!PayActivity.class.getName().equals(toPay.getComponent().getClassName())) {
            toPay = shadowOf(fill).getNextStartedActivity();
        }
        // One order for each store, paid together.
        assertEquals(2, toPay.getStringArrayListExtra("pay_ids").size());
        // The checked-out lines leave the backend cart.
        assertTrue(OrdersRoutes.current.carts.isEmpty());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // The pay screen asks for the same 60.00 that the fill screen showed.
        assertTrue(pay.mShouldPay.getText().toString().contains("60.00"));

        // leaving the pay screen shows the orders to pay, the new ones on top: each store's, its goods
        // at their unit price, its total with freight, the coupon taken off the first
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Backing out of the pay screen starts the order centre, which is built here from the
        // application's last started intent.
        OrderFragment tab = Robolectric.buildActivity(OrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().currentFragment;
        // Three groups: the two new orders plus the order the sample data already had.
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() == 3);
        FrameLayout parent = new FrameLayout(tab.getActivity());
        // Totals include freight and the coupon: 13.00 + 6.00 - 5.00 = 14.00 for the first store,
        // and 40.00 + 6.00 = 46.00 for the second, which add up to 60.00.
        String[][] expected = {{"Sample Store", "Milk 1L", "6.50", "14.00"}, {"Corner Bakery", "Croissant", "8.00", "46.00"}};
        for (int group = 0; group <= 1; group++) {
            String[] order = expected[group];
            assertEquals(order[0], text(tab.mExAdapter.getGroupView(group, true, null, parent), R.id.order_head_des1));
            View goods = tab.mExAdapter.getChildView(group, 0, false, null, parent);
            assertEquals(order[1], text(goods, R.id.order_goods_name));
            assertTrue(text(goods, R.id.order_goods_price).contains(order[2]));
            // The total and the pay button sit on the second-to-last child of each group.
            View operate = tab.mExAdapter.getChildView(group, tab.mExAdapter.getChildrenCount(group) - 2, false, null, parent);
            assertTrue(text(operate, R.id.item_order_total).contains(order[3]));
            // 去支付 asks for that total
            click(operate.findViewById(R.id.item_order_btn2));
            // Each order's pay button opens the pay screen asking for that order's total alone.
            assertTrue(OrdersFixture.next(tab.getActivity(), PayActivity.class).get().mShouldPay.getText().toString().contains(order[3]));
        }
        // The remark typed on the fill screen is stored on the saved order, which is looked up
        // here by its number.
        assertEquals("请尽快发货", OrdersRoutes.current.orders.get(tab.helper.getSourceData(1).getOrderNumber()).get("remark").getAsString());
        // 取消订单 on the first gives its coupon back
        click(tab.mExAdapter.getChildView(0, tab.mExAdapter.getChildrenCount(0) - 2, false, null, parent).findViewById(R.id.item_order_btn1));
        // Confirms the cancel dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        waitForToast("订单已取消");
        // Cancelling the order that carried the coupon marks the owner's coupon as unused again.
        assertFalse(((MarketingRoutes) server.routes.get(MarketingRoutes.class)).userCoupons.get(0).get("use").getAsBoolean());
    }

    @Test
    public void goodsBoughtWithPointsCostLessAndNeedThePayPassword() {
        // bought at once from the detail of goods that cost points
        FillOrderActivity fill = buyNow(40004L, 1);
        // the 500 points (shown in the discount) take half the 30.00 off (6.00 freight); unticked, the full price
        TestBackend.waitFor(() -> fill.mUseIntegralCb.isChecked() && fill.mTvMoney.getText().toString().contains("21.00") && fill.mAddressVo != null);
        // 500 points take half of the 30.00 goods price off, so 15.00 is shown as the discount and
        // 15.00 + 6.00 freight = 21.00 is to pay.
        assertTrue(fill.mPayCoupon.getText().toString().contains("15.00"));
        // Unticking restores 30.00 + 6.00 = 36.00; ticking again returns to 21.00.
        click(fill.mUseIntegralCb);
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("36.00"));
        click(fill.mUseIntegralCb);
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("21.00"));
        // With points in use, saving first asks for the pay password in a dialog.
        click(fill, R.id.bt_order_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText("000000");
        // A wrong password is refused, and the owner's 800 points stay untouched.
        waitForToast("支付密码错误");
        assertEquals(new BigDecimal("800"), OrdersRoutes.current.userIntegral.get(server.state.userId));

        click(fill, R.id.bt_order_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(server.state.payPasswords.get(server.state.userId));
        // The right password lets the order save and the pay screen start.
        TestBackend.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(fill).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
        // 800 - 500 = 300 points remain once the order is saved.
        assertEquals(new BigDecimal("300"), OrdersRoutes.current.userIntegral.get(server.state.userId));
        JsonObject order = OrdersRoutes.current.orders.get(Long.valueOf(toPay.getStringArrayListExtra("pay_ids").get(0)));
        // The order's totalPrice holds the goods after points, 30.00 - 15.00, without the freight.
        assertEquals(new BigDecimal("15.00"), order.get("totalPrice").getAsBigDecimal());

        // paid with the balance (消费券) and the pay password: 支付成功, and the order centre opens on 待发货
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // Balance payment waits until the vouchers have loaded above zero.
        TestBackend.waitFor(() -> pay.mVouchers.signum() > 0);
        click(pay, R.id.psv_pay_balance_pay);
        click(pay, R.id.bt_pay_commit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(server.state.payPasswords.get(server.state.userId));
        waitForToast("支付成功");
        // The paid order's status becomes 20, the value that the order centre below also opens on.
        assertEquals(20, order.get("status").getAsInt());
        // The wallet's enabled balance after paying.
        assertEquals(new BigDecimal("29.00"), ((WalletRoutes) server.routes.get(WalletRoutes.class)).userWallet.get("currentEnableFee"));
        OrderFragment toShip = OrdersFixture.next(pay, OrderActivity.class).get().currentFragment;
        assertEquals(20, toShip.mOrderStates);
        // the paid order on top of the sample's order to ship
        TestBackend.waitFor(() -> toShip.mExAdapter.getGroupCount() == 2);
        // The just-paid order is the first group.
        assertEquals(order.get("orderNumber").getAsLong(), toShip.helper.getSourceData(0).getOrderNumber().longValue());
        // the box's detail counts the sale and the stock left (5 less 1), which is all that the cart takes
        GoodsDetailActivity box = addToCart(40004L, 4);
        assertEquals("销量1", box.mSaleCount.getText().toString());
        assertEquals(4, (int) box.mGoods.getGoodsStock());
        // One more unit exceeds what is left, so the cart refuses it.
        pick(40004L, false, 1);
        waitForToast("商品库存不足");
    }

    @Test
    public void pointsThatTheUserLacksTakeNothingOffFromTheFillScreenToThePayScreen() {
        // two gift boxes need 1000 points, the owner holds 800: the box is greyed, the price whole
        FillOrderActivity fill = buyNow(40004L, 2);
        // 2 x 30.00 + 6.00 = 66.00, because 1000 points would be needed and only 800 are held.
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("66.00") && fill.mAddressVo != null);
        // The points box is disabled rather than just unticked.
        assertFalse(fill.mUseIntegralCb.isEnabled());
        click(fill, R.id.bt_order_now);
        TestBackend.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(fill).getNextStartedActivity();
        JsonObject order = OrdersRoutes.current.orders.get(Long.valueOf(toPay.getStringArrayListExtra("pay_ids").get(0)));
        // The saved order's totalPrice is the full 60.00 of goods, with no points taken off.
        assertEquals(new BigDecimal("60.00"), order.get("totalPrice").getAsBigDecimal());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // The pay screen agrees with the fill screen at 66.00.
        assertTrue(pay.mShouldPay.getText().toString().contains("66.00"));
        // No points are spent when the box could not be ticked.
        assertEquals(new BigDecimal("800"), OrdersRoutes.current.userIntegral.get(server.state.userId));
    }

    @Test
    public void aNewAccountHasNoneOfTheOwnersOrdersAddressesPointsOrCoupons() throws Exception {
        // Switches the session to a fresh account; the owner's data stays in the backend.
        OrdersFixture.newAccountSignedIn(server, "13912340088");
        FillOrderActivity fill = buyNow(40004L, 2);
        // Waiting for the address load to end ensures that a null address means the account has
        // none, rather than that the load is still pending.
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("66.00") && !fill.defaultAddressPresenter.isLoading());
        assertNull(fill.mAddressVo);
        // A new account holds no points, so the points box is disabled.
        assertEquals("剩余积分0", fill.mRemainingPointsTv.getText().toString());
        assertFalse(fill.mUseIntegralCb.isEnabled());
        // the 60.00 of goods reach the owner's platform coupon "50 off 5", which the chooser doesn't offer
        ChooseCouponActivity chooser = open(fill, fill.mScPlatformCoupon, ChooseCouponActivity.class);
        // An attached empty view means the chooser finished loading with nothing to offer.
        TestBackend.waitFor(() -> chooser.mEmptyView.getParent() != null);
        assertNull(chooser.mAdapter);

        // orderKey 50 opens the centre on the tab the test calls all, which shows no orders for
        // this account.
        OrderFragment all = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", 50)).setup().get().currentFragment;
        TestBackend.waitFor(() -> all.mEmptyView != null && all.mEmptyView.getParent() != null);
        assertEquals(0, all.mExAdapter.getGroupCount());
    }

    @Test
    public void aNewAccountMakesItsAddressesInTheAppAndSavesAMallOrderToOne() throws Exception {
        // The owner's addresses are kept as text so that the end of the test can check that they
        // were not changed.
        String owners = OrdersRoutes.current.addresses.toString();
        OrdersFixture.newAccountSignedIn(server, "13912340077");
        FillOrderActivity fill = buyNow(40001L, 1);
        // initOrderPrice marks that the fill screen has priced the order.
        TestBackend.waitFor(() -> fill.initOrderPrice && !fill.defaultAddressPresenter.isLoading());
        click(fill, R.id.bt_order_now);
        // Saving without an address is refused with a toast.
        waitForToast(fill.getString(R.string.promote_please_select_address));
        AddressActivity list = open(fill, fill.findViewById(R.id.no_address_des), AddressActivity.class);
        RecyclerView rows = list.getBinding().rcyAddress;

        // 新增地址: refused with no contact before any call; saved with the area chosen
        EditAddressActivity add = open(list, list.getBinding().addressOperate, EditAddressActivity.class);
        fill(add, R.id.edit_address_phone, "13912340077");
        click(add, R.id.commit);
        waitForToast("请输入收货人");
        // A missing contact is rejected on the screen before any save call reaches the server.
        assertTrue(server.received.stream().noneMatch(call -> call.contains("useraddress/save")));
        SelectAddressActivity areas = open(add, add.getBinding().llEditAddressCity, SelectAddressActivity.class);
        // Province, city and district are picked in turn on the area screen.
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            CreateStoreTest.pickArea(areas, area);
        }
        // Hands the chosen area back to the edit screen.
        OrdersFixture.returnResult(add, areas.getIntent(), areas);
        // Saves with the detail typed; the list reloads and shows one row.
        save(list, add, "Lin", "1 Lotus Road", "保存成功");
        TestBackend.waitFor(() -> rows.getChildCount() == 1);
        // the second, as default, on top, its detail the place listed in 选择位置 from 定位
        add = open(list, list.getBinding().addressOperate, EditAddressActivity.class);
        fill(add, R.id.edit_address_phone, "13912340078");
        // Ticks the box that makes this address the default.
        click(add.getBinding().cbSetDefault);
        SendLocationActivity place = open(add, add.getBinding().geographicLocation, SendLocationActivity.class);
        // The location screen lists one nearby place.
        TestBackend.waitFor(() -> place.adapter.getData().size() == 1);
        String spot = place.adapter.getItem(0).name;
        click(place.getBinding().locationRecycler.getChildAt(0));
        OrdersFixture.returnResult(add, place.getIntent(), place);
        // The picked place's name becomes the geographic line of the address.
        assertEquals(spot, add.getBinding().geographicLocation.getInfo());
        // A null detail leaves the detail field untouched, so the place chosen above is what is
        // saved.
        save(list, add, "Wu", null, "保存成功");
        // The new default address moves to the top of the list.
        TestBackend.waitFor(() -> rows.getChildCount() == 2 && text(rows.getChildAt(0), R.id.addressTrueName).equals("Wu"));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tag_default).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tag_default).getVisibility());

        // the first edited from its row's picture, filled as saved
        EditAddressActivity edit = open(list, rows.getChildAt(1).findViewById(R.id.iv), EditAddressActivity.class);
        // The area comes back joined with a space after each name, including the last.
        assertEquals("广东省 深圳市 南山区 ", edit.getBinding().editAddressCity.getText().toString());
        save(list, edit, "Lin Mei", "1 Lotus Road, Room 5", "修改成功");
        TestBackend.waitFor(() -> text(rows.getChildAt(1), R.id.addressTrueName).equals("Lin Mei"));
        // Tapping a row picks that address and returns it to the fill screen.
        click(rows.getChildAt(0));
        OrdersFixture.returnResult(fill, list.getIntent(), list);
        assertEquals("Wu", fill.mAddressVo.getUserName());
        // The fill screen's address line is the place chosen on the location screen.
        assertEquals(spot, fill.mAddressVo.getAddress());

        // the fill screen's address deleted from the list that it opened: the fill screen has none
        list = open(fill, fill.mInfoRoot, AddressActivity.class);
        RecyclerView again = list.getBinding().rcyAddress;
        // The reopened list loads both addresses.
        TestBackend.waitFor(() -> again.getChildCount() == 2);
        // The first row, the chosen default, is opened and deleted from its edit screen.
        EditAddressActivity delete = open(list, again.getChildAt(0).findViewById(R.id.iv), EditAddressActivity.class);
        click(delete, R.id.head_right);
        OrdersFixture.confirmDialog();
        waitForToast("删除成功");
        OrdersFixture.returnResult(list, delete.getIntent(), delete);
        TestBackend.waitFor(() -> again.getChildCount() == 1);
        // The list is finished by hand so that it has a result to hand back to the fill screen.
        list.finish();
        OrdersFixture.returnResult(fill, list.getIntent(), list);
        // The fill screen drops the address that was deleted.
        assertNull(fill.mAddressVo);

        // the one left chosen, and the order saved to it
        list = open(fill, fill.findViewById(R.id.no_address_des), AddressActivity.class);
        RecyclerView last = list.getBinding().rcyAddress;
        TestBackend.waitFor(() -> last.getChildCount() == 1);
        // Chooses the one address left, the edited one.
        click(last.getChildAt(0));
        OrdersFixture.returnResult(fill, list.getIntent(), list);
        click(fill, R.id.bt_order_now);
        TestBackend.waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(fill).getNextStartedActivity();
        JsonObject order = OrdersRoutes.current.orders.get(Long.valueOf(toPay.getStringArrayListExtra("pay_ids").get(0)));
        // The order carries the edited detail of the chosen address.
        assertEquals("1 Lotus Road, Room 5", order.getAsJsonObject("orderformAddress").get("address").getAsString());
        // Addresses that carry a userId are removed, after which the list must match the owner's
        // addresses as saved at the start.
        OrdersRoutes.current.addresses.removeIf(address -> address.has("userId"));
        assertEquals(owners, OrdersRoutes.current.addresses.toString());
    }
}
