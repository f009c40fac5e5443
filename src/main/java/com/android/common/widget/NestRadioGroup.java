/*
 * Keeps one checked CompoundButton among all those found in its subtree, at any depth. Each added
 * child is walked recursively, and every CompoundButton found is registered once and given a
 * checked-change listener. When one becomes checked, the others are unchecked with the updating
 * flag set, so their own callbacks return early; then the group listener gets the checked button's
 * id. clearCheck unchecks all buttons under the same flag, so no listener is told.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit inside other layouts: checking one unchecks the others
 * and tells the listener.
 */
public class NestRadioGroup extends LinearLayout {

    /**
     * Kept in registration order; getCheckedRadioButtonId returns the first checked button in this
     * order.
     */
    private final List<CompoundButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;
    private boolean updating;

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The child's subtree is scanned once, at the moment the child is added.
        collect(child);
    }

    private void collect(View view) {
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            // Stops a button being added twice when its view is collected again.
            if (!buttons.contains(button)) {
                buttons.add(button);
                // Replaces any checked-change listener the button already had.
                button.setOnCheckedChangeListener(this::onButtonChecked);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean checked) {
        // Unchecking is not reported, and the nested calls made by the loop below return here.
        if (updating || !checked) {
            return;
        }
        updating = true;
        for (CompoundButton other : buttons) {
            if (other != button) {
                other.setChecked(false);
            }
        }
        updating = false;
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void check(int id) {
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(true);
        }
    }

    public int getCheckedRadioButtonId() {
        for (CompoundButton button : buttons) {
            if (button.isChecked()) {
                return button.getId();
            }
        }
        return View.NO_ID;
    }

    public void clearCheck() {
        updating = true;
        for (CompoundButton button : buttons) {
            button.setChecked(false);
        }
        updating = false;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }
}
