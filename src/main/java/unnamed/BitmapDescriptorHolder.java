/*
 * Holds one AMap BitmapDescriptor in a public field that its getter returns unchanged.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;

public final class BitmapDescriptorHolder {
    public BitmapDescriptor bitmapDescriptor;


    public final BitmapDescriptor getBitmapDescriptor() {
        return this.bitmapDescriptor;
    }
}
