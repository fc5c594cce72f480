// Stand-in for AMap search's GeocodeResult (forward geocoding is never asked for; the type is in the listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
