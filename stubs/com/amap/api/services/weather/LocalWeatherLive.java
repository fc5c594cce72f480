// Stand-in for AMap search's LocalWeatherLive.
package com.amap.api.services.weather;

/**
 * No humidity, report time, province or adcode, which the AMap class also gives.
 */
public class LocalWeatherLive {
    private final String city;
    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;

    LocalWeatherLive(String city, String weather, String temperature, String windDirection, String windPower) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
    }

    public String getCity() { return city; }

    public String getWeather() { return weather; }

    public String getTemperature() { return temperature; }

    public String getWindDirection() { return windDirection; }

    public String getWindPower() { return windPower; }
}
