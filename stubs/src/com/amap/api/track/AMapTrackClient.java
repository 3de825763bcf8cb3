/*
 * Stand-in for the AMap Falcon track SDK's client (AMapTrack_*.jar, no Maven coordinate; it reports the phone's
 * positions to AMap's track service). Starting and stopping answer with the SDK's success codes; while gathering it
 * follows the phone's position through AMap's location client and uploads each position to the track service's
 * point upload under the track's ids, as the SDK does ([serviceUrl], which a run here points at the server
 * replacement). A latest-point query asks the track service for the terminal's last uploaded position.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AMapTrackClient {
    /** ErrorCode.TrackListen codes of the SDK */
    public static final int START_TRACK_SUCEE = 2005;
    public static final int START_GATHER_SUCEE = 2010;
    public static final int STOP_GATHER_SUCCE = 2013;
    public static final int STOP_TRACK_SUCCE = 2014;

    /** AMap's track service */
    public static String serviceUrl = "https://tsapi.amap.com/";
    private static final OkHttpClient http = new OkHttpClient();
    /** uploads one at a time, in the order gathered */
    private static final ExecutorService uploads = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private TrackParam param;
    private AMapLocationClient gather;

    public AMapTrackClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        this.param = param;
        handler.post(() -> listener.onStartTrackCallback(START_TRACK_SUCEE, "启动服务成功"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        this.param = null;
        handler.post(() -> listener.onStopTrackCallback(STOP_TRACK_SUCCE, "停止服务成功"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        try {
            gather = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        gather.setLocationListener(this::upload);
        gather.startLocation();
        handler.post(() -> listener.onStartGatherCallback(START_GATHER_SUCEE, "定位采集开启成功"));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        if (gather != null) gather.onDestroy();
        gather = null;
        handler.post(() -> listener.onStopGatherCallback(STOP_GATHER_SUCCE, "定位采集停止成功"));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        Request ask = new Request.Builder().url(serviceUrl + "v1/track/terminal/lastpoint?sid=" + request.getServiceId()
                + "&tid=" + request.getTerminalId()).build();
        // after the uploads asked before it
        uploads.execute(() -> {
            LatestPoint point = null;
            try (Response answer = http.newCall(ask).execute()) {
                JsonObject data = JsonParser.parseString(answer.body().string()).getAsJsonObject().getAsJsonObject("data");
                if (data != null) {
                    String[] at = data.getAsJsonObject("point").get("location").getAsString().split(",");
                    point = new LatestPoint(new Point(Double.parseDouble(at[1]), Double.parseDouble(at[0])));
                }
            } catch (Exception ignored) {
                // the service can't be reached: no point is known
            }
            LatestPoint latest = point;
            handler.post(() -> listener.onLatestPointCallback(new LatestPointResponse(latest)));
        });
    }

    private void upload(AMapLocation location) {
        TrackParam track = param;
        if (track == null) return;
        String points = "[{\"location\":\"" + location.getLongitude() + "," + location.getLatitude() + "\",\"locatetime\":" + System.currentTimeMillis() + "}]";
        Request request = new Request.Builder().url(serviceUrl + "v1/track/point/upload").post(new FormBody.Builder()
                .add("sid", String.valueOf(track.getServiceId())).add("tid", String.valueOf(track.getTerminalId()))
                .add("trid", String.valueOf(track.getTrackId())).add("points", points).build()).build();
        uploads.execute(() -> {
            try {
                http.newCall(request).execute().close();
            } catch (Exception ignored) {
                // a point the service doesn't take is dropped
            }
        });
    }
}
