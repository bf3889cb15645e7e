/*
 * Binds the item_video_intro layout into one object so that a video introduction entry can be
 * filled directly. The layout is a LinearLayout root holding a nested LinearLayout, a
 * RoundAngleImageView and four TextViews. inflate builds the view tree and always hands it to
 * bind. bind checks the six children in field order and either builds the binding or throws an
 * exception naming the first missing ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.RoundAngleImageView;

public final class ItemVideoIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, separate from the root. It is looked up by ID and required just like
   * the text fields.
   */
  @NonNull
  public final LinearLayout videoFocusView;

  @NonNull
  public final RoundAngleImageView videoImgIv;

  @NonNull
  public final TextView videoPriceTv;

  @NonNull
  public final TextView videoTitleTv;

  @NonNull
  public final TextView videoWatchCountTv;

  @NonNull
  public final TextView viewIntroTv;

  /**
   * Private; only bind calls it, after all six children were found.
   */
  private ItemVideoIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoFocusView, @NonNull RoundAngleImageView videoImgIv,
      @NonNull TextView videoPriceTv, @NonNull TextView videoTitleTv,
      @NonNull TextView videoWatchCountTv, @NonNull TextView viewIntroTv) {
    this.rootView = rootView;
    this.videoFocusView = videoFocusView;
    this.videoImgIv = videoImgIv;
    this.videoPriceTv = videoPriceTv;
    this.videoTitleTv = videoTitleTv;
    this.videoWatchCountTv = videoWatchCountTv;
    this.viewIntroTv = viewIntroTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the entry is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIntroBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block carries the ID of the
    // view that was missing.
    missingId: {
      id = R.id.video_focus_view;
      LinearLayout videoFocusView = rootView.findViewById(id);
      if (videoFocusView == null) {
        break missingId;
      }

      id = R.id.video_img_iv;
      // Assigning the lookup result to RoundAngleImageView throws ClassCastException if the view
      // under video_img_iv is of another class.
      RoundAngleImageView videoImgIv = rootView.findViewById(id);
      if (videoImgIv == null) {
        break missingId;
      }

      id = R.id.video_price_tv;
      TextView videoPriceTv = rootView.findViewById(id);
      if (videoPriceTv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      id = R.id.video_watch_count_tv;
      TextView videoWatchCountTv = rootView.findViewById(id);
      if (videoWatchCountTv == null) {
        break missingId;
      }

      id = R.id.view_intro_tv;
      TextView viewIntroTv = rootView.findViewById(id);
      if (viewIntroTv == null) {
        break missingId;
      }

      // The root cast and the constructor run only when all six lookups succeeded. The root must
      // be a LinearLayout.
      return new ItemVideoIntroBinding((LinearLayout) rootView, videoFocusView, videoImgIv,
          videoPriceTv, videoTitleTv, videoWatchCountTv, viewIntroTv);
    }
    // Example: if the first five views exist but view_intro_tv does not, id is R.id.view_intro_tv,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
