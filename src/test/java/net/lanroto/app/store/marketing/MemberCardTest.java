/*
 * Walks the card-publishing screens: the member-card list and editor, and the discount centre with
 * its VIP-card editor, each test against its own back end. Lists and forms live in fragments
 * inside pagers, so tests find the shown page with the fixture's page helper before reading its
 * adapter or views. Each form is first submitted incomplete to check its toasts in order, then
 * filled and submitted. The tests then wait for the list page to reload, and check the new card
 * and the requests the server logged.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.cover;
import static net.lanroto.app.store.marketing.MarketingFixture.fill;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.page;
import static net.lanroto.app.store.marketing.MarketingFixture.requests;
import static net.lanroto.app.store.marketing.MarketingFixture.returnResult;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import net.lanroto.app.store.R;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.discount.center.StoreDiscountEditActivity;
import net.lanroto.app.store.membership.card.MembershipCardActivity;
import net.lanroto.app.store.membership.card.MembershipCardEditActivity;
import net.lanroto.app.store.membership.card.MembershipCardEditFragment;
import net.lanroto.app.store.membership.card.MembershipCardListFragment;
import net.lanroto.app.store.vip.card.StoreVipCardEditFragment;
import net.lanroto.app.store.vip.card.StoreVipCardListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Publishing the store's cards: a member card from the member-card list, a VIP card with its cover picture from the discount centre. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    /**
     * A new server per test; requests reads its received log.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test, since every screen loads from it on opening.
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void publishedMemberCardJoinsTheList() {
        MembershipCardActivity cards = Robolectric.buildActivity(MembershipCardActivity.class).setup().get();
        // page finds the visible list fragment, even inside a nested pager, and its adapter fills
        // from the server with one card.
        MembershipCardListFragment going = page(cards, MembershipCardListFragment.class);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);

        click(cards, R.id.release_card);
        MembershipCardEditActivity edit = next(cards, MembershipCardEditActivity.class).get();
        // Each confirm stops at the first missing field, so the toasts come in the form's check
        // order: discount first, then title.
        click(edit, R.id.confirm);
        waitForToast("请完善折扣信息");
        fill(edit, R.id.discount_amount, "0.8");
        click(edit, R.id.confirm);
        waitForToast("请完善卡片标题");
        fill(edit, R.id.card_title, "周末八折");
        // weekdays picked under 指定星期 are not taken as 指定日期's days of the month
        MembershipCardEditFragment form = page(edit, MembershipCardEditFragment.class);
        // Row 2 of the day-type pop leads to the week pop, where the first weekday is ticked.
        click(form.scMemberDayType);
        click(row(form.mMembershipCardDateTypePop.binding.popRcy, 2));
        click(form.scMemberDayData);
        click(row(form.mMembershipCardWeekPop.binding.popRcy, 0).findViewById(R.id.only_checkbox));
        click(form.mMembershipCardWeekPop.binding.popConfirm);
        // One ticked weekday shows as 每周1.
        assertEquals("每周1", form.scMemberDayData.getInfo());
        click(form.scMemberDayType);
        // After switching to row 1 the weekday is not kept as a date, so confirm asks for the
        // member day again.
        click(row(form.mMembershipCardDateTypePop.binding.popRcy, 1));
        click(edit, R.id.confirm);
        waitForToast("请完善会员日时间");
        click(form.scMemberDayType);
        // With row 0 no day data is asked for, and confirm goes through.
        click(row(form.mMembershipCardDateTypePop.binding.popRcy, 0));
        click(edit, R.id.confirm);
        TestBackend.waitFor(edit::isFinishing);
        // the editor's message reloads the shown list at once
        String list = "vipcardtemplate/storeVipCardList";
        // Two cards and loading done before counting, so the count below isn't taken mid-load.
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 2 && !going.mAdapter.isLoading());
        int loads = requests(server, list).size();

        // back on the list, the editor's result reloads it again
        returnResult(cards, edit);
        // More list requests than before show that the result caused its own reload. The list
        // still holds two cards, not a duplicate.
        TestBackend.waitFor(() -> requests(server, list).size() > loads && !going.mAdapter.isLoading());
        assertEquals(2, going.mAdapter.getData().size());
        // The new card comes first.
        assertEquals("周末八折", going.mAdapter.getItem(0).getTitle());
    }

    @Test
    public void memberCardShowsItsStore() {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        click(centre, R.id.release_card);
        StoreDiscountEditActivity edit = next(centre, StoreDiscountEditActivity.class).get();
        // Idling lets the editor attach its fragments before page looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        MembershipCardEditFragment form = page(edit, MembershipCardEditFragment.class);
        // the first store shows on load; a pick from the pop replaces it
        TestBackend.waitFor(() -> form.scSubStore.getInfo().equals(server.state.storeName + " (main)"));
        click(form.scSubStore);
        // Picking row 1 of the store pop replaces the first store with the second.
        click(row(form.mSubStorePop.binding.popRcy, 1));
        assertEquals("Harbour branch", form.scSubStore.getInfo());
    }

    @Test
    public void vipCardIsPublishedWithItsCover() throws IOException {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        // Page 2 of the centre's pager holds the VIP card list, and idling lets it attach before
        // page looks.
        centre.mVp.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        StoreVipCardListFragment monthCards = page(centre, StoreVipCardListFragment.class);
        TestBackend.waitFor(() -> monthCards.mAdapter.getData().size() == 1);
        // 已售 counts the card's orders: the sample's one
        assertTrue(ScreenText.of(row(monthCards.mRecyclerView, 0)).contains("已售：1份"));

        // The same release button as on the member-card list, here opening the VIP-card form.
        click(centre, R.id.release_card);
        StoreDiscountEditActivity edit = next(centre, StoreDiscountEditActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        StoreVipCardEditFragment form = page(edit, StoreVipCardEditFragment.class);
        // subStore is filled from the back end, and the form is submitted only after it is set.
        TestBackend.waitFor(() -> form.subStore != null);
        click(form.getView().findViewById(R.id.confirm));
        // The price is checked before the picture, so the toasts come in that order.
        waitForToast("请输入购买价格");
        form.mPayAmount.setText("39.9");
        click(form.getView().findViewById(R.id.confirm));
        waitForToast("请上传图片");

        // the cover comes from the gallery, and the picker's answer reaches the form
        click(form.mPackageImg);
        // Item 1 of the image-source dialog starts a content picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker answers with a file URI of a small PNG written into the editor's cache.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover(edit))));
        // The form must end with its cover on disk before it can publish.
        assertTrue(form.packageFaceFile.exists());

        click(form.getView().findViewById(R.id.confirm));
        TestBackend.waitFor(edit::isFinishing);
        // The editor must close with result code 127.
        assertEquals(127, shadowOf(edit).getResultCode());
        // The month-card page reloads to two cards, though no result was handed back to the centre
        // here.
        TestBackend.waitFor(() -> monthCards.mAdapter.getData().size() == 2);
        // read under the server's lock: the app's other requests may still be coming in
        assertTrue(requests(server, "storemembercardconfig/publishMemberCard").stream().anyMatch(r -> r.startsWith("POST ")
                && r.contains("39.9") && r.contains("upload/file/store")));
        // a card on sale shows 停止售卖 where a finger reaches it
        View stop = row(monthCards.mRecyclerView, 0).findViewById(R.id.btn1);
        // isShown checks visibility up the parent chain, and a non-zero width shows that row()
        // laid the button out, not just that it is in the view tree.
        assertTrue(stop.isShown() && stop.getWidth() > 0 && "停止售卖".contentEquals(((TextView) stop).getText()));
    }
}
