/* Stand-in for the AMap Falcon track SDK (no Maven coordinate): the answer to a latest-point query. */
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

public class LatestPointResponse {
    private final LatestPoint latestPoint;

    public LatestPointResponse(LatestPoint latestPoint) {
        this.latestPoint = latestPoint;
    }

    public boolean isSuccess() {
        return latestPoint != null;
    }

    public LatestPoint getLatestPoint() {
        return latestPoint;
    }
}
