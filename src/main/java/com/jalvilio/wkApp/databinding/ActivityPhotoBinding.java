/*
 * Binds the activity_photo layout, a LinearLayout root, to nine children: two Buttons, a
 * FrameLayout, an ImageView, two LinearLayouts, two RecyclerViews and a TextView. inflate creates
 * the view tree, optionally attaches it, then hands the root to bind. bind resolves the children
 * in a fixed order and builds the binding only when none is absent. A missing child aborts with a
 * NullPointerException carrying its resource name, so the caller gets either every view or none.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhotoPreview;

  @NonNull
  public final Button btnPhotoSend;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPhotoBack;

  @NonNull
  public final LinearLayout llFolderContent;

  @NonNull
  public final RecyclerView rvPhotoFolderList;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvPhotoFolder;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every argument
   * that reaches it has already passed a null check.
   */
  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhotoPreview,
      @NonNull Button btnPhotoSend, @NonNull FrameLayout flContent, @NonNull ImageView ivPhotoBack,
      @NonNull LinearLayout llFolderContent, @NonNull RecyclerView rvPhotoFolderList,
      @NonNull RecyclerView rvPhotoList, @NonNull LinearLayout topBar,
      @NonNull TextView tvPhotoFolder) {
    this.rootView = rootView;
    this.btnPhotoPreview = btnPhotoPreview;
    this.btnPhotoSend = btnPhotoSend;
    this.flContent = flContent;
    this.ivPhotoBack = ivPhotoBack;
    this.llFolderContent = llFolderContent;
    this.rvPhotoFolderList = rvPhotoFolderList;
    this.rvPhotoList = rvPhotoList;
    this.topBar = topBar;
    this.tvPhotoFolder = tvPhotoFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; the addView below then attaches it, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id left at the value of the lookup that failed.
    missingId: {
      id = R.id.btn_photo_preview;
      Button btnPhotoPreview = rootView.findViewById(id);
      if (btnPhotoPreview == null) {
        break missingId;
      }

      id = R.id.btn_photo_send;
      Button btnPhotoSend = rootView.findViewById(id);
      if (btnPhotoSend == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_photo_back;
      ImageView ivPhotoBack = rootView.findViewById(id);
      if (ivPhotoBack == null) {
        break missingId;
      }

      id = R.id.ll_folder_content;
      LinearLayout llFolderContent = rootView.findViewById(id);
      if (llFolderContent == null) {
        break missingId;
      }

      id = R.id.rv_photo_folder_list;
      RecyclerView rvPhotoFolderList = rootView.findViewById(id);
      if (rvPhotoFolderList == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      // Example: if every lookup through rv_photo_list succeeds but top_bar is missing, seven
      // views have been found, id equals R.id.top_bar at the break, and the exception reports that
      // resource's name.
      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_photo_folder;
      TextView tvPhotoFolder = rootView.findViewById(id);
      if (tvPhotoFolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type passes all nine
      // lookups and then fails here with ClassCastException.
      return new ActivityPhotoBinding((LinearLayout) rootView, btnPhotoPreview, btnPhotoSend,
          flContent, ivPhotoBack, llFolderContent, rvPhotoFolderList, rvPhotoList, topBar,
          tvPhotoFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
