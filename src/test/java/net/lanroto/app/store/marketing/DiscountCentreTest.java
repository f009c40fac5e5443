/*
 * Builds the discount centre for the signed-in owner and reaches its fragments by class through
 * MarketingFixture.page. The first test opens one member card's detail and reads its receive and
 * use records. The second leaves the card list's tab and comes back, expecting the same single
 * row. The third checks the package list, walks the package form through each validation toast
 * until it publishes a package starting tomorrow, and finds it under the not-started tab, not the
 * ongoing one. It also opens the package's detail, and counts a sale that is added on the backend.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.cover;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.page;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import android.view.View;

import java.util.Calendar;

import net.lanroto.app.store.R;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.discount.center.StoreDiscountEditActivity;
import net.lanroto.app.store.membership.card.MembershipCardCenterFragment;
import net.lanroto.app.store.membership.card.MembershipCardListFragment;
import net.lanroto.app.store.membership.card.detail.MembershipCardDetailActivity;
import net.lanroto.app.store.membership.card.detail.MembershipCardReceiveRecordsFragment;
import net.lanroto.app.store.membership.card.detail.MembershipCardUseRecordsFragment;
import net.lanroto.app.store.product.packag.ProductPackageCenterFragment;
import net.lanroto.app.store.product.packag.ProductPackageDetailActivity;
import net.lanroto.app.store.product.packag.ProductPackageEditFragment;
import net.lanroto.app.store.product.packag.ProductPackageListFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.MarketingRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The discount centre: the store's member cards and their tabs, one card's detail with who took and used it, and a package published to start tomorrow (each missing field named), its tabs shown again with what changed, its detail opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCentreTest {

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
    public void memberCardDetailListsWhoTookAndUsedIt() {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        MembershipCardListFragment cards = page(centre, MembershipCardListFragment.class);
        // The store has exactly one member card, so row 0 is the card whose detail opens below.
        TestBackend.waitFor(() -> cards.mAdapter.getData().size() == 1);
        assertEquals("会员日九折", cards.mAdapter.getItem(0).getTitle());

        // Forces a layout pass so the card row exists and its detail button can be clicked.
        cards.mRecyclerView.measure(0, 0);
        cards.mRecyclerView.layout(0, 0, 1000, 2000);
        click(cards.mRecyclerView.getChildAt(0).findViewById(R.id.more_detail));
        MembershipCardDetailActivity detail = next(centre, MembershipCardDetailActivity.class).get();
        MembershipCardReceiveRecordsFragment records = page(detail, MembershipCardReceiveRecordsFragment.class);
        TestBackend.waitFor(() -> records.mAdapter.getData().size() == 1);
        assertEquals("13800000002", records.mAdapter.getItem(0).getNickName());

        // Title 1 switches the detail pager from receive records to use records.
        click(detail.mSlideTabLayout.getTitleView(1));
        MembershipCardUseRecordsFragment uses = page(detail, MembershipCardUseRecordsFragment.class);
        TestBackend.waitFor(() -> uses.mAdapter.getData().size() == 2);
        assertEquals("2026121600011", uses.mAdapter.getItem(0).getOrderNumber());
        // Row 1 must show the use time exactly as its adapter item holds it, after the label
        // prefix.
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
        // Jumps to title 2 and confirms that the pager moved there before going back to title 0.
        click((View) titles.getPagerTitleView(2));
        assertEquals(2, tabs.mVp.getCurrentItem());
        click((View) titles.getPagerTitleView(0));
        TestBackend.waitFor(() -> ScreenText.of(going.getView()).contains("会员日九折"));
        // Exactly one row after the return: a reload that added rows instead of replacing them
        // would show two.
        assertEquals(1, going.mAdapter.getData().size());
    }

    @Test
    public void packageStartingTomorrowWaitsUnderNotStarted() throws java.io.IOException {
        StoreDiscountCenterActivity centre = Robolectric.buildActivity(StoreDiscountCenterActivity.class).setup().get();
        // Page 1 of the centre holds the packages; the looper is idled so the pager attaches that
        // page before it is looked up.
        centre.mVp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ProductPackageListFragment going = page(centre, ProductPackageListFragment.class);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);
        assertEquals("双人套餐", going.mAdapter.getItem(0).getTitle());
        assertTrue(ScreenText.of(row(going.binding.globalRecyclerview, 0)).contains("使用时间：活动时间内"));
        // One sold and 19 left, so the package offers 20 in all; the sale added at the end must
        // turn this into 2 and 18.
        assertTrue(ScreenText.of(row(going.binding.globalRecyclerview, 0)).contains("已售：1份   剩余：19份"));
        TestBackend.waitFor(() -> ((ImageView) row(going.binding.globalRecyclerview, 0).findViewById(R.id.cover)).getDrawable() != null);
        // 未开始 looked at before the package is published: none yet
        ProductPackageCenterFragment tabs = page(centre, ProductPackageCenterFragment.class);
        CommonNavigator titles = (CommonNavigator) tabs.magicIndicator.getNavigator();
        click((View) titles.getPagerTitleView(1));
        ProductPackageListFragment waiting = page(centre, ProductPackageListFragment.class);
        // Waits until the list request with "[0]" in it has been sent, so the empty check does not
        // pass just because nothing has loaded yet.
        TestBackend.waitFor(() -> MarketingFixture.requests(server, "sharepackage/list").stream().anyMatch(r -> r.contains("[0]")));
        assertEquals(0, waiting.mAdapter.getData().size());
        click((View) titles.getPagerTitleView(0));

        click(centre, R.id.release_card);
        StoreDiscountEditActivity edit = next(centre, StoreDiscountEditActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        ProductPackageEditFragment form = page(edit, ProductPackageEditFragment.class);
        // The form needs its store loaded before it can be confirmed.
        TestBackend.waitFor(() -> form.subStore != null);
        click(form.getView().findViewById(R.id.confirm));
        // An empty form fails on the buy price first, and the toast is read without waiting, so
        // this check runs on the click itself before anything is sent.
        assertEquals("请输入购买价格", ShadowToast.getTextOfLatestToast());
        form.mPayAmount.setText("66");
        form.mOriginalPrice.setText("98");
        form.mCardTitle.setText("周三茶点");
        click(form.scPeopleNumber);
        TestBackend.waitFor(() -> !form.mPackageCategoryAdapter.getData().isEmpty());
        // Opens the category pop-up and picks its first row once its adapter has items.
        click(row(form.mPackageCategoryPop.binding.popRcy, 0));
        // used on Wednesdays (指定星期, 周三), from tomorrow for three days
        click(form.scPackageDayType);
        // Row 2 of the day-type pop-up is the weekly type; row 2 of the day pop-up, ticked by its
        // checkbox and confirmed, is the chosen weekday.
        click(row(form.mUseDayTypePop.binding.popRcy, 2));
        click(form.scUseDay);
        click(row(form.mUseDayPop.binding.popRcy, 2).findViewById(R.id.only_checkbox));
        click(form.mUseDayPop.binding.popConfirm);
        // The same Calendar is moved in place: one day ahead for the start, then three more for
        // the end, so with today as day D the package runs from D+1 to D+4.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        form.mStartTimePicker.setDate(day);
        form.mStartTimePicker.returnData();
        day.add(Calendar.DATE, 3);
        form.mEndTimePicker.setDate(day);
        form.mEndTimePicker.returnData();
        // switched to 指定日期, the Wednesday is not taken for a day of the month
        click(form.scPackageDayType);
        // Row 1 is the month-day type; with no day of the month chosen, confirm must stop on the
        // missing package-day toast.
        click(row(form.mUseDayTypePop.binding.popRcy, 1));
        click(form.getView().findViewById(R.id.confirm));
        assertEquals("请完善套餐日时间", ShadowToast.getTextOfLatestToast());
        // Selects the weekly type and the weekday again before confirming once more.
        click(form.scPackageDayType);
        click(row(form.mUseDayTypePop.binding.popRcy, 2));
        click(form.scUseDay);
        click(row(form.mUseDayPop.binding.popRcy, 2).findViewById(R.id.only_checkbox));
        click(form.mUseDayPop.binding.popConfirm);
        click(form.getView().findViewById(R.id.confirm));
        assertEquals("请上传套餐图片", ShadowToast.getTextOfLatestToast());
        // Tapping the image opens a choice dialog; item 1 starts a picker for result, and its
        // intent is answered with a file Uri from MarketingFixture.cover, which fills the last
        // missing field.
        click(form.mPackageImg);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover(edit))));
        click(form.getView().findViewById(R.id.confirm));
        // The edit screen finishing means the package was accepted.
        TestBackend.waitFor(edit::isFinishing);

        // not under 进行中 but under 未开始 when it is shown again, with its use time
        click((View) titles.getPagerTitleView(1));
        // Also waits for loading to end, so the row is read from a complete list and not while a
        // load is still running.
        TestBackend.waitFor(() -> waiting.mAdapter.getData().size() == 1 && !waiting.mAdapter.isLoading());
        assertEquals("周三茶点", waiting.mAdapter.getItem(0).getTitle());
        // The weekly use time shows as the weekday number, here 3.
        assertTrue(ScreenText.of(row(waiting.binding.globalRecyclerview, 0)).contains("使用时间：每周3"));
        // its row opens its detail, with its picture on the stand-in
        click(row(waiting.binding.globalRecyclerview, 0).findViewById(R.id.item_root));
        ProductPackageDetailActivity detail = next(centre, ProductPackageDetailActivity.class).get();
        TestBackend.waitFor(() -> detail.productPackage != null);
        assertEquals("周三茶点", detail.mName.getText().toString());
        // Strips everything but digits and dots, so only the number is compared, not the currency
        // sign or other text.
        assertEquals("98", detail.mOriginalPrice.getText().toString().replaceAll("[^0-9.]", ""));
        // The image picked earlier must have been uploaded, since the saved picture address points
        // at the test backend.
        assertTrue(detail.productPackage.getSharePackageImg().startsWith(server.baseUrl()));
        // The ongoing tab still holds only its original package, so the new one, starting
        // tomorrow, was not listed there.
        assertEquals(1, going.mAdapter.getData().size());

        // a member buys the package in the members' app: 进行中 shown again counts the sale
        ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).packageUsers.add(com.google.gson.JsonParser.parseString(
                "{id:99,sharePackageId:1001,orderNumber:3009,status:20,writeOffCode:'112233'}").getAsJsonObject());
        click((View) titles.getPagerTitleView(0));
        // Going back to the ongoing tab reloads it, and one more sale moves the counts from 1 and
        // 19 to 2 and 18.
        TestBackend.waitFor(() -> ScreenText.of(row(going.binding.globalRecyclerview, 0)).contains("已售：2份   剩余：18份"));
    }
}
