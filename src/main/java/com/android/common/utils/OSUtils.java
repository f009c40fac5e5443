package com.android.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OSUtils {

    /**
     * Opens the system screen where the user lets the app run in the background (its battery
     * optimisation, else its app details); false when the system has neither.
     */
    public static boolean goAdapterOSSetting(Activity activity) {
        Intent battery = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + activity.getPackageName()));
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        for (Intent intent : new Intent[]{battery, details}) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next
            }
        }
        return false;
    }
}
