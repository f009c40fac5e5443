// Stand-in for androidx.recyclerview (not served here): settles a list on the item nearest its centre after a drag.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.snapHelper = this;
    }

    /** The child whose centre is nearest the centre of the list's visible area. */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null) {
            return null;
        }
        boolean vertical = layoutManager.getOrientation() == RecyclerView.VERTICAL;
        int centre = vertical ? recyclerView.getScrollY() + recyclerView.getHeight() / 2
                : recyclerView.getScrollX() + recyclerView.getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCentre = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCentre - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
