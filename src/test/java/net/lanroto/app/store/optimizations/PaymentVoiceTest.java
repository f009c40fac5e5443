package net.lanroto.app.store.optimizations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.android.common.utils.AppStatusManager;
import com.android.common.utils.SPUtils;
import com.baidu.tts.client.SpeechSynthesizer;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.websocket.SocketBaseRes;

import company.business.base.bean.User;

import net.lanroto.app.store.R;
import net.lanroto.app.store.broad.BroadCastManage;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.service.BusinessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendServer;
import testsupport.TestBackend;

/** The payment voice: the setting turns it on and off; the service speaks the store's payment pushes. */
@RunWith(RobolectricTestRunner.class)
public class PaymentVoiceTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        User owner = new User();
        owner.id = server.state.userId;
        owner.userType = 2;
        UserCache.saveUserCache(owner);
        UserCache.setLoginState(true);
        StoreCache.setStoreStatus(20);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void theSwitchTurnsTheVoiceOffAndOnAgain() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceOptimizationsActivity activity = Robolectric.buildActivity(VoiceOptimizationsActivity.class).setup().get();
        Switch voice = activity.findViewById(R.id.switch_phone_voice);
        assertTrue(voice.isChecked());

        voice.setChecked(false);
        assertFalse(SPUtils.getBoolean(app, "open_phone_voice", true));
        assertNull(shadowOf(app).getNextStartedService());

        voice.setChecked(true);
        assertTrue(SPUtils.getBoolean(app, "open_phone_voice", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BusinessService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theServiceSpeaksPaymentsUntilTheVoiceIsTurnedOff() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BusinessService> controller = Robolectric.buildService(BusinessService.class).create();
        SocketBaseRes payment = new SocketBaseRes();
        payment.setType(1);
        payment.setMsg("收款100元");
        new BroadCastManage(app).sendWebSocketCast(payment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpeechSynthesizer.getInstance().getSpoken().contains("收款100元"));

        SPUtils.setBoolean(app, "open_phone_voice", false);
        new BroadCastManage(app).sendPhoneVoiceChangeBroadcast();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
