/*
 * Walks goods from the detail screen into the cart and on to the order screen under Robolectric,
 * against a local backend signed in as the owner. Each next screen is built from the intent the
 * previous one recorded. click() runs the main looper before every tap, row() forces the cart list
 * to lay out and returns its first goods row, and number() reads that row's count. The first test
 * raises the count to the stock limit, checks the store box, orders and deletes. The second buys
 * now and checks that another account's cart is kept apart.
 */
package net.lanroto.app.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.cart.ShopCartActivity;
import net.lanroto.app.store.goods.details.GoodsPhotoDetailActivity;
import net.lanroto.app.store.main.ShopCartFragment;
import net.lanroto.app.store.order.FillOrderActivity;
import net.lanroto.app.store.order.OrdersFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.OrdersRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Goods from the detail (and its photos) into the cart; in the cart a count changed, goods ordered, goods deleted. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodsGoFromTheDetailThroughTheCartToTheOrder() {
        // 40003 must be the Croissant in the backend's sample goods, as the name check below
        // confirms.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods_id", 40003L)).setup().get();
        TestBackend.waitFor(() -> detail.mGoods != null);
        assertEquals("Croissant", detail.mGoodsName.getText().toString());
        // its detail photos, one under the other
        click(detail.findViewById(R.id.goods_detail));
        GoodsPhotoDetailActivity photos = Robolectric.buildActivity(GoodsPhotoDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Lets the photo screen add its images before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // images() counts every ImageView under the container, so exactly two must be shown there.
        assertEquals(2, images(photos.findViewById(R.id.common_container)));

        // two into the cart, through the count pop
        click(detail.mAddToCart);
        // goodsTypeAdd sits in the pop's view tree, reached through the confirm button's root
        // view; one tap takes the count from the pop's 1 to 2, which the cart check below expects.
        click(detail.helper.goodsTypeConfirm.getRootView().findViewById(R.id.goodsTypeAdd));
        click(detail.helper.goodsTypeConfirm);
        // The pop closes once the add is done; opening the cart earlier could show it without the
        // line.
        TestBackend.waitFor(() -> !detail.helper.mPop.isShowing());

        click(detail.findViewById(R.id.goods_detail_cart));
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ShopCartFragment list = cart.mShopCartF;
        // The cart loads from the backend; its header row names the store and the goods row shows
        // the count.
        TestBackend.waitFor(() -> shown(list).contains("Croissant"));
        assertTrue(shown(list).contains("Corner Bakery"));
        assertEquals("2", number(list));

        // one more
        click(row(list).findViewById(R.id.shopCartActAdd));
        TestBackend.waitFor(() -> "3".equals(number(list)));
        // up to the Croissant's stock of 15, and no more
        for (int n = 4; n <= 15; n++) {
            String count = String.valueOf(n);
            click(row(list).findViewById(R.id.shopCartActAdd));
            TestBackend.waitFor(() -> count.equals(number(list)));
        }
        // The sixteenth piece is refused with the stock toast and the count stays at 15.
        click(row(list).findViewById(R.id.shopCartActAdd));
        TestBackend.waitFor(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15", number(list));

        // all checked, then the line off and on again: its store's box follows the line
        click(list.mCheckAll);
        // Unchecking the line and checking it again must bring the store header's box back with
        // it.
        click(row(list).findViewById(R.id.shopCartCheckState));
        // checked, it goes to fill in the order at its total
        click(row(list).findViewById(R.id.shopCartCheckState));
        // Lays the list out again so the header checkbox found below shows the latest state.
        row(list);
        assertTrue(((CheckBox) list.mExpandView.findViewById(R.id.shopCartHeadCheckState)).isChecked());
        click(list.mConfirm);
        // The order screen is started for a result, and goods_price is the checked total: 15
        // pieces at the 8.00 unit price the buy-now test sees, 15 × 8.00 = 120.00.
        ShadowActivity.IntentForResult order = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(FillOrderActivity.class.getName(), order.intent.getComponent().getClassName());
        assertEquals("120.00", order.intent.getStringExtra("goods_price"));

        // deleted in edit mode
        click(cart.mRight);
        click(list.mConfirm);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        // With its only line deleted, the cart shows the empty view and hides the data view.
        TestBackend.waitFor(() -> list.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.mCartDataView.getVisibility());
    }

    @Test
    public void buyNowOrdersTheNewCartLineAtOnce() throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods_id", 40003L)).setup().get();
        TestBackend.waitFor(() -> detail.mGoods != null);
        // one already in the cart: buying one now orders that one alone
        click(detail.mAddToCart);
        // With no count change, the pop adds one piece.
        click(detail.helper.goodsTypeConfirm);
        TestBackend.waitFor(() -> !detail.helper.mPop.isShowing());
        click(detail.mBuyNow);
        click(detail.helper.goodsTypeConfirm);
        // The order screen starts only after the backend answers, so the wait peeks at the started
        // intents without taking the one read next.
        TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(FillOrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("buy_now", false));
        assertEquals("8.00", order.getStringExtra("goods_price"));
        GoodsCart line = (GoodsCart) order.getSerializableExtra("CART");
        // carts.get(1) is the second line the backend holds: buy now made a new line instead of
        // adding to the first, and only that line goes to the order.
        assertEquals(OrdersRoutes.current.carts.get(1).get("id").getAsLong(),
                (long) line.getId());
        // the order screen prices that line: 8.00 with 6.00 freight
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class, order).setup().get();
        // 14.00 is the line's 8.00 plus 6.00 freight.
        TestBackend.waitFor(() -> fill.mTvMoney.getText().toString().contains("14.00"));

        // another account's cart is its own: its Croissant is a line of its own, one piece
        OrdersFixture.newAccountSignedIn(server, "13544408821");
        // The same detail intent is reused under the new account; its cart must show 1, not 1
        // added to the owner's pieces.
        GoodsDetailActivity theirs = Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup().get();
        TestBackend.waitFor(() -> theirs.mGoods != null);
        click(theirs.mAddToCart);
        click(theirs.helper.goodsTypeConfirm);
        TestBackend.waitFor(() -> !theirs.helper.mPop.isShowing());
        click(theirs.findViewById(R.id.goods_detail_cart));
        ShopCartFragment cart = Robolectric.buildActivity(ShopCartActivity.class,
                shadowOf(theirs).getNextStartedActivity()).setup().get().mShopCartF;
        TestBackend.waitFor(() -> shown(cart).contains("Croissant"));
        assertEquals("1", number(cart));
    }

    private static java.util.List<String> shown(ShopCartFragment list) {
        return ScreenText.of(list.mExpandView);
    }

    /** The first goods row (the store's name heads the list). */
    private static View row(ShopCartFragment list) {
        ExpandableListView view = list.mExpandView;
        // The list is measured (0 is the unspecified mode with size 0) and laid out at 1000 by
        // 2000 so that its child rows exist and show the current data; rows without
        // shopCartActAdd, such as the store header, are skipped.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).findViewById(R.id.shopCartActAdd) != null) {
                return view.getChildAt(i);
            }
        }
        // An empty cart, or one not yet loaded, fails the test here.
        throw new AssertionError("no goods row");
    }

    private static int images(View view) {
        // Counts this view if it is an ImageView, then recurses into each child of a group.
        int count = view instanceof ImageView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += images(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static String number(ShopCartFragment list) {
        // Goes through row(), so every read lays the list out again and sees the newest count.
        return ((android.widget.TextView) row(list).findViewById(R.id.shopCartNumber)).getText().toString();
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
