/*
 * Binds the native ad info layout, whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. The parent therefore becomes the binding's root. bind
 * finds seven children beneath it: a background view, a download card and its text, a logo image
 * and its card, and description and title texts. Only one inflate overload exists, and it requires
 * a parent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class LayoutNativeUnifiedAdInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View adInfoBackground;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final TextView btnDownloadText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CardView imgLogoCard;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  public LayoutNativeUnifiedAdInfoBinding(@NonNull View rootView, @NonNull View adInfoBackground,
      @NonNull CardView btnDownload, @NonNull TextView btnDownloadText, @NonNull ImageView imgLogo,
      @NonNull CardView imgLogoCard, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adInfoBackground = adInfoBackground;
    this.btnDownload = btnDownload;
    this.btnDownloadText = btnDownloadText;
    this.imgLogo = imgLogo;
    this.imgLogoCard = imgLogoCard;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeUnifiedAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException naming parent, since the
    // @NonNull annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the parsed views to parent and returns parent, so the
    // returned view is ignored and parent itself is bound next.
    inflater.inflate(R.layout.layout_native_unified_ad_info, parent);
    // Lookups search all of parent's descendants, so a view already in parent with one of these
    // ids may be found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeUnifiedAdInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ad_info_background;
      View adInfoBackground = rootView.findViewById(id);
      if (adInfoBackground == null) {
        break missingId;
      }

      id = R.id.btn_download;
      CardView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_download_text;
      TextView btnDownloadText = rootView.findViewById(id);
      if (btnDownloadText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_card;
      CardView imgLogoCard = rootView.findViewById(id);
      if (imgLogoCard == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so bind accepts any View that contains all seven
      // ids.
      return new LayoutNativeUnifiedAdInfoBinding(rootView, adInfoBackground, btnDownload,
          btnDownloadText, imgLogo, imgLogoCard, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
