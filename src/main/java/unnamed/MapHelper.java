/*
 * Shows a longitude/latitude point on an AMap by passing it to MapMarkerHelper, which adds a
 * marker and moves the camera.
 */
package unnamed;

import com.amap.api.maps.AMap;

/**
 * 高德地图帮助：显示一个位置。
 */
public class MapHelper {
    private static final MapHelper INSTANCE = new MapHelper();

    public static MapHelper getInstance() {
        return INSTANCE;
    }

    /** 在“经度,纬度”位置加标记并移动视角。 */
    public void showLocation(AMap map, double longitude, double latitude) {
        MapMarkerHelper.getInstance().addPositionMarker(map, longitude, latitude);
    }
}
