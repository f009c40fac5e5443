package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import company.business.base.bean.SellerStoreCoupon;

import java.math.BigDecimal;
import java.util.Collections;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.ToOrderForm;
import net.lanroto.app.store.coupons.ChooseCouponActivity;
import net.lanroto.app.store.coupons.CouponType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import testsupport.TestBackend;

/** Choosing a platform coupon for an order from those the back-end allows for the cart. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCouponTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = MarketingFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void couponTheCartReachesIsChosen() {
        ChooseCouponActivity platform = open(CouponType.PLATFORM);
        TestBackend.waitFor(() -> platform.mAdapter != null);
        assertEquals(1, platform.mAdapter.getCount());
        platform.mCoupon.performItemClick(null, 0, 0);
        click(platform, R.id.confirm);

        ShadowActivity result = shadowOf(platform);
        assertEquals(104, result.getResultCode());
        SellerStoreCoupon chosen = (SellerStoreCoupon) result.getResultIntent().getSerializableExtra("coupon");
        assertEquals("平台满50减5", chosen.getTitle());
    }

    @Test
    public void anotherAccountHasNoneOfTheOwnersCoupons() {
        server.state.tokens.put("another-account", 10101L);
        com.android.http.utils.HttpTokenUtils.saveToken("another-account");
        ChooseCouponActivity platform = open(CouponType.PLATFORM);
        TestBackend.waitFor(() -> platform.mEmptyView.getParent() != null);
        assertEquals(null, platform.mAdapter);
    }

    private static ChooseCouponActivity open(int type) {
        GoodsCart cart = new GoodsCart();
        cart.price = new BigDecimal("60");
        cart.goodsCount = 1;
        ToOrderForm form = new ToOrderForm();
        form.setGoodsCarts(Collections.singletonList(cart));
        Intent intent = new Intent().setClassName("net.lanroto.app.store", ChooseCouponActivity.class.getName())
                .putExtra("type", type).putExtra("to_cart", form);
        return Robolectric.buildActivity(ChooseCouponActivity.class, intent).setup().get();
    }
}
