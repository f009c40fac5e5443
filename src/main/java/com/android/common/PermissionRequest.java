/*
 * A single shared instance maps each job to its permission set and passes that set to request.
 * request answers at once when PermissionUtils finds every permission granted, and fails at once
 * without a live activity. Otherwise it finds or adds a RequestFragment under a fixed tag, gives
 * it the callback and asks through it. The fragment clears the callback before answering, so each
 * request answers once.
 */
package com.android.common;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.android.common.utils.PermissionUtils;

/**
 * Asks the user for the permissions a job needs and tells the callback the answer. Granted ones
 * answer at once; the others are asked through a fragment without view added to the activity,
 * which hears the answer.
 */
public class PermissionRequest {

    private static final PermissionRequest INSTANCE = new PermissionRequest();
    private static final String TAG = "permission_request";
    private static final int REQUEST_CODE = 1010;

    public static PermissionRequest getInstance() {
        return INSTANCE;
    }

    public void requestCameraPermission(Context context, PermissionCallback callback) {
        request(context, callback, Manifest.permission.CAMERA);
    }

    public void requestLocation(Context context, PermissionCallback callback) {
        request(context, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void requestPhonePermission(Context context, PermissionCallback callback) {
        request(context, callback, Manifest.permission.READ_PHONE_STATE);
    }

    public void requestRecordVideoPermission(Context context, PermissionCallback callback) {
        request(context, callback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public void requestStorage(Context context, PermissionCallback callback) {
        request(context, callback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void request(Context context, PermissionCallback callback, String... permissions) {
        if (PermissionUtils.checkPermissionsGroup(context, permissions)) {
            callback.onSuccessful();
            return;
        }
        // A non-activity context cannot ask, so the callback hears failure.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            callback.onFailure();
            return;
        }
        FragmentManager manager = ((Activity) context).getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Attaches the fragment now, so requestPermissions below runs on a fragment that is
            // already added.
            manager.executePendingTransactions();
        }
        // One fragment serves all requests; a new request replaces the callback of one still
        // waiting.
        fragment.callback = callback;
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public interface PermissionCallback {

        void onSuccessful();

        default void onFailure() {
        }
    }

    /**
     * Hears the answer to the request.
     */
    public static class RequestFragment extends Fragment {

        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            PermissionCallback answer = callback;
            // Cleared before answering, so a repeated result does not call the callback twice.
            callback = null;
            // An empty result counts as refused; otherwise every entry must be granted. Example:
            // fine location granted and coarse refused gives [GRANTED, DENIED], so granted ends
            // false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                answer.onSuccessful();
            } else {
                answer.onFailure();
            }
        }
    }
}
