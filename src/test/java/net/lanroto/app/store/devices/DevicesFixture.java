package net.lanroto.app.store.devices;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.user.UserCache;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import backend.BackendServer;
import backend.BackendState;

import testsupport.TestBackend;

/** The store owner signed in, as the login screen leaves the caches, against the back-end stand-in. */
final class DevicesFixture {

    private DevicesFixture() {
    }

    static BackendServer ownerSignedIn() throws Exception {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        BackendServer server = TestBackend.start();
        HttpTokenUtils.saveToken(server.state.login(BackendState.PHONE, server.state.password));
        UserCache.setLoginState(true);
        // ButterKnife lets a click through again from a message on the main looper, which an earlier
        // test's looper may have dropped: start every test with clicks let through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return server;
    }
}
