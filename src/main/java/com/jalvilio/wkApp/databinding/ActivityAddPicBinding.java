/*
 * Binds activity_add_pic, a LinearLayout screen with five grid views, a recycler view, submit,
 * cancel and log buttons, a home icon and several row and section containers. These become
 * seventeen final view fields of one holder. Callers inflate the layout or bind an existing tree,
 * and both paths reach bind, which resolves the ids one by one in a fixed order and breaks out at
 * the first missing one. The private constructor runs only when all are found, so no field of a
 * returned binding is null; getRoot gives the outer LinearLayout.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityAddPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPicHomeIv;

  @NonNull
  public final LinearLayout addPicLl;

  @NonNull
  public final LinearLayout addPicVideoLayout;

  /**
   * TableRow rows are looked up like any other view; findViewById searches the whole tree, so
   * their depth inside table layouts does not matter.
   */
  @NonNull
  public final TableRow addPicVideoTr;

  @NonNull
  public final GridView beforeGrid;

  @NonNull
  public final GridView beforeVideoGrid;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * classifyGridView and classifyRv both exist; the layout must hold a GridView under
   * classify_gridView and a RecyclerView under classify_rv, and each is checked on its own.
   */
  @NonNull
  public final GridView classifyGridView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final LinearLayout finish2PicLayout;

  @NonNull
  public final TableRow finish2PicTr;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout llAddBefore;

  @NonNull
  public final LinearLayout llAddVideoBefore;

  @NonNull
  public final Button showLog;

  @NonNull
  public final GridView videoGrid;

  /**
   * The call at the end of bind passes arguments in this exact order; with five GridViews and five
   * LinearLayouts besides the root, a reordering would still compile but would put views into the
   * wrong fields.
   */
  private ActivityAddPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPicHomeIv,
      @NonNull LinearLayout addPicLl, @NonNull LinearLayout addPicVideoLayout,
      @NonNull TableRow addPicVideoTr, @NonNull GridView beforeGrid,
      @NonNull GridView beforeVideoGrid, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull GridView classifyGridView, @NonNull RecyclerView classifyRv,
      @NonNull LinearLayout finish2PicLayout, @NonNull TableRow finish2PicTr,
      @NonNull GridView gridview, @NonNull LinearLayout llAddBefore,
      @NonNull LinearLayout llAddVideoBefore, @NonNull Button showLog,
      @NonNull GridView videoGrid) {
    this.rootView = rootView;
    this.addPicHomeIv = addPicHomeIv;
    this.addPicLl = addPicLl;
    this.addPicVideoLayout = addPicVideoLayout;
    this.addPicVideoTr = addPicVideoTr;
    this.beforeGrid = beforeGrid;
    this.beforeVideoGrid = beforeVideoGrid;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.classifyGridView = classifyGridView;
    this.classifyRv = classifyRv;
    this.finish2PicLayout = finish2PicLayout;
    this.finish2PicTr = finish2PicTr;
    this.gridview = gridview;
    this.llAddBefore = llAddBefore;
    this.llAddVideoBefore = llAddVideoBefore;
    this.showLog = showLog;
    this.videoGrid = videoGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps bind working on the layout's
    // own LinearLayout root; with attach true the inflater would return the parent instead, and
    // the cast in bind would not apply.
    View root = inflater.inflate(R.layout.activity_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPicBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_pic_home_iv;
      ImageView addPicHomeIv = rootView.findViewById(id);
      if (addPicHomeIv == null) {
        break missingId;
      }

      id = R.id.add_pic_ll;
      LinearLayout addPicLl = rootView.findViewById(id);
      if (addPicLl == null) {
        break missingId;
      }

      id = R.id.add_pic_video_layout;
      LinearLayout addPicVideoLayout = rootView.findViewById(id);
      if (addPicVideoLayout == null) {
        break missingId;
      }

      id = R.id.add_pic_video_tr;
      TableRow addPicVideoTr = rootView.findViewById(id);
      if (addPicVideoTr == null) {
        break missingId;
      }

      // The ids here mix underscores and camel case, as in beforeGrid and ll_addBefore; each R.id
      // name must be written exactly as the layout spells it.
      id = R.id.beforeGrid;
      GridView beforeGrid = rootView.findViewById(id);
      if (beforeGrid == null) {
        break missingId;
      }

      id = R.id.beforeVideoGrid;
      GridView beforeVideoGrid = rootView.findViewById(id);
      if (beforeVideoGrid == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.classify_gridView;
      GridView classifyGridView = rootView.findViewById(id);
      if (classifyGridView == null) {
        break missingId;
      }

      id = R.id.classify_rv;
      RecyclerView classifyRv = rootView.findViewById(id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.finish2_pic_layout;
      LinearLayout finish2PicLayout = rootView.findViewById(id);
      if (finish2PicLayout == null) {
        break missingId;
      }

      id = R.id.finish2_pic_tr;
      TableRow finish2PicTr = rootView.findViewById(id);
      if (finish2PicTr == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_addBefore;
      LinearLayout llAddBefore = rootView.findViewById(id);
      if (llAddBefore == null) {
        break missingId;
      }

      id = R.id.ll_addVideoBefore;
      LinearLayout llAddVideoBefore = rootView.findViewById(id);
      if (llAddVideoBefore == null) {
        break missingId;
      }

      id = R.id.show_log;
      Button showLog = rootView.findViewById(id);
      if (showLog == null) {
        break missingId;
      }

      // video_grid is the last lookup, so the error names it only when the other sixteen ids were
      // found.
      id = R.id.video_grid;
      GridView videoGrid = rootView.findViewById(id);
      if (videoGrid == null) {
        break missingId;
      }

      // The cast assumes that the top element of activity_add_pic is a LinearLayout; any other
      // root type throws a ClassCastException here, after all the lookups have succeeded.
      return new ActivityAddPicBinding((LinearLayout) rootView, addPicHomeIv, addPicLl,
          addPicVideoLayout, addPicVideoTr, beforeGrid, beforeVideoGrid, btnCancel, btnSubmit,
          classifyGridView, classifyRv, finish2PicLayout, finish2PicTr, gridview, llAddBefore,
          llAddVideoBefore, showLog, videoGrid);
    }
    // getResourceName gives "package:type/entry", e.g. "com.jalvilio.wkApp:id/show_log", so the error
    // names the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
