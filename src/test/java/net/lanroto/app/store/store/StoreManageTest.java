/*
 * Drives the owner's store management screens under Robolectric against the back-end that
 * HomeFixture provides. The covered screens are the store list reached from the service centre, a
 * sub-store's settings, the edit screen with its map place picker, the list in choosing mode, and
 * the alliance config as two accounts see it. Each screen is built from the intent the previous
 * one started, and each result is handed back with receiveResult. The order of starting, finishing
 * and returning results is therefore part of every test. Anything loaded asynchronously is read
 * only inside TestBackend.waitFor.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.pellatra.core.common.address.send.SendLocationActivity;

import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.HomeFixture;
import net.lanroto.app.store.main.MainActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.store.manage.AllianceMerchantConfigActivity;
import net.lanroto.app.store.store.manage.CreateSubStoreActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;
import net.lanroto.app.store.store.manage.SubStoreSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store list: its bank card, rates and sub-stores, a sub-store's settings and edit (its address and place kept); picking a store. */
@RunWith(RobolectricTestRunner.class)
public class StoreManageTest extends HomeFixture {

    @Test
    public void subStoreIsEditedFromItsSettings() {
        // from the service centre, once it has the owner's store
        MainActivity home = loggedInHome().get();
        // Idling the main looper runs the work the tab click posted before the fans count is read.
        home.findViewById(R.id.tab_service_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView fans = home.findViewById(R.id.store_fans_count);
        // A fans count of 3 is taken as the sign that the service centre has the owner's store
        // loaded, so the management entry is only tapped after it.
        TestBackend.waitFor(() -> "3".contentEquals(fans.getText()));
        // tapped again until it is past the guard against a second tap within half a second
        TestBackend.waitFor(() -> home.findViewById(R.id.sc_store_management).performClick()
                && shadowOf(app()).peekNextStartedActivity() != null);
        // The list is built from the intent the service centre started, so it gets whatever extras
        // that entry put in.
        StoreListManageActivity list = open(StoreListManageActivity.class, assertStarted(StoreListManageActivity.class)).get();
        // The two sub-store rows and the WeChat rate are both waited for, so that the rate and the
        // bank card are read only once the list has loaded.
        TestBackend.waitFor(() -> list.getMAdapter().getData().size() == 2
                && "0.38".equals(list.getBinding().storeWxRate.getText().toString()));
        assertEquals("6222020200112233445", list.getBinding().storeBankCard.getText().toString());
        // each sub-store row shows its store's category
        assertEquals(2, java.util.Collections.frequency(ScreenText.of(list.getBinding().globalRecyclerview), "超市便利"));

        // a store under review has no settings
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 1);
        // Position 1 is the store under review: tapping it shows a toast instead of starting the
        // settings screen.
        assertEquals("店铺初审中，请耐心等待", ShadowToast.getTextOfLatestToast());
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 0);
        // toSetting is kept so that the settings result can be returned to the list at the end.
        ShadowActivity.IntentForResult toSetting = shadowOf(list).getNextStartedActivityForResult();
        SubStoreSettingActivity setting = Robolectric.buildActivity(SubStoreSettingActivity.class, toSetting.intent).setup().get();

        // Posted setup work of the settings screen runs before its edit entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.sc_edit_store).performClick();
        ShadowActivity.IntentForResult toEdit = shadowOf(setting).getNextStartedActivityForResult();
        CreateSubStoreActivity edit = Robolectric.buildActivity(CreateSubStoreActivity.class, toEdit.intent).setup().get();
        assertEquals("科技园", edit.mLocation.getText().toString());
        edit.mStoreHead.setText("Wan");
        // a new place: the map moved to it (as a drag would), then the place found there tapped
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.geographic_location).performClick();
        ShadowActivity.IntentForResult toPlace = shadowOf(edit).getNextStartedActivityForResult();
        SendLocationActivity place = Robolectric.buildActivity(SendLocationActivity.class, toPlace.intent).setup().get();
        // Moving the map centre stands for a drag, and the picker lists the places found around
        // the new centre; exactly one is expected here.
        place.getBinding().sendLocationMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(22.56, 113.96)));
        TestBackend.waitFor(() -> place.adapter.getData().size() == 1);
        place.adapter.getOnItemClickListener().onItemClick(place.adapter, null, 0);
        // The picker's result code and intent reach the edit screen as its activity result, which
        // fills in the new place.
        shadowOf(edit).receiveResult(toPlace.intent, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        edit.mConfirm.performClick();
        // The edit screen finishes itself once the confirm has been saved, so isFinishing marks
        // the save.
        TestBackend.waitFor(edit::isFinishing);
        shadowOf(setting).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // editStore on the settings screen is updated from the edit screen's result, carrying the
        // new head name.
        assertEquals("Wan", setting.editStore.serviceName);

        // edited again, the store keeps its district, new place and detail address
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.sc_edit_store).performClick();
        CreateSubStoreActivity again = Robolectric.buildActivity(CreateSubStoreActivity.class,
                shadowOf(setting).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("南山区", again.mArea.getText().toString());
        // Coordinates show with six decimals, so 22.56 and 113.96 become 22.560000 and 113.960000.
        assertEquals("22.560000,113.960000", again.mLocation.getText().toString());
        assertEquals("一路1号", again.mDetailAddress.getText().toString());
        assertEquals(22.56, again.latitude, 1e-6);

        setting.finish();
        // Returning the settings result with no data intent is enough for the list to reload, and
        // the row then shows the new name and place.
        shadowOf(list).receiveResult(toSetting.intent, shadowOf(setting).getResultCode(), null);
        TestBackend.waitFor(() -> ScreenText.of(list.getBinding().globalRecyclerview).contains("Wan"));
        assertTrue(ScreenText.of(list.getBinding().globalRecyclerview).toString().contains("22.560000,113.960000"));
    }

    @Test
    public void onlyAnOpenStoreCanBePicked() {
        logIn();
        // isChoose turns the list into a picker that returns the tapped store rather than opening
        // its settings.
        Intent choose = new Intent().putExtra("isChoose", true).putExtra("need_choose_all", false);
        StoreListManageActivity list = Robolectric.buildActivity(StoreListManageActivity.class, choose).setup().get();
        TestBackend.waitFor(() -> list.getMAdapter().getData().size() == 2);

        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 1);
        // The store at position 1 is not open for business, so it is refused with a toast and the
        // list stays open.
        assertEquals("店铺状态非正常营业", ShadowToast.getTextOfLatestToast());
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 0);
        assertTrue(list.isFinishing());
        // A valid pick finishes the list with result code 137 and the store as the serializable
        // extra sub_store; here that is the store with id 30001.
        assertEquals(137, shadowOf(list).getResultCode());
        SubStore picked = (SubStore) shadowOf(list).getResultIntent().getSerializableExtra("sub_store");
        assertEquals(30001L, picked.id.longValue());
    }

    @Test
    public void anotherAccountNeitherSeesNorChangesTheStoresAllianceConfig() throws Exception {
        logIn();
        AllianceMerchantConfigActivity own = open(AllianceMerchantConfigActivity.class).get();
        // A discount of "1" is taken as the sign that the owner's saved config has loaded.
        TestBackend.waitFor(() -> "1".equals(own.mDiscount.getText().toString()));
        own.mSwitchCb.setChecked(true);
        own.mDiscount.setText("");
        own.findViewById(R.id.confirm).performClick();
        // With the switch on, an empty discount is refused by a toast before anything is sent.
        assertEquals("请输入折扣", ShadowToast.getTextOfLatestToast());
        own.mDiscount.setText("0.85");
        // The description shows the discount times ten: 0.85 becomes 8.5.
        assertEquals("店铺折扣：8.5折", own.mDiscountDes.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        own.findViewById(R.id.confirm).performClick();
        // The screen finishes itself once the server has accepted the config.
        TestBackend.waitFor(own::isFinishing);

        // an account with no store is refused, and its switched-off config changes nothing of the owner's
        OrdersFixture.newAccountSignedIn(server, "13912340555");
        AllianceMerchantConfigActivity other = open(AllianceMerchantConfigActivity.class).get();
        other.findViewById(R.id.confirm).performClick();
        // The new account has no store, so the server refuses the confirm; the switch stays off as
        // it was loaded.
        TestBackend.waitFor(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.mSwitchCb.isChecked());

        logIn();
        AllianceMerchantConfigActivity again = open(AllianceMerchantConfigActivity.class).get();
        // The owner signs in again and still reads the switch on with 0.85, so the other account's
        // refused confirm changed nothing.
        TestBackend.waitFor(() -> again.mSwitchCb.isChecked() && "0.85".equals(again.mDiscount.getText().toString()));
    }
}
