/*
 * Gives typed access to the views of the item_loud_speaker layout: a FrameLayout root with three
 * TextViews and one plain View named line. The one-argument inflate passes a null parent to the
 * three-argument form, which inflates the layout and hands the root to bind. bind resolves the
 * four children in a fixed order and builds the object only when all are found. The public
 * constructor lets callers assemble an instance from views they already hold.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemLoudSpeakerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView changeVolume;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loudspeakerId;

  @NonNull
  public final TextView loudspeakerSetting;

  public ItemLoudSpeakerBinding(@NonNull FrameLayout rootView, @NonNull TextView changeVolume,
      @NonNull View line, @NonNull TextView loudspeakerId, @NonNull TextView loudspeakerSetting) {
    this.rootView = rootView;
    this.changeVolume = changeVolume;
    this.line = line;
    this.loudspeakerId = loudspeakerId;
    this.loudspeakerSetting = loudspeakerSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoudSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from its XML layout attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoudSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the explicit addView below is the only
    // attach step. Passing true as well would add the view twice.
    View root = inflater.inflate(R.layout.item_loud_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoudSpeakerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked as change_volume, line, loudspeaker_id, loudspeaker_setting. When
      // several are missing, only the first in this order is reported.
      id = R.id.change_volume;
      TextView changeVolume = rootView.findViewById(id);
      if (changeVolume == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any widget carrying this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loudspeaker_id;
      TextView loudspeakerId = rootView.findViewById(id);
      if (loudspeakerId == null) {
        break missingId;
      }

      id = R.id.loudspeaker_setting;
      TextView loudspeakerSetting = rootView.findViewById(id);
      if (loudspeakerSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemLoudSpeakerBinding((FrameLayout) rootView, changeVolume, line, loudspeakerId,
          loudspeakerSetting);
    }
    // The numeric id from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
