// Stand-in for the Aliyun short-video recorder: there is no camera here, so a recording never starts and nothing comes back.
package com.support.ali.video;

import android.app.Activity;

public class AliShortVideoHelper {

    public static void startRecord(Activity activity) {
    }
}
