// Stand-in for AMap search's WeatherSearch: live weather for the query's city from the setting standin.weather ("天气,气温,风向,风力"), on the main looper.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class WeatherSearch {
    static final String DEFAULT_WEATHER = "晴,20,东,3";

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    /** Forecast queries answer an empty result. */
    public void searchWeatherAsyn() {
        WeatherSearchQuery q = query;
        handler.post(() -> {
            if (listener == null) return;
            // Forecast queries get an empty result here, where AMap fills in forecast days.
            if (q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), AMapException.CODE_AMAP_SUCCESS);
            } else {
                // Live weather comes from the system property standin.weather, or DEFAULT_WEATHER
                // when it is unset, instead of being fetched online as AMap does.
                String[] s = (System.getProperty("standin.weather", DEFAULT_WEATHER) + ",,,").split(",");
                LocalWeatherLive live = new LocalWeatherLive(q.getCity(), s[0], s[1], s[2], s[3]);
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(q, live), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
