package com.pellatra.core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its title on the left (setScTitle) and the value on its right (setInfo), for the
 * caller to fill in.
 */
public class SettingCenterItem extends LinearLayout {

    public final TextView mTitle;
    public final TextView mInfo;

    public SettingCenterItem(Context context) {
        this(context, null);
    }

    public SettingCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mInfo = new TextView(context);
        addView(mInfo);
    }

    public void setScTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setInfo(CharSequence info) {
        mInfo.setText(info);
    }
}
