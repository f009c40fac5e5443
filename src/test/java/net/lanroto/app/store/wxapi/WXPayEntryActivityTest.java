/*
 * Robolectric test of the WeChat pay callback path. A ThirdPartyPaymentUtils on a plain activity
 * registers its WeChat broadcast with a listener that records each callback by name.
 * WXPayEntryActivity is then built without an intent, the main looper is run, and the list must
 * hold exactly "cancel" while the entry screen is finishing.
 */
package net.lanroto.app.store.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pellatra.core.common.pay.ThirdPartyPaymentUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat hands its pay result to WXPayEntryActivity, which passes it on to the paying screen's
 * receiver and closes. The WeChat stand-in never pays: the result is a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void theWeChatResultReachesThePayingScreenAsACancel() {
        List<String> heard = new ArrayList<>();
        Activity paying = Robolectric.buildActivity(Activity.class).setup().get();
        new ThirdPartyPaymentUtils(paying, new ThirdPartyPaymentUtils.ThirdPartPayResult() {
            public void onPaySuccess() { heard.add("success"); }
            public void onPayFail() { heard.add("fail"); }
            public void onPayCancel() { heard.add("cancel"); }
            public void onPayWillConfirm() { heard.add("confirm"); }
            public void notInstalledWx() { heard.add("not installed"); }
            public void onPayFinally() { heard.add("finally"); }
        }).registerWxBroadcast();

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // Runs what was queued on the main looper, so the result has reached the listener before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing the whole list also proves that no other callback, not even onPayFinally, was
        // made.
        assertEquals(List.of("cancel"), heard);
        assertTrue(entry.isFinishing());
    }
}
