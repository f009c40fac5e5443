package android.customize.module.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows a view of the caller's. Its window is transparent when the view draws its
 * own background, and as wide as the screen when asked.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, boolean transparent, boolean fullWidth) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // a view shown before (a reused binding) leaves its old dialog first
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            if (transparent) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (fullWidth) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
