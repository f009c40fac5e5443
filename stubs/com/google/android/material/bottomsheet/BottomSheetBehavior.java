// Stand-in for Material Components (com.google.android.material, not served here): a bottom sheet shown when expanded and gone when hidden, each change told to its callback.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V sheet;
    private int state = STATE_COLLAPSED;
    private int peekHeight = -1;
    private boolean hideable;
    private boolean skipCollapsed;
    private BottomSheetCallback callback;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        show();
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == STATE_HIDDEN && !hideable) {
            throw new IllegalArgumentException("Illegal state argument: " + newState);
        }
        if (newState == STATE_COLLAPSED && skipCollapsed && hideable) {
            newState = STATE_HIDDEN;
        }
        if (newState == state) {
            return;
        }
        state = newState;
        show();
        if (callback != null) {
            callback.onSlide(sheet, newState == STATE_EXPANDED ? 1f : newState == STATE_HIDDEN ? -1f : 0f);
            callback.onStateChanged(sheet, newState);
        }
    }

    private void show() {
        boolean shown = state == STATE_EXPANDED || (state == STATE_COLLAPSED && peekHeight != 0);
        sheet.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
