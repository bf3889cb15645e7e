/*
 * Binds the dialog_feedback_layout view tree, a LinearLayout root plus eight views found by ID.
 * One of them is the app's own MediaIconContainer, and the others are standard widgets and
 * containers. The inflate overloads build the views and defer to bind, which looks up each ID in a
 * fixed order. bind either returns a fully populated binding or throws for the first absent ID.
 * Callers read the public fields and getRoot directly; the class holds no other state.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.media.MediaIconContainer;

public final class DialogFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the layout element under btn_comment may be any TextView
   * subclass, and a non-TextView fails the typed assignment in bind.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * The only field typed with an app class; its type comes from the assignment target of the
   * media_icon lookup in bind.
   */
  @NonNull
  public final MediaIconContainer mediaIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topBar;

  private DialogFeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComment,
      @NonNull EditText etComment, @NonNull ImageView ivClose, @NonNull LinearLayout llBottomBar,
      @NonNull MediaIconContainer mediaIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llBottomBar = llBottomBar;
    this.mediaIcon = mediaIcon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters at this point. Attaching is
    // done separately below so that it depends on the flag alone.
    View root = inflater.inflate(R.layout.dialog_feedback_layout, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for attachment. A null parent together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.btn_comment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.media_icon;
      // findViewById infers its result type from this assignment, so a view under media_icon of
      // another class throws ClassCastException here rather than being reported as missing.
      MediaIconContainer mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new DialogFeedbackLayoutBinding((LinearLayout) rootView, btnComment, etComment,
          ivClose, llBottomBar, mediaIcon, recyclerView, title, topBar);
    }
    // Worked case: if et_comment is absent, id was last set to R.id.et_comment. The message then
    // reads Missing required view with ID: com.jalvilio.wkApp:id/et_comment, and iv_close and the
    // later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
