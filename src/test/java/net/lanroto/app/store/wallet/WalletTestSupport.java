package net.lanroto.app.store.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pellatra.core.common.user.UserCache;

import company.business.base.bean.User;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import backend.BackendState;

/** Starts the app the way the splash leaves it, logs the owner in, and reads the stand-in's answers. */
final class WalletTestSupport {

    private WalletTestSupport() {
    }

    /** The splash screen marks the app started; then the owner is logged in as login leaves it. */
    static String login(BackendServer server) {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        String token = server.state.login(BackendState.PHONE, server.state.password);
        HttpTokenUtils.saveToken(token);
        User user = new User();
        user.id = server.state.userId;
        user.userType = UserCache.USER_TYPE_SELLER;
        UserCache.saveUserCache(user);
        UserCache.setUsername(BackendState.PHONE);
        UserCache.setLoginState(true);
        return token;
    }

    /** The data of a GET answer of the stand-in, as the app would read it. */
    static JsonElement get(BackendServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", HttpTokenUtils.getToken());
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    /** Taps the row that shows the text, as a finger on it would: the nearest clickable view around it. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
