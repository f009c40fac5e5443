// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served here): a view that asks its listener to refresh when pulled past its start (or end).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a hidden header label, the content view and a hidden footer label. A
 * move past the touch slop at an edge the mode allows is taken over, and a release far enough away
 * shows one label and calls the listener. Unlike the library, nothing follows the finger, and only
 * RESET, PULL_TO_REFRESH and REFRESHING are ever set.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY, END_AUTO_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET(0x0), PULL_TO_REFRESH(0x1), RELEASE_TO_REFRESH(0x2), REFRESHING(0x8), MANUAL_REFRESHING(0x9), OVERSCROLLING(0x10);

        private final int intValue;

        State(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final float pullDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener2<T> onRefreshListener2;
    private OnPullEventListener<T> onPullEventListener;
    private boolean scrollingWhileRefreshingEnabled;
    private float downY;
    private Mode pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
        header = label(context);
        footer = label(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.generateViewId());
        super.addView(header, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("正在刷新...");
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(0, padding, 0, padding);
        label.setVisibility(GONE);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the content is at its top, so a pull down is a refresh and not a scroll. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /**
     * Like isReadyForPullStart, this has a default here that asks canScrollVertically, where the
     * library leaves both checks abstract for each subclass.
     */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    /** Children given by a layout go into the scrolling view when it can hold them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The library passes every child to the content view and throws if that view is not a
        // ViewGroup. Here a child of an AdapterView, or of a view that is not a group, goes on
        // this outer layout instead.
        if (refreshableView instanceof ViewGroup && !(refreshableView instanceof android.widget.AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        scrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        onPullEventListener = listener;
    }

    public final void onRefreshComplete() {
        if (state != State.RESET) {
            header.setVisibility(GONE);
            if (!"没有更多数据了".contentEquals(footer.getText())) {
                footer.setVisibility(GONE);
            }
            setState(State.RESET, mode);
        }
    }

    /** Shows under the content that there is nothing more to load. */
    public final void showNoMoreView() {
        footer.setText("没有更多数据了");
        footer.setVisibility(VISIBLE);
    }

    /** Takes the no-more note away again, as before the first page. */
    public final void resetAutoLoadingView() {
        footer.setText("正在刷新...");
        footer.setVisibility(GONE);
    }

    private void setState(State next, Mode direction) {
        state = next;
        if (onPullEventListener != null) {
            onPullEventListener.onPullEvent(this, next, direction);
        }
    }

    private void refresh(Mode direction) {
        (direction == Mode.PULL_FROM_START ? header : footer).setVisibility(VISIBLE);
        setState(State.REFRESHING, direction);
        if (onRefreshListener2 != null) {
            if (direction == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return !scrollingWhileRefreshingEnabled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    pulling = Mode.PULL_FROM_START;
                } else if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    pulling = Mode.PULL_FROM_END;
                }
                if (pulling != null) {
                    setState(State.PULL_TO_REFRESH, pulling);
                }
                return pulling != null;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Mode direction = pulling;
            pulling = null;
            // The refresh is decided by a fixed 64 dp from the touch-down point, not by the
            // header's height as in the library. For example, at density 2 the finger must travel
            // more than 128 px.
            if (action == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) > pullDistance) {
                refresh(direction);
            } else {
                setState(State.RESET, direction);
            }
        }
        return true;
    }
}
