// Stand-in for androidx.core (not served here): sets an inflater's view factory.
package androidx.core.view;

import android.view.LayoutInflater;

public class LayoutInflaterCompat {
    public static void setFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        inflater.setFactory2(factory);
    }
}
