// Stand-in for the Aliyun short-video recorder: there is no camera here, so its screen lets the user pick an existing video instead.
package com.support.ali.video;

import android.app.Activity;
import android.content.Intent;

public class AliShortVideoHelper {

    public static void startRecord(Activity activity) {
        activity.startActivityForResult(new Intent(activity, RecordActivity.class), 2001);
    }
}
