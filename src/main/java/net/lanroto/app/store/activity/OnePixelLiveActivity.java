/*
 * Activity whose window is shrunk to a single pixel in the top-left corner, started and finished
 * through static helpers. Each new instance is stored in a static field so that
 * destroyOnePixelActivity can finish it from anywhere. onDestroy clears that field.
 */
package net.lanroto.app.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.common.utils.UIUtils;

public class OnePixelLiveActivity extends AppCompatActivity {
    public static OnePixelLiveActivity instance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        // Gravity pins the window to the top-left corner, so x and y of 0 put that single pixel at
        // the screen corner.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.x = 0; //1px x 1px
        attr.y = 0;
        attr.height = 1;
        attr.width = 1;
        window.setAttributes(attr);

    }

    public static void destroyOnePixelActivity() {
        // Does nothing when no instance is alive, for example before the first show or after
        // onDestroy has run.
        if (instance != null) {
            instance.finish();
        }
    }

    public static void showOnePixelActivity() {
        Intent intent = new Intent(UIUtils.getContext().getApplicationContext(), OnePixelLiveActivity.class);
        // This flag is needed because the activity is started from the application context, not
        // from another activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UIUtils.getContext().getApplicationContext().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
