// Stand-in for the AR module's AugmentedRealityActivity (com.alrador.armodule), written for this
// build. A plain stand-in: the real screen overlays markers on the camera image using location and
// motion sensors, and no camera or sensors can be had here. It lays out no camera: onCreate lets
// the subclass fill a Configuration (setup), then shows a title bar built from the toolbar hooks
// (with a back button that finishes when homeButtonActive) above a plain list of the titles of
// the markers loadData returns, coloured with the configured primary colours. Tapping a marker
// calls openDetailPage with its id and url. The location and gyroscope hooks (getCurrentLocation,
// dialogNotLocation, dialogNotGyroscope) belong to the camera screen and are not called here.
package com.alrador.armodule;

import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrador.armodule.Models.ARMarker;

import java.util.ArrayList;
import java.util.List;

public abstract class AugmentedRealityActivity extends AppCompatActivity {

    public abstract void setup(Configuration configuration);

    public abstract List<ARMarker> loadData();

    public abstract void openDetailPage(String id, String url);

    public abstract void dialogNotLocation();

    public abstract void dialogNotGyroscope(int error);

    public abstract String getToolbarTitle();

    public abstract float getToolbarTitleSize();

    public abstract int getToolbarBackgroundColor();

    public abstract int getToolbarTitleColor();

    public abstract boolean homeButtonActive();

    public abstract Location getCurrentLocation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = new Configuration();
        setup(configuration);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<ARMarker> markers = loadData();
        if (markers == null) markers = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ARMarker marker : markers) titles.add(marker.getTitle() == null ? "" : marker.getTitle());
        ListView list = new ListView(this);
        list.setBackgroundColor(configuration.primaryColor);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(configuration.primaryTextColor);
                return row;
            }
        });
        final List<ARMarker> shown = markers;
        list.setOnItemClickListener((parent, view, position, id) ->
                openDetailPage(shown.get(position).getId(), shown.get(position).getUrl()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private View toolbar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(getToolbarBackgroundColor());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        if (homeButtonActive()) {
            TextView back = new TextView(this);
            back.setText("\u2190");
            back.setContentDescription("Back");
            back.setTextColor(getToolbarTitleColor());
            back.setTextSize(TypedValue.COMPLEX_UNIT_SP, getToolbarTitleSize());
            back.setPadding(0, 0, padding, 0);
            back.setOnClickListener(v -> finish());
            bar.addView(back);
        }
        TextView title = new TextView(this);
        title.setText(getToolbarTitle());
        title.setTextColor(getToolbarTitleColor());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, getToolbarTitleSize());
        bar.addView(title);
        return bar;
    }
}
