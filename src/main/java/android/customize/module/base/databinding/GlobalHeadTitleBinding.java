/*
 * Binds the global_head_title views, such as search field, left and right title controls, title
 * text and a ConstraintLayout title container, to typed fields. Unlike the other bindings here,
 * inflate adds the layout's views straight into a required parent and then binds that parent, so
 * rootView is the caller's ViewGroup rather than a view created by the layout. bind looks up each
 * view by ID in a fixed order and throws with the name of the first ID it cannot find.
 */
package android.customize.module.base.databinding;

import android.customize.module.base.R;
import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hedan.textdrawablelibrary.TextViewDrawable;

public final class GlobalHeadTitleBinding implements ViewBinding {
    /**
     * Typed as View because it holds whatever view was passed to bind, which after inflate is the
     * caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ClearEditText editHeadSearch;

    @NonNull
    public final TextViewDrawable headLeft;

    @NonNull
    public final TextView headLeft2;

    @NonNull
    public final ImageView headLeftX;

    @NonNull
    public final TextView headRight;

    @NonNull
    public final ImageView headRightIv;

    @NonNull
    public final FrameLayout headRightLayout;

    @NonNull
    public final TextView headSearch;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView littleBtn;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Assigns the views without checks. bind ensures each argument is non-null before calling.
     */
    public GlobalHeadTitleBinding(@NonNull View rootView, @NonNull ClearEditText editHeadSearch,
            @NonNull TextViewDrawable headLeft, @NonNull TextView headLeft2,
            @NonNull ImageView headLeftX, @NonNull TextView headRight,
            @NonNull ImageView headRightIv, @NonNull FrameLayout headRightLayout,
            @NonNull TextView headSearch, @NonNull TextView headTitle, @NonNull TextView littleBtn,
            @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.editHeadSearch = editHeadSearch;
        this.headLeft = headLeft;
        this.headLeft2 = headLeft2;
        this.headLeftX = headLeftX;
        this.headRight = headRight;
        this.headRightIv = headRightIv;
        this.headRightLayout = headRightLayout;
        this.headSearch = headSearch;
        this.headTitle = headTitle;
        this.littleBtn = littleBtn;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because these views are always placed inside an
     * existing container.
     */
    @NonNull
    public static GlobalHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.global_head_title, parent);
        // Binding the parent works because findViewById searches parent and all its descendants,
        // including the views just added. If parent already holds a view with one of these IDs,
        // the first match found is the one bound.
        return bind(parent);
    }

    @NonNull
    public static GlobalHeadTitleBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error path can report which view was
        // missing.
        int id;
        // A break on the first null skips the remaining lookups and the return. For example, if
        // head_left2 is absent, the head_left_x and later lookups never run, and head_left2 is
        // reported.
        missingId: {
            id = R.id.edit_head_search;
            ClearEditText editHeadSearch = rootView.findViewById(id);
            if (editHeadSearch == null) {
                break missingId;
            }

            id = R.id.head_left;
            TextViewDrawable headLeft = rootView.findViewById(id);
            if (headLeft == null) {
                break missingId;
            }

            id = R.id.head_left2;
            TextView headLeft2 = rootView.findViewById(id);
            if (headLeft2 == null) {
                break missingId;
            }

            id = R.id.head_left_x;
            ImageView headLeftX = rootView.findViewById(id);
            if (headLeftX == null) {
                break missingId;
            }

            id = R.id.head_right;
            TextView headRight = rootView.findViewById(id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.head_right_iv;
            ImageView headRightIv = rootView.findViewById(id);
            if (headRightIv == null) {
                break missingId;
            }

            id = R.id.head_right_layout;
            FrameLayout headRightLayout = rootView.findViewById(id);
            if (headRightLayout == null) {
                break missingId;
            }

            id = R.id.head_search;
            TextView headSearch = rootView.findViewById(id);
            if (headSearch == null) {
                break missingId;
            }

            id = R.id.head_title;
            TextView headTitle = rootView.findViewById(id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.little_btn;
            TextView littleBtn = rootView.findViewById(id);
            if (littleBtn == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. rootView is stored as passed, with no
            // cast, so any View type is accepted.
            return new GlobalHeadTitleBinding(rootView, editHeadSearch, headLeft, headLeft2, headLeftX, headRight, headRightIv, headRightLayout, headSearch, headTitle, littleBtn, titleLayout);
        }
        // getResourceName produces the package:type/entry form, so the message ends in the missing
        // view's name, for example ":id/head_left2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
