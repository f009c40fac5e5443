/*
 * Binds the personal-certification layout to typed view fields. `inflate` builds
 * `R.layout.activity_certification_personal` and hands its root to `bind`. `bind` looks up a
 * commit `TextView`, two `ImageView`s and two `EditText`s by ID and wraps them, with the
 * `ScrollView` root, in one immutable holder. Callers either inflate a fresh tree or bind one that
 * already exists. If any view is absent, `bind` throws instead of returning a partial binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * found when it was created; a re-inflated layout needs a new binding.
 */
public final class ActivityCertificationPersonalBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView certificationPersonalCommit;

    @NonNull
    public final ImageView certificationPersonalIdcardBack;

    @NonNull
    public final ImageView certificationPersonalIdcardPositive;

    @NonNull
    public final EditText verifiedName;

    @NonNull
    public final EditText verifiedNumber;

    /**
     * Stores the views as given without checking them; `bind` is the path that verifies each one
     * is non-null before calling this.
     */
    public ActivityCertificationPersonalBinding(@NonNull ScrollView rootView,
                                                @NonNull TextView certificationPersonalCommit,
                                                @NonNull ImageView certificationPersonalIdcardBack,
                                                @NonNull ImageView certificationPersonalIdcardPositive,
                                                @NonNull EditText verifiedName,
                                                @NonNull EditText verifiedNumber) {
        this.rootView = rootView;
        this.certificationPersonalCommit = certificationPersonalCommit;
        this.certificationPersonalIdcardBack = certificationPersonalIdcardBack;
        this.certificationPersonalIdcardPositive = certificationPersonalIdcardPositive;
        this.verifiedName = verifiedName;
        this.verifiedNumber = verifiedNumber;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is fixed at false so `LayoutInflater` returns the layout's own
        // `ScrollView` rather than the parent; a given parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_certification_personal, parent, false);
        // When `attachToParent` is true, `parent` must be non-null, since `addView` is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationPersonalBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in `id` before searching, so a break leaves `id` naming the
        // first view not found; the checks run in field order, which decides the reported ID when
        // several are absent.
        missingId: {
            id = R.id.certification_personal_commit;
            TextView certificationPersonalCommit = rootView.findViewById(id);
            if (certificationPersonalCommit == null) {
                break missingId;
            }

            id = R.id.certification_personal_idcard_back;
            ImageView certificationPersonalIdcardBack = rootView.findViewById(id);
            if (certificationPersonalIdcardBack == null) {
                break missingId;
            }

            id = R.id.certification_personal_idcard_positive;
            ImageView certificationPersonalIdcardPositive = rootView.findViewById(id);
            if (certificationPersonalIdcardPositive == null) {
                break missingId;
            }

            id = R.id.verified_name;
            EditText verifiedName = rootView.findViewById(id);
            if (verifiedName == null) {
                break missingId;
            }

            id = R.id.verified_number;
            EditText verifiedNumber = rootView.findViewById(id);
            if (verifiedNumber == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root itself must be a
            // `ScrollView`, otherwise this cast throws `ClassCastException`.
            return new ActivityCertificationPersonalBinding((ScrollView) rootView,
                    certificationPersonalCommit, certificationPersonalIdcardBack,
                    certificationPersonalIdcardPositive, verifiedName, verifiedNumber);
        }
        // Turns the numeric ID into its full resource name for the message, e.g. a name ending in
        // `id/verified_name` when only the fourth lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
