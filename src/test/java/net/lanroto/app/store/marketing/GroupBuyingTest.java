/*
 * Exercises the store's group-buy list and the screens it opens, each test against its own back
 * end that is stopped afterwards. Tests open the list, wait for its two sample group buys, and act
 * on rows through their buttons. Confirmations go through the latest dialog, and started screens
 * are built from their intents by the fixture's next. Some tests edit the server's route data
 * before opening a screen to steer the outcome. The camera scan is replaced by handing a JSON
 * result straight to the list. State checks read the adapter's items, and request checks read the
 * server's received log.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.returnResult;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForText;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pellatra.core.common.activity.QRCodeScanActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.MyGroupBuyingListActivity;
import net.lanroto.app.store.group.buying.acceptance.StoreReceiptGoodsResultActivity;
import net.lanroto.app.store.group.buying.config.GroupBuyingStoreConfigActivity;
import net.lanroto.app.store.group.buying.goods.CheckGroupBuyingGoodsActivity;
import net.lanroto.app.store.group.buying.goods.ChooseGroupBuyingGoodsActivity;
import net.lanroto.app.store.group.buying.income.GroupBuyingIncomeDetailActivity;
import net.lanroto.app.store.group.buying.release.ReleaseGroupBuyingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.MarketingRoutes;
import testsupport.TestBackend;

/** The store's group buys: the list the back-end keeps, releasing and ending one, its goods, the pickup scan, and the store's shipping setting. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {

    /**
     * A new server per test, so route data edited by one test never reaches another.
     */
    private BackendServer server;
    /**
     * Set by openList, and used by scan, so openList must run before any scan.
     */
    private MyGroupBuyingListActivity list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Row 0 is the group buy under way and row 1 the received one, and the tests below rely on
     * that order.
     */
    private void openList() {
        list = Robolectric.buildActivity(MyGroupBuyingListActivity.class).setup().get();
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2);
    }

    @Test
    public void groupBuyUnderWayIsEndedAndReceived() {
        openList();
        // Status 1 is checked first, so the change to 5 below is the end's doing.
        assertEquals(1, (int) list.mAdapter.getItem(0).getStatus());

        // On a running buy btn_negative asks to end it, and the dialog's confirm button carries
        // the action out.
        click(row(list.mRecyclerView, 0).findViewById(R.id.btn_negative));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));

        // its apples reached their 起订量: the store's own buy waits to be stocked, and is then picked up
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2 && list.mAdapter.getItem(0).getStatus() == 5);
        // sent matches the logged path exactly, so the path is spelled here as the app sends it.
        assertTrue(MarketingFixture.sent(server, "groupbuyinglist/handleColseGroupList"));
        waitForText(list, "拼购成功，等待确认备货完成");
        waitForText(list, "确认已备货");
        // btn_positive now confirms stocking. After its dialog the buy moves to status 6, where
        // the same button becomes the scan.
        click(row(list.mRecyclerView, 0).findViewById(R.id.btn_positive));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2 && list.mAdapter.getItem(0).getStatus() == 6);
        assertEquals("扫码取货", ((android.widget.TextView) row(list.mRecyclerView, 0).findViewById(R.id.btn_positive)).getText().toString());
    }

    /** 结束抢购 with the apples under their 起订量 (2 here, the platform's figure): the buy and its one order fail; the order is not picked up and earns nothing. */
    @Test
    public void groupBuyShortOfItsLeastCountFailsWithItsOrder() {
        // The route object is looked up by class. Editing its goods in place changes what the
        // server answers from then on, so this must come before openList.
        MarketingRoutes routes = (MarketingRoutes) server.routes.get(MarketingRoutes.class);
        routes.mallGoods.get(0).addProperty("leastCount", 2);
        // The scan button needs the camera permission, granted on the shadow application ahead of
        // the scan below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openList();
        click(row(list.mRecyclerView, 0).findViewById(R.id.btn_negative));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        // Status 4 is the failed state, which the list shows as 拼购失败.
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2 && list.mAdapter.getItem(0).getStatus() == 4);
        waitForText(list, "拼购失败");
        click(row(list.mRecyclerView, 0).findViewById(R.id.sc_check_detail));
        waitForText(next(list, GroupBuyingIncomeDetailActivity.class).get(), "抢购失败");
        // Order 901 with its right pickup code is still refused once its buy has failed.
        scan("{\"orderNumber\":901,\"fetchCode\":\"8866\"}");
        waitForText(next(list, StoreReceiptGoodsResultActivity.class).get(), "该订单拼购失败");
        // signum is 0 for zero at any scale, so the server's stored income for the first buy must
        // be nothing.
        assertEquals(0, routes.groupIncomes().get(0).get("storeTotalAmount").getAsBigDecimal().signum());
    }

    @Test
    public void releasedGroupBuyJoinsTheList() {
        openList();
        // mRight opens the release form.
        click(list.mRight);
        ReleaseGroupBuyingActivity release = next(list, ReleaseGroupBuyingActivity.class).get();
        // The duration pop fills from the back end; confirming with no duration picked must be
        // refused.
        TestBackend.waitFor(() -> !release.groupBuyingDurationPop.noData());
        click(release, R.id.confirm);
        waitForToast("请选择拼购时长");
        click(release, R.id.sc_duration);
        click(row(release.groupBuyingDurationPop.mRecyclerView, 1));
        // 厂家直发 offers the factories' goods alone, under their class
        click(release, R.id.sc_goods_type);
        // The factory choice in the goods-type pop switches the chooser to the factory goods.
        click(release.groupBuyingGoodsTypePop.getContentView().findViewById(R.id.factory));
        click(release, R.id.sc_goods);
        ChooseGroupBuyingGoodsActivity factory = next(release, ChooseGroupBuyingGoodsActivity.class).get();
        // mCurrentF is the chooser's shown page, and its adapter exists only once that page is
        // created, hence the null checks inside the wait.
        TestBackend.waitFor(() -> factory.mCurrentF != null && factory.mCurrentF.mAdapter != null
                && factory.mCurrentF.mAdapter.getData().size() == 1);
        // The chooser's own adapter holds the classes, and only one is offered for the factory
        // goods.
        assertEquals(1, factory.mAdapter.getData().size());
        waitForText(factory, "洗衣液 2kg");
        click(release, R.id.sc_goods_type);
        // No goods were confirmed in the factory chooser, so after switching back to the store's
        // own goods the form still holds none.
        click(release.groupBuyingGoodsTypePop.getContentView().findViewById(R.id.self_store));
        click(release, R.id.confirm);
        waitForToast("请选择拼购商品");

        click(release, R.id.sc_goods);
        ChooseGroupBuyingGoodsActivity choose = next(release, ChooseGroupBuyingGoodsActivity.class).get();
        // confirm_add with nothing ticked is refused with a toast.
        click(choose, R.id.confirm_add);
        waitForToast("请选择商品");
        // the first category's approved store goods: only the strawberries
        TestBackend.waitFor(() -> choose.mCurrentF != null && choose.mCurrentF.mAdapter != null
                && choose.mCurrentF.mAdapter.getData().size() == 1);
        // only the class of approved goods is offered, not the towel's under review
        assertEquals(1, choose.mAdapter.getData().size());
        // Ticking the strawberries and confirming closes the chooser. Its result, handed back by
        // hand, makes the form show one kind.
        click(row(choose.mCurrentF.mRecyclerView, 0));
        click(choose, R.id.confirm_add);
        assertTrue(choose.isFinishing());
        returnResult(release, choose);
        waitForText(release, "1种");

        click(release, R.id.confirm);
        TestBackend.waitFor(release::isFinishing);
        // The release form's result reaches the list by hand, and the list then reloads to three
        // rows.
        returnResult(list, release);
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 3);
        // The new buy comes first, holding the store goods id 701 and status 1, the same state as
        // the running sample.
        assertEquals("701", list.mAdapter.getItem(0).getGroupBuyStoreGoodsIds());
        assertEquals(1, (int) list.mAdapter.getItem(0).getStatus());
        assertTrue(testsupport.ScreenText.of(row(list.mRecyclerView, 0)).contains("店铺自营 1 种"));
    }

    @Test
    public void goodsOfAGroupBuyAreShown() {
        openList();
        // sc_goods_count on the first buy opens its goods list.
        click(row(list.mRecyclerView, 0).findViewById(R.id.sc_goods_count));
        CheckGroupBuyingGoodsActivity goods = next(list, CheckGroupBuyingGoodsActivity.class).get();
        // Two goods in that buy: the platform's apples and the store's strawberries.
        TestBackend.waitFor(() -> goods.mAdapter.getData().size() == 2);
        waitForText(goods, "苹果 5斤");
        waitForText(goods, "本店草莓 1斤");
        waitForText(goods, "100.00%");
    }

    @Test
    public void scannedPickupCodeHandsOverTheGoodsOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openList();
        // Row 1 must be at status 6, where btn_positive is the scan.
        assertEquals(6, (int) list.mAdapter.getItem(1).getStatus());

        // A code with no fetchCode is refused on the list itself, in a dialog, without opening the
        // result screen.
        scan("{\"orderNumber\":901}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogShows("无效二维码"));

        // With its right pickup code the result screen opens and lists the order's goods.
        scan("{\"orderNumber\":901,\"fetchCode\":\"8866\"}");
        StoreReceiptGoodsResultActivity result = next(list, StoreReceiptGoodsResultActivity.class).get();
        waitForText(result, "验收成功");
        waitForText(result, "苹果 5斤");

        // The same code a second time opens a result screen saying the order was already picked
        // up.
        scan("{\"orderNumber\":901,\"fetchCode\":\"8866\"}");
        StoreReceiptGoodsResultActivity again = next(list, StoreReceiptGoodsResultActivity.class).get();
        waitForText(again, "该订单已提货");

        // the mailed order's group buy made another store's (this app makes no group orders): its code is refused, as a package's
        ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).groupBuyings.get(1).addProperty("storeId", 20002L);
        // Order 902 is scanned with its own code after the second group buy was given storeId
        // 20002.
        scan("{\"orderNumber\":902,\"fetchCode\":\"7755\"}");
        waitForText(next(list, StoreReceiptGoodsResultActivity.class).get(), "核销码无效");
    }

    /** Taps the scan button of the received group buy and hands back what the scanner read. */
    private void scan(String code) {
        // Row 1 is the received group buy, and every scan in this class goes through its button.
        click(row(list.mRecyclerView, 1).findViewById(R.id.btn_positive));
        // The tap starts the scanner for a result. It is intercepted here and never run.
        TestBackend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent scanner = shadowOf(list).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scanner.getComponent().getClassName());
        // The answer comes back with request code 161 and the scanned text under qr_scan_result.
        shadowOf(list).receiveResult(scanner, 161, new Intent().putExtra("qr_scan_result", code));
        // Idling the main looper lets the list act on the result before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dialogShows(String text) {
        // The latest dialog's whole window is read, so text in any of its views matches.
        return testsupport.ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains(text));
    }

    @Test
    public void shippingIsSwitchedOnWithItsPrice() {
        // Each config screen is built fresh, so the second one below can only show what the server
        // kept.
        GroupBuyingStoreConfigActivity config = Robolectric.buildActivity(GroupBuyingStoreConfigActivity.class).setup().get();
        EditText price = config.findViewById(R.id.distribution_price);
        // the screen asks for the setting a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The back end's setting starts with price 5 and shipping off.
        TestBackend.waitFor(() -> "5".equals(price.getText().toString()));
        CheckBox delivery = config.findViewById(R.id.cb_delivery);
        assertFalse(delivery.isChecked());

        // Checking the box and typing 8 before confirming; the screen closes once the save is
        // done.
        delivery.setChecked(true);
        price.setText("8");
        click(config, R.id.confirm);
        TestBackend.waitFor(config::isFinishing);

        // A second, new screen reads the setting back, so 8 and a checked box show that the save
        // reached the server.
        GroupBuyingStoreConfigActivity again = Robolectric.buildActivity(GroupBuyingStoreConfigActivity.class).setup().get();
        EditText shown = again.findViewById(R.id.distribution_price);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.waitFor(() -> "8".equals(shown.getText().toString()));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_delivery)).isChecked());
    }
}
