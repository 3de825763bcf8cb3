/* Stand-in for the AMap Falcon track SDK (no Maven coordinate): a terminal's latest reported point. */
package com.amap.api.track.query.entity;

public class LatestPoint {
    private final Point point;

    public LatestPoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
