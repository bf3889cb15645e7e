/*
 * Binds the item_image_list layout: a RelativeLayout root with an image view, a TextView under
 * image_selected_bg and a selected_tag image view. Callers inflate through the static inflate
 * methods or call bind on an existing root. bind resolves the three ids in order and constructs
 * the binding only if all are found. Otherwise it throws a NullPointerException carrying the
 * missing id's name.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as TextView even though its id reads like a background, so the layout must declare a
   * TextView or a subclass under image_selected_bg.
   */
  @NonNull
  public final TextView imageSelectedBg;

  @NonNull
  public final ImageView selectedTag;

  /**
   * Reached only through bind, which guarantees each argument is non-null.
   */
  private ItemImageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView imageSelectedBg, @NonNull ImageView selectedTag) {
    this.rootView = rootView;
    this.image = image;
    this.imageSelectedBg = imageSelectedBg;
    this.selectedTag = selectedTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML layout_ attributes of the root are dropped, and the caller supplies
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields matching layout params. Attachment happens
    // below and needs a non-null parent if requested.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks image, then image_selected_bg, then selected_tag. The id left in id when breaking out
    // is the first one not found.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_selected_bg;
      TextView imageSelectedBg = rootView.findViewById(id);
      if (imageSelectedBg == null) {
        break missingId;
      }

      id = R.id.selected_tag;
      ImageView selectedTag = rootView.findViewById(id);
      if (selectedTag == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and it is reached only when all three lookups
      // succeeded.
      return new ItemImageListBinding((RelativeLayout) rootView, image, imageSelectedBg,
          selectedTag);
    }
    // Produces the "package:type/entry" name of the failing id, so the thrown message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
