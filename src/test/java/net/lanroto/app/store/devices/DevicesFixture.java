package net.lanroto.app.store.devices;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.user.UserCache;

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
        return server;
    }
}
