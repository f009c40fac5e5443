package com.android.common.utils.recycler;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Set on a list inside a row: a tap on it (not a scroll) clicks the row, as if the inner list
 * were not there.
 */
public class InnerRecyclerViewTouchListener implements View.OnTouchListener {

    private final RecyclerView.ViewHolder holder;
    private float downX;
    private float downY;

    public InnerRecyclerViewTouchListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    holder.itemView.performClick();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
