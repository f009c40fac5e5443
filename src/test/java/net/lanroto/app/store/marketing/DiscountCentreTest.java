package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.page;
import static org.junit.Assert.assertEquals;

import net.lanroto.app.store.R;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.membership.card.MembershipCardListFragment;
import net.lanroto.app.store.membership.card.detail.MembershipCardDetailActivity;
import net.lanroto.app.store.membership.card.detail.MembershipCardReceiveRecordsFragment;
import net.lanroto.app.store.product.packag.ProductPackageListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.TestBackend;

/** The discount centre: the store's member cards, and one card's detail with who took it. */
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
    public void memberCardDetailListsWhoTookIt() {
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
