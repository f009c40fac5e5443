package net.lanroto.app.store;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the first Application of the test JVM and starts route screens from it; each test
 * hands it its own Application, so the screens a route opens are recorded for that test.
 */
public final class StartedScreens {

    private StartedScreens() {
    }

    public static void routeFromThisApplication() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            set(Class.forName(ARouter.class.getPackage().getName() + "._ARouter"), app);
            set(LogisticsCenter.class, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, Context app) throws ReflectiveOperationException {
        Field context = type.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }
}
