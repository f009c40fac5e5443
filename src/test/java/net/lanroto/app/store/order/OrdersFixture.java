package net.lanroto.app.store.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.customize.module.base.arouter.ARouterUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;
import net.lanroto.app.store.register.RegisterActivity;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** The orders part's tests: a new account signed in, and screen helpers. */
public final class OrdersFixture {

    private OrdersFixture() {
    }

    /** An account registered and then logged in on the app's own register and login screens. */
    public static void newAccountSignedIn(BackendServer server, String phone) throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, R.id.register_user_name, phone);
        fill(register, R.id.register_password, "lotus123");
        register.findViewById(R.id.register_get_sms).performClick();
        waitForToast("发送成功");
        fill(register, R.id.register_sms, new String(new URL(server.baseUrl() + "sms/password/inbox/" + phone).openStream()
                .readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1"));
        register.findViewById(R.id.cb_register_agreement).performClick();
        register.findViewById(R.id.register).performClick();
        TestBackend.waitFor(register::isFinishing);
        TestBackend.signIn(phone, "lotus123");
    }

    /** The O2O order centre, opened by its route (StartedScreens.routeFromThisApplication first). */
    static O2OOrderCenterActivity o2oCentre() {
        ARouterUtils.navigation("/StoreClient/o2oOrderCenter");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(O2OOrderCenterActivity.class, intent).setup().get();
    }

    /** The centre's tab of the index (0 my orders, 1 the store's orders) tapped, and its fragment once shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T centreTab(O2OOrderCenterActivity centre, int index) {
        click((View) ((CommonNavigator) centre.mIndicator.getNavigator()).getPagerTitleView(index));
        shadowOf(Looper.getMainLooper()).idle();
        return (T) centre.mCurrentF;
    }

    /** A tap; ButterKnife's one-click-a-frame guard is opened as the next frame would open it. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** A finger put on a star of a rating bar and lifted, the touch dispatched from the window's root as a phone's is. */
    static void touchStar(View bar, int star) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() * (star - 0.5f) / 5;
        float y = at[1] + bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            bar.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void waitForToast(String expected) {
        TestBackend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Confirms the dialog shown last (the screens' "are you sure" dialog). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_delete_confirm));
    }

    /** The activity that the given one started last, built and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the result of a finished screen back to the screen that opened it. */
    static void returnResult(Activity caller, Intent opened, Activity finished) {
        shadowOf(caller).receiveResult(opened, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
