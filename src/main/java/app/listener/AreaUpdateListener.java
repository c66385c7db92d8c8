/*
 * Handles a dialog click by removing one marker from the map area activity, which it reaches
 * through the holder, and then rebuilding the polygon from the points left. The handler reads and
 * changes the activity's point list, marker list, current shape, map, area label and next button.
 * After the rebuild, the number left in the area label decides whether the next button is shown.
 */
package app.listener;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import c.d.b.d.j.h.g;
import c.d.b.d.j.h.h;

import com.norvozo.batterysolarcalculator.MapAreaCalculatorActivityHolder;
import com.norvozo.batterysolarcalculator.R;

import java.text.DecimalFormat;
import java.util.Objects;

//Markers Event Listener
public class AreaUpdateListener implements DialogInterface.OnClickListener{
    public final MapAreaCalculatorActivityHolder owner;
    public final c.d.b.d.j.h.c_2 marker;
    public AreaUpdateListener(MapAreaCalculatorActivityHolder owner, c.d.b.d.j.h.c_2 marker){
        this.owner = owner;
        this.marker = marker;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Any exception while removing the marker shows an error toast, and the redraw below still
        // runs.
        try {
            owner.activity.polygonPoints.remove(marker.a());
            owner.activity.markers.remove(marker);

            Objects.requireNonNull(marker);
            try {
                marker.a.k();
            } catch(RemoteException e) {
                throw new h(e);
            }
        }catch (Exception e){
            Toast.makeText(owner.activity, owner.activity.getString(R.string.simple_error_toast)+e, Toast.LENGTH_SHORT).show();
        }
        if (owner.activity.currentShape != null) owner.activity.currentShape.a();
        // With no markers left, no shape is built and the label keeps its previous text.
        if (owner.activity.markers.size() !=0){
            g shape = new g();
            shape.q(owner.activity.polygonPoints); //レイヤー座標設定
            shape.k = true;
            owner.activity.currentShape = owner.activity.googleMap.b(shape);
            owner.activity.currentShape.c(Color.rgb(0,0,0));
            // With this pattern an area of 12345.678 is shown as 12,345.68.
            DecimalFormat formatter = new DecimalFormat("#,###.##");
            double area = c.d.b.e.a_2.b(owner.activity.polygonPoints);
            owner.activity.areaTextView.setText(owner.activity.getString(R.string.map_area_text) +" "+formatter.format(area) + " m²");
            if (owner.activity.polygonPoints != null){
                if (owner.activity.currentShape == null) return;
                owner.activity.currentShape.b(Color.parseColor("#8F009688"));
            }else{
                owner.activity.currentShape.b(Color.TRANSPARENT);
            }
            marker.a();
        }
        // Only digits and dots are kept, so a zero area leaves exactly 0 and hides the button,
        // while 0.5 leaves 0.5 and shows it.
        if (owner.activity.areaTextView.getText().toString().replaceAll("[^0-9.]", "").equals("0")){
            owner.activity.nextButton.setVisibility(View.GONE);
        }else {
            owner.activity.nextButton.setVisibility(View.VISIBLE);
        }
    }

}
