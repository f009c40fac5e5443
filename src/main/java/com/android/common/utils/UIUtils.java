/*
 * Holds the application context for the other helpers and converts between dp, sp and pixels with
 * its display metrics. It also starts activities with optional extras, choosing the launch call
 * from the kind of caller. init must run before any conversion or ResUtils call, since these read
 * the static context directly.
 */
package com.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class UIUtils {

    /**
     * The request code of openActivityForResult.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Only the application context is kept, so this static field holds no activity.
     */
    private static Context context;

    /**
     * Called once by the application when it starts.
     */
    public static void init(Context context) {
        UIUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int dp2Px(int dp) {
        return dp2Px((double) dp);
    }

    public static int dp2Px(double dp) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int px2Dp(int px) {
        return px2Dp((double) px);
    }

    public static int px2Dp(double px) {
        // E.g. 28 px at density 2.75 is 10.18, giving 10 after the same rounding.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((double) sp);
    }

    public static int sp2px(double sp) {
        // COMPLEX_UNIT_SP uses the scaled density, so the result follows the user's font size
        // setting.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static void openActivity(Context context, Class<?> activity) {
        openActivity(context, activity, (Bundle) null);
    }

    public static void openActivity(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = intent(context, activity, bundle);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivity(Context context, Class<?> activity, String key, Object value) {
        openActivity(context, activity, bundle(key, value));
    }

    public static void openActivityForResult(Activity activity, Class<?> target) {
        openActivityForResult(activity, target, (Bundle) null);
    }

    public static void openActivityForResult(Activity activity, Class<?> target, Bundle bundle) {
        // Every overload uses REQUEST_CODE, so the request code alone does not tell the caller
        // which target answered.
        activity.startActivityForResult(intent(activity, target, bundle), REQUEST_CODE);
    }

    public static void openActivityForResult(Activity activity, Class<?> target, String key, Object value) {
        openActivityForResult(activity, target, bundle(key, value));
    }

    public static void openActivityForResult(Fragment fragment, Class<?> target) {
        openActivityForResult(fragment, target, (Bundle) null);
    }

    public static void openActivityForResult(Fragment fragment, Class<?> target, Bundle bundle) {
        // The answer goes to the fragment's onActivityResult; requireContext throws if the
        // fragment is not attached.
        fragment.startActivityForResult(intent(fragment.requireContext(), target, bundle), REQUEST_CODE);
    }

    public static void openActivityForResult(Fragment fragment, Class<?> target, String key, Object value) {
        openActivityForResult(fragment, target, bundle(key, value));
    }

    /**
     * The field no longer offers copy, cut or paste.
     */
    public static void disableCopyAndPaste(EditText editText) {
        // Long click and selection are both turned off, and the callback below stops any selection
        // menu that still starts.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no copy, cut or paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    private static Intent intent(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    private static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        // The checks run in order, and String comes before Serializable, which String also
        // implements. A Float falls through to putSerializable and must be read with
        // getSerializable. A null value, or one of none of these types, leaves the bundle without
        // the key.
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
