package com.jalvilio.wkApp.ui.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.ui.home.HomeGridItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Taps a tile of the home tab's grid, found by its title, as the user would. */
final class HomeGrid {
    private HomeGrid() {
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView rv, int titleResId) {
        if (rv.getAdapter() == null) {
            return -1;
        }
        List<Object> items = ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HomeGridItem && ((HomeGridItem) items.get(i)).getTitleResId() == titleResId) {
                return i;
            }
        }
        return -1;
    }

    static void tap(ActivityController<MainActivity> main, int titleResId) {
        View home = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
        RecyclerView rv = home.findViewById(R.id.recycler_view);
        Session.waitUntil("home tile shown", () -> position(rv, titleResId) >= 0);
        int pos = position(rv, titleResId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        holder.itemView.performClick();
        Session.idle();
    }
}
