/*
 * Builds AMap drawing and location option objects with fixed defaults, and draws position markers
 * and traces on a given map. The static factories return new builders that callers can still
 * change. drawTrace uses the polyline factory. The instance methods do nothing when the map is
 * null.
 */
package unnamed;

import android.graphics.Color;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * 高德地图绘制帮助：默认样式的多边形、折线、定位样式与定位参数，位置标记与轨迹。
 */
public class MapMarkerHelper {
    private static final MapMarkerHelper INSTANCE = new MapMarkerHelper();

    public static MapMarkerHelper getInstance() {
        return INSTANCE;
    }

    public static PolygonOptions createPolygonOptions() {
        return new PolygonOptions().strokeWidth(4f);
    }

    public static PolylineOptions createPolylineOptions() {
        return new PolylineOptions().width(6f);
    }

    /** 显示定位点，不移动视角。 */
    public static MyLocationStyle createMyLocationStyle() {
        // This location type also rotates the dot with the device heading, and the style refreshes
        // every 2000 ms.
        return new MyLocationStyle()
                .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
                .interval(2000)
                .showMyLocation(true);
    }

    public static AMapLocationClientOption createLocationOption(boolean once) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // When once is true, the client asks for a single fix; otherwise fixes repeat every 2000
        // ms in high-accuracy mode, with address lookup.
        option.setOnceLocation(once);
        option.setInterval(2000);
        return option;
    }

    /** 在“经度,纬度”位置加标记并移动视角。 */
    public void addPositionMarker(AMap map, double longitude, double latitude) {
        if (map == null) return;
        // LatLng takes latitude first, so the arguments are swapped from this method's order.
        LatLng latLng = new LatLng(latitude, longitude);
        map.addMarker(new MarkerOptions().position(latLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }

    /** 画轨迹折线，起点终点加标记，视角移到起点。 */
    public void drawTrace(AMap map, List<LatLng> points) {
        // A null map, null list or empty list draws nothing. A single point gives a one-point
        // polyline and two markers on the same spot.
        if (map == null || points == null || points.isEmpty()) return;
        map.addPolyline(createPolylineOptions().color(Color.parseColor("#FF35B654")).addAll(points));
        map.addMarker(new MarkerOptions().position(points.get(0)));
        map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)));
        // Zoom 17 frames the start more closely than the zoom 16 used for single positions.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 17f));
    }
}
