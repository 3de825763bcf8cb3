/* Stand-in for the AMap Falcon track SDK (no Maven coordinate): asks for a terminal's latest point. */
package com.amap.api.track.query.model;

public class LatestPointRequest {
    private final long serviceId;
    private final long terminalId;

    public LatestPointRequest(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public long getTerminalId() {
        return terminalId;
    }
}
