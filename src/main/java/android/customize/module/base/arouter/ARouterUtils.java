package android.customize.module.base.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens screens and finds services by their route paths (ARouterPath).
 */
public class ARouterUtils {

    /**
     * The request code of navigationForResult.
     */
    public static final int REQUEST_CODE = 100;

    public static Postcard getBuilder(String path) {
        return ARouter.getInstance().build(path);
    }

    public static void navigation(String path) {
        getBuilder(path).navigation();
    }

    public static void navigation(String path, Bundle bundle) {
        getBuilder(path).with(bundle).navigation();
    }

    public static void navigationForResult(String path, Activity activity, Bundle bundle) {
        getBuilder(path).with(bundle).navigation(activity, REQUEST_CODE);
    }

    /**
     * The service registered under the path.
     */
    public static Object provide(String path) {
        return getBuilder(path).navigation();
    }
}
