/*
 * Lets the user outline a land plot on a satellite map and returns it to the screen that started
 * this one. There are two modes. In manual mode (isManual true) the user taps vertices. In collect
 * mode, GPS fixes are recorded while the user walks. The state field gates which callbacks act:
 * taps, drags and recorded fixes count only while state is 1. Points build up in currentPoint, and
 * the draft overlays are rebuilt after every change. Confirming builds a Plot (area, centroid
 * label, polygon) and an info window, whose callbacks lead to onConfirm (return a LandProtocol) or
 * onRetry.
 */
package com.jalvonia.nfgj.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.garrevex.common.ui.base.BaseActivity;
import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ZcCommonKt;
import com.jalvonia.nfgj.databinding.ActivityPlotDrawBinding;
import com.jalvonia.nfgj.http.bean.FarmersInfo;
import com.jalvonia.nfgj.http.bean.LandProtocol;
import com.jalvonia.nfgj.http.bean.PlotsInfoVo;
import com.jalvonia.nfgj.ui.common.LocationHelp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ColorResolver;
import unnamed.MapMarkerHelper;
import unnamed.PlotInfoWindowAdapter;
import unnamed.ToastUtil;
import unnamed.AppLogger;

/**
 * The activity is its own listener for view clicks, location fixes, map taps, marker drags and the
 * info window's onConfirm/onRetry, so all drawing state lives in the fields below.
 */
public class PlotDrawAddActivity extends BaseActivity<ActivityPlotDrawBinding> implements View.OnClickListener, AMapLocationListener, AMap.OnMapClickListener, AMap.OnMarkerDragListener, PlotInfoWindowAdapter.PlotInfoWindowListener {

    /**
     * Taken from the map view once in initView; if it is null there, no map listeners are
     * registered and nothing can be drawn.
     */
    private AMap mMap;
    private UiSettings mUiSettings;
    /**
     * onMapClick and onMarkerDrag act only at 1. label_six toggles between 1 and 2. In collect
     * mode, fixes are recorded only at 1, so pausing (2) stops recording without dropping points.
     */
    private int state = 0;// 0 初始状态 1 正在绘制 2 绘制暂停 3 确认绘制
    /**
     * Vertices in drawing order, shared by both modes and serialised by onConfirm. In manual mode,
     * index i lines up with currentMarker index i.
     */
    private ArrayList<LatLng> currentPoint;
    /**
     * Manual-mode vertex markers. Index 0 is the red start marker; it is replaced at the front on
     * every new tap so that the indexes stay aligned with currentPoint.
     */
    private ArrayList<Marker> currentMarker;
    /**
     * Draft outline and fill. They are never edited in place: each change removes the old overlay
     * and adds a new one.
     */
    private Polyline currentPolyline;
    private Polygon currentPolygon;
    /**
     * When non-null, the first fix does not move the camera, undo will not remove the last
     * remaining vertex, and the info window adapter is given true.
     */
    private PlotsInfoVo mPlotsInfoVo;

    /**
     * Holds the first successful fix. That fix only centres the camera; only later fixes can be
     * recorded into a collect-mode track.
     */
    private LatLng mCurrentLatLng = null;
    /**
     * True for tap drawing, false for GPS collection; switched by panel_middle and panel_bottom.
     */
    private boolean isManual = true;

    /**
     * Finds the centroid on a sphere. Each vertex becomes a unit vector, the vectors are averaged,
     * and the mean is turned back into latitude and longitude. Example: (0,0) and (0,90) give
     * vectors (1,0,0) and (0,1,0), mean (0.5,0.5,0), longitude atan2(0.5,0.5)=45°, latitude
     * atan2(0,0.707)=0°, so the result is (0,45). An empty list divides by zero and gives NaN;
     * both callers check for points first.
     */
    private LatLng getCenterMarker(List<LatLng> loclist) {
        int total = loclist.size(); //图形顶点个数
        double X = 0, Y = 0, Z = 0;
        for (int i = 0; i < loclist.size(); i++) {
            double lat,lon,x,y,z;
            lat = loclist.get(i).latitude * Math.PI / 180;
            lon = loclist.get(i).longitude * Math.PI / 180;
            x = Math.cos(lat) * Math.cos(lon);
            y = Math.cos(lat) * Math.sin(lon);
            z = Math.sin(lat);
            X += x;
            Y += y;
            Z += z;
        }
        // The mean vector is shorter than a unit vector, but atan2 depends only on the ratios
        // between components, so no normalising is needed.
        X = X / total;
        Y = Y / total;
        Z = Z / total;
        double LonCenter = Math.atan2(Y, X);
        double Hyp = Math.sqrt(X * X + Y * Y);
        // Latitude is the angle between the mean vector and its projection onto the equatorial
        // plane.
        double LatCenter = Math.atan2(Z, Hyp);
        return new LatLng(LatCenter * 180 / Math.PI,LonCenter * 180 / Math.PI) ;
    }

    /**
     * Collect mode only. The options accumulate every recorded fix, and each fix adds a new
     * polyline built from the whole set. After n fixes, polylineList holds n overlays, the newest
     * covering the full track; all of them are removed on confirm or reset.
     */
    private PolylineOptions polylineOptions;
    private Polyline polyline;
    /**
     * Collect-mode start marker, placed at the first recorded fix and removed when the plot is
     * confirmed.
     */
    private Marker marker;
    private List<Polyline> polylineList;

    /**
     * Created lazily once the map has loaded, and stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The map view must receive onCreate before initView calls getMap; the lifecycle overrides
        // below forward the rest.
        viewBinding.mapView.onCreate(savedInstanceState);
        ZcCommonKt.initToolbarByJava(viewBinding.toolbar, "添加地块", "", -1, true,
                false, true, 2131099712);
        viewBinding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    /**
     * A finished outline. The constructor copies the points, computes the area, and adds a
     * non-draggable label marker at the centroid plus a filled polygon. Only id, point, area,
     * marker and polygon are set here.
     */
    public class Plot {

        public long id;
        public double area, hostArea;
        public String address, name;
        public List<FarmersInfo> farmersInfo;
        public Marker marker;
        public Polygon polygon;
        public List<LatLng> point;

        public Plot(long id, List<LatLng> point) {
            this.id = id;
            // Copying means later edits to the caller's list do not change point, which is what
            // the area and centroid are computed from.
            this.point = new ArrayList<>(point);
            builder();
        }

        private void builder() {
            View view = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
            ImageView imageView = view.findViewById(R.id.iv_marker);
            imageView.setImageResource(R.mipmap.icon_marker_red);
            TextView textView = view.findViewById(R.id.tv_title);
            // square metres to mu
            area = AMapUtils.calculateArea(point) * 0.001500000013038516;
            // Uses the default locale and two decimals. Example: 1,000 m² times the factor is
            // about 1.5000, shown as "1.50亩".
            String areaStr = String.format("%.2f", area);
            textView.setText(areaStr + "亩");
            textView.setVisibility(View.VISIBLE);
            // The info window is enabled so that label_one can open it on this marker. zIndex 5
            // matches the draft markers.
            marker = mMap.addMarker(new MarkerOptions()
                    .draggable(false)
                    .position(getCenterMarker(point))
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .infoWindowEnable(true)
                    .zIndex(5.0F));
            // Tags the marker with the plot id (a millisecond timestamp from label_one).
            marker.setObject(id);
            polygon = mMap.addPolygon(MapMarkerHelper.createPolygonOptions()
                    .strokeColor(ColorResolver.getColor(R.color.black1))
                    .fillColor(ColorResolver.getColor(R.color.blue_dark1))
                    .addAll(currentPoint));
        }
    }

    private Plot plot;

    /**
     * Wires up the click targets, configures the map once, and defers location start until the map
     * has loaded.
     */
    private void initView() {

        viewBinding.panelMiddle.setOnClickListener(this);
        viewBinding.panelBottom.setOnClickListener(this);

        viewBinding.labelTwo.setOnClickListener(this);
        viewBinding.labelThree.setOnClickListener(this);
        viewBinding.labelOne.setOnClickListener(this);
        viewBinding.labelSix.setOnClickListener(this);
        viewBinding.labelEight.setOnClickListener(this);

        // Selects the manual tab at start, matching isManual's initial true.
        viewBinding.labelFour.setSelected(true);

        if (mMap == null) {
            mMap = viewBinding.mapView.getMap();
            // Satellite view with zoom capped at 20 and rotation disabled. The location layer is
            // on so the blue dot shows before drawing starts.
            if (mMap != null) {
                mMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                mUiSettings = mMap.getUiSettings();
                mUiSettings.setScaleControlsEnabled(false);
                mUiSettings.setZoomControlsEnabled(false);
                mMap.setMaxZoomLevel(20F);
                mUiSettings.setRotateGesturesEnabled(false);
                mUiSettings.setScrollGesturesEnabled(true);
                mUiSettings.setMyLocationButtonEnabled(true);
                mMap.setMyLocationEnabled(true);
                mMap.setMyLocationStyle(MapMarkerHelper.createMyLocationStyle());
            }
        }
        if (mMap != null) {
            mMap.setOnMapClickListener(this);
            mMap.setOnMarkerDragListener(this);
            // The location listener is attached only in this callback, so no fix can move the
            // camera before the map has loaded.
            mMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    try {
                        if (null == mLocationClient) {
                            mLocationClient = new AMapLocationClient(getApplicationContext());
                        }
                        mLocationClient.setLocationListener(PlotDrawAddActivity.this);
                        mLocationClient.setLocationOption(MapMarkerHelper.createLocationOption(false));
                        LocationHelp.Companion.getInstance().startLocationForPlot(PlotDrawAddActivity.this, PlotDrawAddActivity.this, mLocationClient);
                    } catch (Exception e) {
                        // The client's constructor declares a checked exception. Here it is
                        // rethrown unchecked on the map callback thread, which ends the activity.
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Full reset to state 0. Collect polylines are removed one by one, then mMap.clear
            // removes every remaining overlay, which is why currentMarker only needs its list
            // emptied. The start panel is then shown again.
            case R.id.label_eight:
                state = 0;
                currentPoint = new ArrayList<>();
                currentPoint.clear();
                currentPoint = null;
                if (currentMarker != null) {
                    currentMarker.clear();
                }
                currentMarker = null;

                if (polylineList != null && polylineList.size() > 0) {
                    for (int i = 0; i < polylineList.size(); i++) {
                        polylineList.get(i).remove();
                    }
                    polylineList.clear();
                    polylineList = null;
                }
                currentPolyline = null;
                currentPolygon = null;
                plot = null;
                viewBinding.cardView.setVisibility(View.VISIBLE);
                viewBinding.labelThree.setVisibility(View.VISIBLE);
                viewBinding.panelTop.setVisibility(View.GONE);
                mMap.clear();
                break;

            // Pause/resume applies only in states 1 and 2; in state 0 or 3 the click does nothing.
            // The button is shown only in collect mode.
            case R.id.label_six:
                if (state == 1) {
                    state = 2;
                    viewBinding.labelSix.setText("继续");
                } else if (state == 2) {
                    state = 1;
                    viewBinding.labelSix.setText("暂停");
                }
                break;

            // Switches to manual mode. It only changes the tab look and the button set; points
            // already drawn and the current state are kept.
            case R.id.panel_middle:
                viewBinding.labelSeven.setSelected(false);
                viewBinding.labelFour.setSelected(true);
                viewBinding.panelMiddle.setBackgroundResource(R.drawable.plot_left);
                viewBinding.panelBottom.setBackgroundColor(ColorResolver.getColor(R.color.white));
                isManual = true;
                viewBinding.labelSix.setVisibility(View.GONE);
                viewBinding.labelEight.setVisibility(View.VISIBLE);
                viewBinding.labelThree.setText("开始绘制");
                break;

            // Switches to collect mode; the pause button replaces the reset button.
            case R.id.panel_bottom:
                viewBinding.labelSeven.setSelected(true);
                viewBinding.labelFour.setSelected(false);
                viewBinding.panelBottom.setBackgroundResource(R.drawable.plot_left_1);
                viewBinding.panelMiddle.setBackgroundColor(ColorResolver.getColor(R.color.white));
                isManual = false;
                viewBinding.labelSix.setVisibility(View.VISIBLE);
                viewBinding.labelEight.setVisibility(View.GONE);
                viewBinding.labelThree.setText("开始采集");
                break;

            // Manual mode starts with empty point and marker lists. Collect mode clears
            // currentPoint, and onLocationChanged creates it when it is null.
            case R.id.label_three:
                if (isManual) {
                    state = 1;
                    currentPoint = new ArrayList<>();
                    currentMarker = new ArrayList<>();
                    currentPolyline = null;
                    currentPolygon = null;
                    plot = null;
                    // The location layer is turned off while tapping vertices by hand.
                    mMap.setMyLocationEnabled(false);
                    viewBinding.cardView.setVisibility(View.GONE);
                    viewBinding.labelThree.setVisibility(View.GONE);
                    viewBinding.panelTop.setVisibility(View.VISIBLE);
                } else {
                    state = 1;
                    viewBinding.cardView.setVisibility(View.GONE);
                    viewBinding.labelThree.setVisibility(View.GONE);
                    viewBinding.panelTop.setVisibility(View.VISIBLE);
                    plot = null;
                    currentPoint = null;
                    polylineOptions = null;
                    currentPolyline = null;
                    currentPolygon = null;
                    // Collect mode turns the location layer back on and resets the point list and
                    // the accumulated options. Points then arrive only through onLocationChanged
                    // while state is 1.
                    mMap.setMyLocationStyle(MapMarkerHelper.createMyLocationStyle());
                    mMap.setMyLocationEnabled(true);
                }
                break;

            // Confirm needs at least one vertex in either mode. It builds the Plot, then installs
            // an adapter that calls onConfirm or onRetry here, and opens its info window. The
            // draft overlays are removed afterwards, so only the finished outline stays.
            case R.id.label_one:
                if (isManual) {
                    if (currentPoint == null || currentPoint.isEmpty()) {
                        return;
                    }
                    state = 3;
                    viewBinding.cardView.setVisibility(View.GONE);
                    viewBinding.panelTop.setVisibility(View.GONE);
                    viewBinding.labelThree.setVisibility(View.GONE);
                    // The current time in milliseconds serves as the plot id.
                    plot = new Plot(System.currentTimeMillis(), currentPoint);
                    PlotInfoWindowAdapter adapter = new PlotInfoWindowAdapter(this, this, plot.area, plot.point, mPlotsInfoVo != null);
                    mMap.setInfoWindowAdapter(adapter);
                    plot.marker.showInfoWindow();
                    plot.marker.setVisible(true);
                    plot.polygon.setVisible(true);
                    // Removing each draft marker from the map before dropping the list leaves only
                    // the Plot's centroid marker visible.
                    if (currentMarker != null) {
                        for (Marker marker : currentMarker) {
                            marker.remove();
                        }
                        currentMarker.clear();
                        currentMarker = null;
                    }
                    if (currentPolyline != null) {
                        currentPolyline.remove();
                        currentPolyline = null;
                    }
                    if (currentPolygon != null) {
                        currentPolygon.remove();
                        currentPolygon = null;
                    }
                } else {
                    if (currentPoint == null || currentPoint.isEmpty()) {
                        return;
                    }
                    state = 3;
                    viewBinding.cardView.setVisibility(View.GONE);
                    viewBinding.panelTop.setVisibility(View.GONE);
                    viewBinding.labelThree.setVisibility(View.GONE);

                    // Recording ends visually: the location layer, every per-fix polyline and the
                    // start marker are removed before the plot is drawn.
                    mMap.setMyLocationEnabled(false);
                    if (polylineList != null && !polylineList.isEmpty()) {
                        for (Polyline line : polylineList) {
                            line.remove();
                        }
                        polylineList.clear();
                        polylineList = null;
                    }
                    if (polyline != null) {
                        polyline.remove();
                        polyline = null;
                    }
                    if (marker != null) {
                        marker.remove();
                        marker = null;
                    }
                    // close the collected track
                    currentPoint.add(currentPoint.get(0));
                    // currentPoint keeps the duplicated first point. With fixes A, B and C, both
                    // the area and onConfirm's landFence use A, B, C, A.
                    plot = new Plot(System.currentTimeMillis(), currentPoint);
                    PlotInfoWindowAdapter adapter = new PlotInfoWindowAdapter(this, this, plot.area, plot.point, mPlotsInfoVo != null);
                    mMap.setInfoWindowAdapter(adapter);
                    plot.marker.showInfoWindow();
                    plot.marker.setVisible(true);
                    plot.polygon.setVisible(true);
                }
                break;

            // Undo needs currentMarker, which is created only when manual drawing starts. With one
            // vertex left, it removes that vertex unless mPlotsInfoVo is set.
            case R.id.label_two:
                if (currentPoint == null || currentPoint.isEmpty() || currentMarker == null) {
                    return;
                }
                if (currentPoint.size() == 1) {
                    if (mPlotsInfoVo != null) {
                        return;
                    }
                    currentPoint.remove(0);
                    currentMarker.get(0).remove();
                    currentMarker.remove(0);
                } else {
                    // The newest vertex and its marker sit at the end of both aligned lists, so
                    // removing the last index from each keeps them in step.
                    currentPoint.remove(currentPoint.size() - 1);
                    currentMarker.get(currentMarker.size() - 1).remove();
                    currentMarker.remove(currentMarker.size() - 1);
                }
                if (!currentPoint.isEmpty()) {
                    if (currentPolyline != null) {
                        currentPolyline.remove();
                        currentPolyline = null;
                    }
                    // Appending the first point to a copy closes the drawn outline while
                    // currentPoint itself stays open.
                    List<LatLng> undoLine = new ArrayList<>(currentPoint);
                    undoLine.add(currentPoint.get(0));
                    currentPolyline = mMap.addPolyline(MapMarkerHelper.createPolylineOptions()
                            .color(ColorResolver.getColor(R.color.black1))
                            .addAll(undoLine));

                    if (currentPolygon != null) {
                        currentPolygon.remove();
                        currentPolygon = null;
                    }
                    currentPolygon = mMap.addPolygon(MapMarkerHelper.createPolygonOptions()
                            .fillColor(ColorResolver.getColor(R.color.blue_dark1))
                            .addAll(currentPoint));
                }
                break;
        }
    }

    /**
     * Builds the result. position is the centroid marker's "longitude,latitude". The area is
     * rounded to two decimals with US symbols, so parseDouble always sees a '.' separator.
     * Example: 2.346 gives "2.35", which becomes 2.35. Fields stay unset when no plot exists.
     */
    @Override
    public void onConfirm() {
        LandProtocol res = new LandProtocol();
        if (plot != null) {
            if (plot.marker != null) {
                res.position = plot.marker.getPosition().longitude + "," + plot.marker.getPosition().latitude;
                DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                String s = decimalFormat.format(plot.area);
                res.referenceArea = Double.parseDouble(s);
            }
        }
        if (currentPoint != null && currentPoint.size() > 0) {
            // landFence is "lon,lat" pairs joined by "|" in drawing order. Example: (116.1,39.9)
            // and (116.2,39.9) give "116.1,39.9|116.2,39.9".
            StringBuffer landFence = new StringBuffer();
            for (int i = 0; i < currentPoint.size(); i++) {
                landFence.append(currentPoint.get(i).longitude + "," + currentPoint.get(i).latitude);
                if (i != currentPoint.size() - 1) {
                    landFence.append("|");
                }
            }
            res.landFence = landFence.toString();
        }
        // The launching intent is reused as the result, carrying the plot under the "landinfo"
        // key.
        Intent intent = getIntent();
        intent.putExtra("landinfo", res);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is stopped and released before the map view is destroyed, so no
        // further fix reaches a destroyed map.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location) {
            if (location.getErrorCode() == 0) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                AppLogger.error("plotdraw", latLng.latitude + "/" + latLng.longitude);
                if (mCurrentLatLng == null) {
                    mCurrentLatLng = latLng;
                    if (mPlotsInfoVo == null) {
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mCurrentLatLng, 19.0F, 0, 0)));
                        mMap.setMyLocationStyle(MapMarkerHelper.createMyLocationStyle());
                        mMap.setMyLocationEnabled(true);
                    }
                } else {
                    if (!isManual && state == 1) {
                        // The camera follows the walker at the current zoom with a 500 ms
                        // animation.
                        double zoom = mMap.getCameraPosition().zoom;
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, (float) zoom, 0, 0)), 500L, null);
                        // Created lazily because starting collection sets it to null.
                        if (currentPoint == null) {
                            currentPoint = new ArrayList<>();
                        }
                        currentPoint.add(latLng);
                        if (polylineOptions == null) {
                            polylineOptions = MapMarkerHelper.createPolylineOptions().color(ColorResolver.getColor(R.color.black1));
                        }
                        polylineOptions.add(latLng);

                        // Each fix adds a fresh polyline from the cumulative options; every one is
                        // kept in polylineList so confirm and reset can remove them all.
                        polyline = mMap.addPolyline(polylineOptions);
                        if (polylineList == null) {
                            polylineList = new ArrayList<>();
                        }
                        polylineList.add(polyline);

                        // polylineList holds exactly one line only right after the first recorded
                        // fix, so the draggable start marker is placed once per collection.
                        if (polylineList.size() == 1) {
                            View view = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
                            TextView textView = view.findViewById(R.id.tv_title);
                            ImageView imageView = view.findViewById(R.id.iv_marker);
                            textView.setVisibility(View.GONE);
                            imageView.setImageResource(R.mipmap.icon_marker_red);
                            marker = mMap.addMarker(new MarkerOptions()
                                    .draggable(true)
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromView(view))
                                    .infoWindowEnable(false)
                                    .zIndex(5.0F));
                        }
                    }
                }
            } else {
                hideLoading();
                ToastUtil.show("获取当前定位失败");
            }
        }
    }

    /**
     * 地图点击监听
     */
    @Override
    public void onMapClick(LatLng latLng) {

        if (!isManual || state != 1) {
            return;
        }

        currentPoint.add(latLng);

        // The first vertex gets a red marker without a label.
        if (currentPoint.size() == 1) {
            //添加第一个初始点
            View view1 = LayoutInflater.from(this).inflate(R.layout.activity_marker, null);
            TextView textView1 = view1.findViewById(R.id.tv_title);
            ImageView imageView = view1.findViewById(R.id.iv_marker);
            textView1.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_marker_red);
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .draggable(true)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(view1))
                    .infoWindowEnable(false)
                    .zIndex(5.0F));
            currentMarker.add(marker);
        } else {
            // A later vertex gets a yellow marker labelled with the rounded distance in metres
            // from the previous vertex. Example: 30.4 m shows "30米".
            View view1 = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
            TextView textView1 = view1.findViewById(R.id.tv_title);
            ImageView imageView = view1.findViewById(R.id.iv_marker);
            //线间距离
            LatLng latLng1 = currentPoint.get(currentPoint.size() - 2);
            String distance = String.valueOf(Math.round(AMapUtils.calculateLineDistance(new LatLng(latLng.latitude, latLng.longitude), latLng1)));
            textView1.setText(distance + "米");
            textView1.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_marker_yellow);
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .draggable(true)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(view1))
                    .infoWindowEnable(false)
                    .zIndex(5.0F));
            currentMarker.add(marker);
            // The old start marker is replaced by a red one labelled with the closing edge, from
            // the new point back to vertex 0. Removing index 0 and inserting the new one at index
            // 0 keeps marker i on vertex i.
            currentMarker.get(0).remove();
            currentMarker.remove(0);

            View view2 = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
            TextView textView2 = view2.findViewById(R.id.tv_title);
            ImageView imageView2 = view2.findViewById(R.id.iv_marker);

            LatLng latLng2 = currentPoint.get(0);
            String distance2 = String.valueOf(Math.round(AMapUtils.calculateLineDistance(new LatLng(latLng.latitude, latLng.longitude), latLng2)));
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(distance2 + "米");
            imageView2.setImageResource(R.mipmap.icon_marker_red);
            Marker marker2 = mMap.addMarker(new MarkerOptions()
                    .draggable(true)
                    .position(latLng2)
                    .icon(BitmapDescriptorFactory.fromView(view2))
                    .infoWindowEnable(false)
                    .zIndex(5.0F));
            currentMarker.add(0, marker2);

        }
        // The outline is drawn from a copy closed back to the first point; the fill is given the
        // open list.
        if (currentPolyline != null) {
            currentPolyline.remove();
            currentPolyline = null;
        }
        List<LatLng> polyLine = new ArrayList<>(currentPoint);
        polyLine.add(currentPoint.get(0));
        currentPolyline = mMap.addPolyline(MapMarkerHelper.createPolylineOptions()
                .color(ColorResolver.getColor(R.color.black1))
                .addAll(polyLine));

        if (currentPolygon != null) {
            currentPolygon.remove();
            currentPolygon = null;
        }
        currentPolygon = mMap.addPolygon(MapMarkerHelper.createPolygonOptions()
                .fillColor(ColorResolver.getColor(R.color.blue_dark1))
                .addAll(currentPoint));
    }

    @Override
    public void onMarkerDrag(Marker marker) {

        if (!isManual || state != 1) {
            return;
        }

        for (int i = 0; i < currentMarker.size(); i++) {
            // Markers are matched by id; the dragged marker's new position is written into the
            // vertex at the same index.
            if (TextUtils.equals(currentMarker.get(i).getId(), marker.getId())) {
                currentMarker.set(i, marker);
                currentPoint.set(i, marker.getPosition());
            }
            if (i == 0) {
                View view = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
                TextView textView = view.findViewById(R.id.tv_title);
                ImageView imageView = view.findViewById(R.id.iv_marker);
                textView.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.icon_marker_red);
                Marker marker1 = currentMarker.get(i);
                marker1.setIcon(BitmapDescriptorFactory.fromView(view));
                currentMarker.set(i, marker1);
            } else {
                LatLng latLng = currentPoint.get(i);
                LatLng latLng1 = currentPoint.get(i - 1);
                View view1 = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
                TextView textView1 = view1.findViewById(R.id.tv_title);
                ImageView imageView = view1.findViewById(R.id.iv_marker);
                String distance1 = String.valueOf(Math.round(AMapUtils.calculateLineDistance(latLng, latLng1)));
                textView1.setText(distance1 + "米");
                textView1.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.icon_marker_yellow);
                Marker marker1 = currentMarker.get(i);
                marker1.setIcon(BitmapDescriptorFactory.fromView(view1));
                currentMarker.set(i, marker1);

                // At the last index, marker 0's plain icon is overwritten with a label for the
                // closing edge. With a single vertex this never runs, so the marker stays
                // unlabelled.
                if (i == currentMarker.size() - 1) {
                    LatLng latLng2 = currentPoint.get(0);
                    View view2 = LayoutInflater.from(PlotDrawAddActivity.this).inflate(R.layout.activity_marker, null);
                    TextView textView2 = view2.findViewById(R.id.tv_title);
                    ImageView imageView2 = view2.findViewById(R.id.iv_marker);
                    String distance2 = String.valueOf(Math.round(AMapUtils.calculateLineDistance(latLng, latLng2)));
                    textView2.setText(distance2 + "米");
                    textView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.mipmap.icon_marker_red);
                    Marker marker2 = currentMarker.get(0);
                    marker2.setIcon(BitmapDescriptorFactory.fromView(view2));
                    currentMarker.set(0, marker2);
                }
            }
        }
        // The outline and fill are rebuilt after each drag step, as in onMapClick.
        if (currentPolyline != null) {
            currentPolyline.remove();
            currentPolyline = null;
        }
        List<LatLng> polyLines = new ArrayList<>(currentPoint);
        polyLines.add(currentPoint.get(0));
        currentPolyline = mMap.addPolyline(MapMarkerHelper.createPolylineOptions()
                .color(ColorResolver.getColor(R.color.black1))
                .addAll(polyLines));

        if (currentPolygon != null) {
            currentPolygon.remove();
            currentPolygon = null;
        }
        currentPolygon = mMap.addPolygon(MapMarkerHelper.createPolygonOptions()
                .fillColor(ColorResolver.getColor(R.color.blue_dark1))
                .addAll(currentPoint));
    }

    @Override
    public void onRetry() {
        plot.marker.hideInfoWindow();
        viewBinding.cardView.setVisibility(View.VISIBLE);
        viewBinding.labelThree.setVisibility(View.VISIBLE);
        viewBinding.panelTop.setVisibility(View.GONE);
        mMap.clear();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

}
