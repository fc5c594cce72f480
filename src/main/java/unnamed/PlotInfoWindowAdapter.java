/*
 * Builds the custom AMap info window for a drawn plot: the title shows the area in mu to two
 * decimals, the second line shows the boundary point count, and two tappable texts forward to the
 * listener's confirm and retry callbacks. Area and the editing flag are fixed at construction, so
 * a changed area needs a new adapter. getInfoWindow supplies the whole window, and getInfoContents
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jalvonia.nfgj.databinding.PopPlotInfowindowBinding;

import java.util.List;
import java.util.Locale;

/**
 * 地块信息窗：面积、点数，以及“确定”“重新绘制”两个操作。
 */
public class PlotInfoWindowAdapter implements AMap.InfoWindowAdapter {

    public interface PlotInfoWindowListener {
        void onConfirm();

        void onRetry();
    }

    private final Context context;
    private final PlotInfoWindowListener listener;
    private final double area;
    private final List<LatLng> points;
    private final boolean editing;

    /** editing：编辑已有地块。 */
    public PlotInfoWindowAdapter(Context context, PlotInfoWindowListener listener, double area,
                                 List<LatLng> points, boolean editing) {
        this.context = context;
        this.listener = listener;
        this.area = area;
        this.points = points;
        this.editing = editing;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        PopPlotInfowindowBinding binding = PopPlotInfowindowBinding.inflate(LayoutInflater.from(context));
        // With editing true and area 3.456 the title reads "修改后地块面积：3.46亩"; with editing false the
        // prefix is empty. Locale.CHINA fixes the number format.
        binding.titleText.setText(String.format(Locale.CHINA, "%s地块面积：%.2f亩", editing ? "修改后" : "", area));
        // A null points list is shown as zero boundary points instead of throwing.
        binding.addressText.setText(String.format(Locale.CHINA, "边界点：%d个", points == null ? 0 : points.size()));
        binding.priceText.setText("确定");
        binding.countText.setText("重新绘制");
        // The views named price and count serve as the confirm and redraw buttons; listener must
        // be non-null, since it is called directly on tap.
        binding.priceText.setOnClickListener(v -> listener.onConfirm());
        binding.countText.setOnClickListener(v -> listener.onRetry());
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
