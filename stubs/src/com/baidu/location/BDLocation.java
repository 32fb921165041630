// Stand-in for the Baidu location SDK (not served): one position fix.
package com.baidu.location;

/**
 * One position fix of the location device: coordinates in degrees, accuracy radius in metres,
 * the time of the fix and the city (null when unknown or not asked for).
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String time;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, String time, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.time = time;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** Time of the fix as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    public String getCity() {
        return city;
    }
}
