/*
 * Builds its view in code: a scroll view wrapping a vertical layout with one full-width image per
 * URL from the arguments, loaded through GlideHelper.
 */
package net.lanroto.app.store.goods.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.common.utils.glide.GlideHelper;

/**
 * The goods detail photos ("photo_url"), one under the other, full width.
 */
public class McGoodsPhotoShowFragment extends Fragment {

    /**
     * Putting the URLs in the arguments keeps them across fragment recreation, unlike a field.
     */
    public static McGoodsPhotoShowFragment newInstance(String[] photos) {
        McGoodsPhotoShowFragment fragment = new McGoodsPhotoShowFragment();
        Bundle args = new Bundle();
        args.putStringArray("photo_url", photos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout photos = new LinearLayout(inflater.getContext());
        photos.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so all images go into this one layout.
        scrollView.addView(photos);
        // Missing arguments or a missing key give null, which leaves the layout empty rather than
        // failing.
        String[] urls = getArguments() == null ? null : getArguments().getStringArray("photo_url");
        for (int i = 0; urls != null && i < urls.length; i++) {
            ImageView photo = new ImageView(inflater.getContext());
            // With width matching the parent and height wrapping, adjustViewBounds lets each image
            // keep its aspect ratio.
            photo.setAdjustViewBounds(true);
            photos.addView(photo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideHelper.displayImage(inflater.getContext(), urls[i], photo);
        }
        return scrollView;
    }
}
