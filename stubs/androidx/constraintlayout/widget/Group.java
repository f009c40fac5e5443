// Stand-in for androidx.constraintlayout (not served here): an invisible view whose visibility goes to the sibling views it names.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Group extends View {
    private int[] referencedIds = new int[0];
    private String referencedNames;

    public Group(Context context) {
        this(context, null);
    }

    public Group(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                referencedNames = attrs.getAttributeValue(i);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** The ids come from the layout as names ("a,b"); they are looked up once the resources are at hand. */
    private void resolveNames() {
        if (referencedNames == null) {
            return;
        }
        String[] names = referencedNames.split(",");
        referencedIds = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            referencedIds[i] = getResources().getIdentifier(names[i].trim(), "id", getContext().getPackageName());
        }
        referencedNames = null;
    }

    private void applyVisibility() {
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        resolveNames();
        for (int id : referencedIds) {
            // findViewById searches the parent's whole subtree, and the parent may be any
            // ViewGroup, whereas ConstraintLayout's Group reaches only the direct children of its
            // ConstraintLayout.
            View view = ((ViewGroup) parent).findViewById(id);
            if (view != null) {
                view.setVisibility(getVisibility());
            }
        }
    }
}
