/*
 * Bottom-anchored popup that hosts a calendar view with a title, a close button and a confirm
 * button. The constructor inflates the layout and wires the buttons once. Callers register a
 * confirm listener and read the selected dates through the exposed calendar view. Each show call
 * first clears any multi-selection.
 */
package net.lanroto.app.store.membership.card;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.common.widget.BasePopupWindow;
import com.haibin.calendarview.CalendarView;

import net.lanroto.app.store.R;

/**
 * 自定义PopupWindow
 */
public class CalenderPop extends BasePopupWindow {

    public View.OnClickListener confirmListener;
    public CalendarView mCalendarView;

    public CalenderPop(Context context, String title) {
        super(context);
        setAnimationStyle(R.style.AnimBottom);
        initView(context, title);
    }

    private void initView(Context context, String title) {
        View view = View.inflate(context, R.layout.pop_calender, null);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarView.setRange(2000, 1, 1, 2000, 1, 31);

        setContentView(view);

        // The title is set only when a non-empty one is given; close and confirm are always wired.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.pop_title)).setText(title);
        }
        view.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());
        // Dismiss runs before the listener, so the listener sees the popup already closed; it
        // receives the confirm button view as its argument.
        view.findViewById(R.id.pop_confirm).setOnClickListener(v -> {
            dismiss();
            // The null check lets the popup work with no listener set, in which case confirm only
            // closes it.
            if (null != confirmListener) {
                confirmListener.onClick(v);
            }
        });
    }

    public void show() {
        // Clearing here means a reopened popup starts without the dates picked in the previous
        // session.
        mCalendarView.clearMultiSelect();
        // The context passed to the constructor must be an Activity or this cast throws
        // ClassCastException; the popup is anchored to that window's decor view at the bottom with
        // no offset.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public CalendarView getCalendarView() {
        return mCalendarView;
    }
}
