// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served here): a pull-to-refresh ScrollView that tells a listener where it scrolled.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that passes each scroll change to the listener. It is built without the attrs that
 * the library hands to its ScrollView, and it gets a generated id.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    public interface OnScrollChangedListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
                }
            }
        };
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }
}
