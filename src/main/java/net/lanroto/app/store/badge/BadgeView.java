/*
 * TextView used as a badge. Its placement inside its parent is set through margins given in dp.
 */
package net.lanroto.app.store.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.UIUtils;

/**
 * 角标: 一段文字, 由外边距(dp)摆在它的父布局里
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 外边距, 单位 dp
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // If the view has no margin-capable params yet, fresh WRAP_CONTENT params replace them,
        // dropping any earlier width and height.
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margins.setMargins(UIUtils.dp2Px(left), UIUtils.dp2Px(top), UIUtils.dp2Px(right), UIUtils.dp2Px(bottom));
        // Setting the params again makes the parent lay the badge out with the new margins, even
        // when the same object was edited.
        setLayoutParams(margins);
    }
}
