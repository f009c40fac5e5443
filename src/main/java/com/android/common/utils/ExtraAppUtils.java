package com.android.common.utils;

import android.content.Intent;
import android.net.Uri;

public class ExtraAppUtils {

    /**
     * Opens the dialler with the number filled in.
     */
    public static Intent callPhoneDial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
