// Stand-in for the Maps SDK's SupportMapFragment (the map renderer is not rebuilt): a platform
// Fragment showing a blank placeholder, whose map is the recording MapHost.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.internal.MapHost;

public class SupportMapFragment extends Fragment {
    public final MapHost a = new MapHost();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(170, 210, 170));
        return placeholder;
    }

    // getMapAsync
    public void e(c.d.b.d.j.d_2 callback) {
        callback.c(new c.d.b.d.j.b_2(a));
    }
}
