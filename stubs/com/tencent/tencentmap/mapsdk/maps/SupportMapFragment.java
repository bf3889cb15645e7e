// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.SupportMapFragment (a renderer: an empty View, no map tiles).
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Shows an empty FrameLayout; {@link #getMap()} gives the stand-in {@link TencentMap}, which draws nothing. */
public class SupportMapFragment extends Fragment {

    private final TencentMap mMap = new TencentMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public TencentMap getMap() {
        return mMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDestroy() {
        mMap.destroy();
        super.onDestroy();
    }
}
