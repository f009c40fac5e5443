/*
 * Binds the identity-information form, whose root is a ScrollView, to typed fields. The fields are
 * three ImageViews for the front, back and hand-held pictures, a LinearLayout around the hand-held
 * picture, four EditTexts for name, number and the two dates, and a next-step TextView. inflate
 * produces the layout root and passes it to bind. bind checks nine IDs in a fixed order and stops
 * at the first one missing. The binding is built only when all nine are found, so every field of a
 * constructed instance refers to a view inside rootView.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class LayoutIdentityInformaitonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView frontView;

  @NonNull
  public final ImageView handheldPic;

  @NonNull
  public final LinearLayout handheldPicLayout;

  @NonNull
  public final EditText idStartTime;

  @NonNull
  public final EditText idValidTime;

  @NonNull
  public final TextView identityNextStep;

  @NonNull
  public final EditText identityNumber;

  @NonNull
  public final EditText legalName;

  public LayoutIdentityInformaitonBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backView, @NonNull ImageView frontView, @NonNull ImageView handheldPic,
      @NonNull LinearLayout handheldPicLayout, @NonNull EditText idStartTime,
      @NonNull EditText idValidTime, @NonNull TextView identityNextStep,
      @NonNull EditText identityNumber, @NonNull EditText legalName) {
    this.rootView = rootView;
    this.backView = backView;
    this.frontView = frontView;
    this.handheldPic = handheldPic;
    this.handheldPicLayout = handheldPicLayout;
    this.idStartTime = idStartTime;
    this.idValidTime = idValidTime;
    this.identityNextStep = identityNextStep;
    this.identityNumber = identityNumber;
    this.legalName = legalName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentityInformaitonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentityInformaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching makes inflate return the ScrollView root itself while
    // still shaping its layout params for parent.
    View root = inflater.inflate(R.layout.layout_identity_informaiton, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the view handed to bind is the root whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentityInformaitonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw below,
    // and id carries the ID that was being looked up.
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.front_view;
      ImageView frontView = rootView.findViewById(id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.handheld_pic;
      ImageView handheldPic = rootView.findViewById(id);
      if (handheldPic == null) {
        break missingId;
      }

      id = R.id.handheld_pic_layout;
      LinearLayout handheldPicLayout = rootView.findViewById(id);
      if (handheldPicLayout == null) {
        break missingId;
      }

      id = R.id.id_start_time;
      EditText idStartTime = rootView.findViewById(id);
      if (idStartTime == null) {
        break missingId;
      }

      id = R.id.id_valid_time;
      EditText idValidTime = rootView.findViewById(id);
      if (idValidTime == null) {
        break missingId;
      }

      id = R.id.identity_next_step;
      TextView identityNextStep = rootView.findViewById(id);
      if (identityNextStep == null) {
        break missingId;
      }

      // This lookup uses the resource named identityNumber, unlike the underscore-style IDs around
      // it, so renaming that ID in the layout must keep this reference in step.
      id = R.id.identityNumber;
      EditText identityNumber = rootView.findViewById(id);
      if (identityNumber == null) {
        break missingId;
      }

      id = R.id.legal_name;
      EditText legalName = rootView.findViewById(id);
      if (legalName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; another root type fails here with
      // ClassCastException rather than the missing-view error.
      return new LayoutIdentityInformaitonBinding((ScrollView) rootView, backView, frontView,
          handheldPic, handheldPicLayout, idStartTime, idValidTime, identityNextStep,
          identityNumber, legalName);
    }
    // Only the first absent view is reported. For example, if both front_view and legal_name are
    // missing, the message names front_view because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
