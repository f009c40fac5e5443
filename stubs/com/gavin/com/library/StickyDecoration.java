// Stand-in for StickyDecoration (com.gavin.com.library, not served here): a titled bar above the first item of each group, the current group's bar kept at the top.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int groupHeight = 120;
    private int divideHeight;
    private int textOffsetX = 40;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        groupPaint.setColor(0xFFEEEEEE);
        dividePaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(40);
    }

    private String group(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean firstInGroup(int position) {
        String name = group(position);
        return name != null && (position == 0 || !name.equals(group(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (firstInGroup(position)) {
            outRect.top = groupHeight;
        } else if (group(position) != null) {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getScrollY() + parent.getPaddingTop();
        String stuck = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = group(position);
            if (name == null) {
                continue;
            }
            if (firstInGroup(position)) {
                drawBar(c, parent, name, child.getTop() - groupHeight);
            } else if (divideHeight > 0) {
                c.drawRect(parent.getPaddingLeft(), child.getTop() - divideHeight, parent.getWidth() - parent.getPaddingRight(), child.getTop(), dividePaint);
            }
            if (child.getTop() - groupHeight <= top && child.getBottom() > top) {
                stuck = name;
            }
        }
        // The stuck bar is always drawn flush with the top edge in this stub; in the library the
        // next group's arriving bar pushes it up and out of sight.
        if (stuck != null) {
            drawBar(c, parent, stuck, top);
        }
    }

    private void drawBar(Canvas c, RecyclerView parent, String name, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + groupHeight, groupPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + groupHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        c.drawText(name, parent.getPaddingLeft() + textOffsetX, baseline, textPaint);
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int background) {
            decoration.groupPaint.setColor(background);
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            decoration.textPaint.setTextSize(textSize);
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
