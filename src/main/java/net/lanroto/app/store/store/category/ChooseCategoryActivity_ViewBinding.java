/*
 * Butter Knife binding for ChooseCategoryActivity. It looks up the card_view and
 * global_recyclerview views in the window's decor view, or in a given root, and assigns them to
 * the activity's public fields. unbind clears those fields again.
 */
package net.lanroto.app.store.store.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseCategoryActivity_ViewBinding implements Unbinder {
    public ChooseCategoryActivity target;

    @UiThread
    public ChooseCategoryActivity_ViewBinding(ChooseCategoryActivity target) {
        // The one-argument form searches the whole window, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCategoryActivity_ViewBinding(ChooseCategoryActivity target, View source) {
        this.target = target;

        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCategoryActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.mRecyclerView = null;
    }
}
