/*
 * Caches the row checkbox and makes it non-clickable, so taps go to the row handler that toggles
 * selection.
 */
package com.jalvilio.wkApp.adapter.base;

import android.view.View;
import android.widget.CheckBox;

import com.jalvilio.common.recycler.BaseViewHolder;

public class SelectedViewHolder extends BaseViewHolder {
  CheckBox checkBox;

  public SelectedViewHolder(View itemView) {
    super(itemView);
    checkBox = itemView.findViewById(android.R.id.checkbox);
    checkBox.setClickable(false);
  }
}
