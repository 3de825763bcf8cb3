/* Stand-in for the AMap Falcon track SDK (no Maven coordinate): a reported position. */
package com.amap.api.track.query.entity;

public class Point {
    private final double lat;
    private final double lng;

    public Point(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
