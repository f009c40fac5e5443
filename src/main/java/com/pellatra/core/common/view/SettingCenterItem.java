package com.pellatra.core.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its title on the left (android:text in the layout, or setScTitle) and the value on
 * its right (setInfo), for the caller to fill in.
 */
public class SettingCenterItem extends LinearLayout {

    public final TextView mTitle;
    public final TextView mInfo;
    public final ImageView mImg;

    public SettingCenterItem(Context context) {
        this(context, null);
    }

    public SettingCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        float density = getResources().getDisplayMetrics().density;
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            // a row a finger can tap, its texts off the screen's edges, unless the layout gives its own padding
            setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        }
        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mInfo = new TextView(context);
        addView(mInfo);
        mImg = new ImageView(context);
        mImg.setVisibility(GONE);
        // a small picture beside the title, whatever the size of the one shown
        mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImg, new LayoutParams((int) (48 * density), (int) (48 * density)));
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        setScTitle(array.getText(0));
        array.recycle();
    }

    public void setScTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setInfo(CharSequence info) {
        mInfo.setText(info);
    }

    public void setInfo(int resId) {
        mInfo.setText(resId);
    }

    public String getInfo() {
        return mInfo.getText().toString();
    }

    /** Shows the image on the right, e.g. a QR code, instead of the text alone. */
    public void setImageVisible() {
        mImg.setVisibility(VISIBLE);
    }

    public ImageView getImgView() {
        return mImg;
    }
}
