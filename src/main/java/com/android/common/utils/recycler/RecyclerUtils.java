/*
 * Configures RecyclerViews with a layout manager, an optional decoration and an adapter. Every
 * variant except the plain one ends in loadMore(), which hooks a load-more listener onto a
 * BaseQuickAdapter. If that listener also handles row clicks, it gets row clicks too. Divider and
 * the grid decoration only reserve space through item offsets; Divider also paints its line in
 * onDraw.
 */
package com.android.common.utils.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Sets up the lists: their layout, the space between their rows and, with a listener, loading the
 * next page when the last row shows.
 */
public class RecyclerUtils {

    /**
     * A vertical list with no decoration and no load-more hook.
     */
    public static void initDefaultLinearRecycler(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter is attached before loadMore(), which hands the RecyclerView to the adapter
     * together with the listener.
     */
    public static void initDefaultLinearLoadMoreRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                                         BaseQuickAdapter.RequestLoadMoreListener listener) {
        initDefaultLinearRecycler(context, recyclerView, adapter);
        loadMore(recyclerView, adapter, listener);
    }

    public static void initLinearNoDividerRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        initLinearNoDividerRecycler(context, recyclerView, adapter, null);
    }

    /**
     * Apart from an optional listener, this does the same as initDefaultLinearLoadMoreRecycler; no
     * decoration is added.
     */
    public static void initLinearNoDividerRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                                   BaseQuickAdapter.RequestLoadMoreListener listener) {
        initDefaultLinearLoadMoreRecycler(context, recyclerView, adapter, listener);
    }

    /**
     * A vertical list with a line of the colour, dividerDp high, between its rows.
     */
    public static void initLinearDividerRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                                 BaseQuickAdapter.RequestLoadMoreListener listener,
                                                 @ColorRes int color, int dividerDp) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The colour is a resource id turned into a colour value, and the thickness goes from dp
        // to pixels.
        recyclerView.addItemDecoration(new Divider(ResUtils.color(color), UIUtils.dp2Px(dividerDp), false));
        recyclerView.setAdapter(adapter);
        loadMore(recyclerView, adapter, listener);
    }

    /**
     * The same, with the line kept marginLeft and marginRight pixels from the sides.
     */
    public static void initLinearDividerRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                                 BaseQuickAdapter.RequestLoadMoreListener listener,
                                                 @ColorRes int color, int dividerDp, int marginLeft, int marginRight) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The margins are raw pixels and are set after construction; only onDraw reads them, so
        // the reserved gap is still full width.
        Divider divider = new Divider(ResUtils.color(color), UIUtils.dp2Px(dividerDp), false);
        divider.marginLeft = marginLeft;
        divider.marginRight = marginRight;
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        loadMore(recyclerView, adapter, listener);
    }

    public static void initHorizontalLinearDividerRecycler(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                                           BaseQuickAdapter.RequestLoadMoreListener listener,
                                                           @ColorRes int color, int dividerDp) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // In a horizontal list the gap sits on each item's right side instead of its bottom.
        recyclerView.addItemDecoration(new Divider(ResUtils.color(color), UIUtils.dp2Px(dividerDp), true));
        recyclerView.setAdapter(adapter);
        loadMore(recyclerView, adapter, listener);
    }

    /**
     * A grid of spanCount columns with spacingDp between its cells.
     */
    public static void setGridRecycler(int spanCount, int spacingDp, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                       BaseQuickAdapter.RequestLoadMoreListener listener) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        // With a spacing of 0 or less no decoration is added and the cells touch.
        if (spacingDp > 0) {
            int spacing = UIUtils.dp2Px(spacingDp);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The spacing is split so every column gets the same total inset. With
                    // spanCount 3 and 30 px: column 0 gets left 0 and right 20, column 1 gets 10
                    // and 10, and column 2 gets 20 and 0. Each gap between neighbours is then
                    // 20+10 or 10+20, which is 30.
                    int position = parent.getChildAdapterPosition(view);
                    int column = position % spanCount;
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    // Every row but the first gets the spacing on top, so there is no gap above
                    // the grid.
                    outRect.top = position >= spanCount ? spacing : 0;
                }
            });
        }
        recyclerView.setAdapter(adapter);
        loadMore(recyclerView, adapter, listener);
    }

    private static void loadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, BaseQuickAdapter.RequestLoadMoreListener listener) {
        // A null listener adds no load-more hook, and instanceof is false for null, so nothing is
        // set at all.
        if (listener != null) {
            adapter.setOnLoadMoreListener(listener, recyclerView);
        }
        // A caller that also takes row taps gets them, unless it has set its own.
        if (listener instanceof BaseQuickAdapter.OnItemClickListener && adapter.getOnItemClickListener() == null) {
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) listener);
        }
    }

    /**
     * A line of one colour after each row but the last.
     */
    static class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        /**
         * Thickness in pixels, used both for the offset and for the drawn rectangle.
         */
        private final int size;
        private final boolean horizontal;
        /**
         * Package-visible so RecyclerUtils can set the margins after construction.
         */
        int marginLeft;
        int marginRight;

        Divider(int color, int size, boolean horizontal) {
            paint.setColor(color);
            this.size = size;
            this.horizontal = horizontal;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The adapter's last item gets no offset, so there is no trailing gap; without an
            // adapter every row gets one.
            boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
            if (last) {
                return;
            }
            if (horizontal) {
                outRect.right = size;
            } else {
                outRect.bottom = size;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Lines are drawn after every attached child except the last one in the RecyclerView's
            // child list, each in the gap the offsets reserved.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                } else {
                    // The vertical-list line runs under the child from its left edge plus
                    // marginLeft to its right edge minus marginRight.
                    c.drawRect(child.getLeft() + marginLeft, child.getBottom(), child.getRight() - marginRight, child.getBottom() + size, paint);
                }
            }
        }
    }
}
