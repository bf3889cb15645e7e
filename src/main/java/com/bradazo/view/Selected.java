package com.bradazo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvilio.wkApp.R;

/**
 * Image view that keeps its own selected flag and swaps between the selected and unselected icon
 * on every setSelected.
 */
public class Selected extends AppCompatImageView {
    private boolean isSelected = false;

    public Selected(Context context) {
        this(context, null);
    }

    public Selected(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Selected(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shows the unselected icon from construction on, before any setSelected call.
        changeStates(false);
    }

    private void changeStates(boolean select) {
        final Resources resources = getResources();
        Drawable drawable = resources.getDrawable(select ?
                R.drawable.sends_pictures_select_icon_selected :
                R.drawable.sends_pictures_select_icon_unselected, null);
        setImageDrawable(drawable);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        changeStates(isSelected);
    }


}
