package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.page;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.lanroto.app.store.R;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.membership.card.MembershipCardCenterFragment;
import net.lanroto.app.store.membership.card.MembershipCardListFragment;
import net.lanroto.app.store.membership.card.detail.MembershipCardDetailActivity;
import net.lanroto.app.store.membership.card.detail.MembershipCardReceiveRecordsFragment;
import net.lanroto.app.store.membership.card.detail.MembershipCardUseRecordsFragment;
import net.lanroto.app.store.product.packag.ProductPackageListFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The discount centre: the store's member cards and their tabs, and one card's detail with who took and used it. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCentreTest {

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
    public void memberCardDetailListsWhoTookAndUsedIt() {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        MembershipCardListFragment cards = page(centre, MembershipCardListFragment.class);
        TestBackend.waitFor(() -> cards.mAdapter.getData().size() == 1);
        assertEquals("会员日九折", cards.mAdapter.getItem(0).getTitle());

        cards.mRecyclerView.measure(0, 0);
        cards.mRecyclerView.layout(0, 0, 1000, 2000);
        click(cards.mRecyclerView.getChildAt(0).findViewById(R.id.more_detail));
        MembershipCardDetailActivity detail = next(centre, MembershipCardDetailActivity.class).get();
        MembershipCardReceiveRecordsFragment records = page(detail, MembershipCardReceiveRecordsFragment.class);
        TestBackend.waitFor(() -> records.mAdapter.getData().size() == 1);
        assertEquals("13800000002", records.mAdapter.getItem(0).getNickName());

        click(detail.mSlideTabLayout.getTitleView(1));
        MembershipCardUseRecordsFragment uses = page(detail, MembershipCardUseRecordsFragment.class);
        TestBackend.waitFor(() -> uses.mAdapter.getData().size() == 2);
        assertEquals("2026121600011", uses.mAdapter.getItem(0).getOrderNumber());
        assertTrue(ScreenText.of(row(uses.mRecyclerView, 1)).contains("使用时间：" + uses.mAdapter.getItem(1).getAddTime()));
    }

    @Test
    public void aListTabLeftAndRevisitedStillShowsItsRows() {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        MembershipCardCenterFragment tabs = page(centre, MembershipCardCenterFragment.class);
        MembershipCardListFragment going = page(centre, MembershipCardListFragment.class);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);

        // to the last tab (已结束) by its title, and back to the first (进行中)
        CommonNavigator titles = (CommonNavigator) tabs.magicIndicator.getNavigator();
        click((View) titles.getPagerTitleView(2));
        assertEquals(2, tabs.mVp.getCurrentItem());
        click((View) titles.getPagerTitleView(0));
        TestBackend.waitFor(() -> ScreenText.of(going.getView()).contains("会员日九折"));
        assertEquals(1, going.mAdapter.getData().size());
    }

    @Test
    public void packagesTabListsTheStoresPackages() {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        centre.mVp.setCurrentItem(1);
        ProductPackageListFragment packages = page(centre, ProductPackageListFragment.class);
        TestBackend.waitFor(() -> packages.mAdapter.getData().size() == 1);
        assertEquals("双人套餐", packages.mAdapter.getItem(0).getTitle());
    }
}
