/*
 * Stand-in for the AMap Falcon track SDK's client (AMapTrack_*.jar, no Maven coordinate; it reports the phone's
 * positions to AMap's track service). Here there is no device position and no AMap service: starting and stopping
 * answer with the SDK's success codes, and a latest-point query answers that no point is known.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;

public class AMapTrackClient {
    /** ErrorCode.TrackListen codes of the SDK */
    public static final int START_TRACK_SUCEE = 2005;
    public static final int START_GATHER_SUCEE = 2010;
    public static final int STOP_GATHER_SUCCE = 2013;
    public static final int STOP_TRACK_SUCCE = 2014;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartTrackCallback(START_TRACK_SUCEE, "启动服务成功"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStopTrackCallback(STOP_TRACK_SUCCE, "停止服务成功"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStartGatherCallback(START_GATHER_SUCEE, "定位采集开启成功"));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        handler.post(() -> listener.onStopGatherCallback(STOP_GATHER_SUCCE, "定位采集停止成功"));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        handler.post(() -> listener.onLatestPointCallback(new LatestPointResponse(null)));
    }
}
