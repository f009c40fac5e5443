// Stand-in for androidx.appcompat (not served here): the delegate whose createView leaves each view to the framework's inflater.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AppCompatDelegate {
    /** The framework's own widgets serve here, so every name falls back to the LayoutInflater (null). */
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }
}
