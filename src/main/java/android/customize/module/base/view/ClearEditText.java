/*
 * Keeps the end compound drawable in step with focus and text: a focus listener and a text watcher
 * both call setClearIconVisible. That method swaps the clear drawable in or out and keeps the
 * other three drawables. onTouchEvent treats an ACTION_UP that lands on that drawable as a clear.
 */
package android.customize.module.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A text field with a clear button at its end, shown while it has focus and text; a tap on it
 * empties the field.
 */
public class ClearEditText extends EditText {

    /**
     * The end drawable from the layout, or the platform clear icon when none is set. Its bounds
     * are set once so that setCompoundDrawablesRelative can draw it.
     */
    private Drawable clearDrawable;
    private OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // The field sets its own focus listener on super; an outside listener goes through
        // setFocusChangeListener and runs after the icon update.
        super.setOnFocusChangeListener((v, hasFocus) -> {
            setClearIconVisible(hasFocus && length() > 0);
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Hears focus changes besides the field's own handling of its clear button.
     */
    public void setFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // Example: width 500, padding end 20, total padding end 80 (icon 48 plus drawable
            // padding 12). A touch at an x between 420 and 480 counts as the icon.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingEnd() && event.getX() < getWidth() - getPaddingEnd();
            if (onIcon) {
                // Returning true consumes the release, so the base handling of this touch does not
                // run.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
