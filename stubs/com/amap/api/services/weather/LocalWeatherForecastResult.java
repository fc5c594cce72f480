// Stand-in for AMap search's LocalWeatherForecastResult (forecasts are not offered; the type is in the listener).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
