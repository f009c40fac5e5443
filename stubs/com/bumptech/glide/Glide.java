// Stand-in for Glide (served, but needs much of androidx: fragment internals, exifinterface, vectordrawable, core.util.Pools, tracing).
//
// A small loader: one RequestManager per context; images are decoded with BitmapFactory from a
// resource, file, content or http(s) URI off the main thread, then set on the main thread.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class Glide {

    private static final Map<Context, RequestManager> MANAGERS = new WeakHashMap<>();

    public static synchronized RequestManager with(Context context) {
        return MANAGERS.computeIfAbsent(context, RequestManager::new);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.getActivity());
    }
}
