/*
 * Maps the frag_video_my layout onto eleven public view fields and its LinearLayout root. inflate
 * creates the tree from the layout and hands the root to bind. bind looks each view up by id in a
 * fixed order and either builds the binding with all of them or throws, naming the first id it
 * could not find. The one-argument inflate uses no parent and never attaches. Fields are final, so
 * each instance stays tied to the one tree it was built from.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragVideoMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout centerMyFrame;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout uses for this divider.
   * The same holds for videoCenterCollectDivideView.
   */
  @NonNull
  public final View videoCenterBuyDivideView;

  @NonNull
  public final LinearLayout videoCenterBuyView;

  @NonNull
  public final View videoCenterCollectDivideView;

  @NonNull
  public final LinearLayout videoCenterCollectView;

  /**
   * CircleImageView comes from the de.hdodenhof library. The layout element with this id must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView videoCenterHeadIv;

  @NonNull
  public final TextView videoCenterMyTv;

  @NonNull
  public final TextView videoCenterNameTv;

  @NonNull
  public final TextView videoCenterTelTv;

  private FragVideoMyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout centerMyFrame,
      @NonNull ImageView homeIv, @NonNull LinearLayout titleLl,
      @NonNull View videoCenterBuyDivideView, @NonNull LinearLayout videoCenterBuyView,
      @NonNull View videoCenterCollectDivideView, @NonNull LinearLayout videoCenterCollectView,
      @NonNull CircleImageView videoCenterHeadIv, @NonNull TextView videoCenterMyTv,
      @NonNull TextView videoCenterNameTv, @NonNull TextView videoCenterTelTv) {
    this.rootView = rootView;
    this.centerMyFrame = centerMyFrame;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoCenterBuyDivideView = videoCenterBuyDivideView;
    this.videoCenterBuyView = videoCenterBuyView;
    this.videoCenterCollectDivideView = videoCenterCollectDivideView;
    this.videoCenterCollectView = videoCenterCollectView;
    this.videoCenterHeadIv = videoCenterHeadIv;
    this.videoCenterMyTv = videoCenterMyTv;
    this.videoCenterNameTv = videoCenterNameTv;
    this.videoCenterTelTv = videoCenterTelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds layout params for the root from it but does not add it.
    // Adding happens only below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_video_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoMyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the view
    // just found missing. No later views are looked up after the first miss.
    missingId: {
      id = R.id.center_my_frame;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      FrameLayout centerMyFrame = rootView.findViewById(R.id.center_my_frame);
      if (centerMyFrame == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(R.id.home_iv);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_center_buy_divide_view;
      View videoCenterBuyDivideView = rootView.findViewById(R.id.video_center_buy_divide_view);
      if (videoCenterBuyDivideView == null) {
        break missingId;
      }

      id = R.id.video_center_buy_view;
      LinearLayout videoCenterBuyView = rootView.findViewById(R.id.video_center_buy_view);
      if (videoCenterBuyView == null) {
        break missingId;
      }

      id = R.id.video_center_collect_divide_view;
      View videoCenterCollectDivideView = rootView.findViewById(R.id.video_center_collect_divide_view);
      if (videoCenterCollectDivideView == null) {
        break missingId;
      }

      id = R.id.video_center_collect_view;
      LinearLayout videoCenterCollectView = rootView.findViewById(R.id.video_center_collect_view);
      if (videoCenterCollectView == null) {
        break missingId;
      }

      id = R.id.video_center_head_iv;
      CircleImageView videoCenterHeadIv = rootView.findViewById(R.id.video_center_head_iv);
      if (videoCenterHeadIv == null) {
        break missingId;
      }

      id = R.id.video_center_my_tv;
      TextView videoCenterMyTv = rootView.findViewById(R.id.video_center_my_tv);
      if (videoCenterMyTv == null) {
        break missingId;
      }

      id = R.id.video_center_name_tv;
      TextView videoCenterNameTv = rootView.findViewById(R.id.video_center_name_tv);
      if (videoCenterNameTv == null) {
        break missingId;
      }

      id = R.id.video_center_tel_tv;
      TextView videoCenterTelTv = rootView.findViewById(R.id.video_center_tel_tv);
      if (videoCenterTelTv == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new FragVideoMyBinding((LinearLayout) rootView, centerMyFrame, homeIv, titleLl,
          videoCenterBuyDivideView, videoCenterBuyView, videoCenterCollectDivideView,
          videoCenterCollectView, videoCenterHeadIv, videoCenterMyTv, videoCenterNameTv,
          videoCenterTelTv);
    }
    // For example, if only video_center_tel_tv is absent, the ten earlier checks pass and id ends
    // as R.id.video_center_tel_tv. Its resource name, in package:type/entry form, then goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
