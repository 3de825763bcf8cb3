/*
 * Stand-in for AMap's POI search (com.amap.api:search), whose queries go to AMap's web service: nearby places by
 * distance within the bound, or places whose name or address holds the keyword, a page at a time, from the seeded
 * places (Places.kt); the answer comes on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    public static class Query {
        private final String queryString;
        private int pageNum = 0;
        private int pageSize = 20;

        public Query(String query, String category) {
            this(query, category, "");
        }

        public Query(String query, String category, String city) {
            this.queryString = query;
        }

        public String getQueryString() { return queryString; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int resultCode);
        void onPoiItemSearched(PoiItemV2 item, int resultCode);
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        List<Place> found = new ArrayList<>();
        for (Place place : Places.INSTANCE.getAll()) {
            if (bound != null ? Places.INSTANCE.metres(bound.center, place.getPoint()) <= bound.range
                    : !q.queryString.isEmpty() && (place.getName().contains(q.queryString) || place.getAddress().contains(q.queryString))) {
                found.add(place);
            }
        }
        if (bound != null) found.sort(Comparator.comparingDouble(p -> Places.INSTANCE.metres(bound.center, p.getPoint())));
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        for (int i = q.pageNum * q.pageSize; i < Math.min(found.size(), (q.pageNum + 1) * q.pageSize); i++) {
            Place place = found.get(i);
            pois.add(new PoiItemV2(place.getId(), place.getName(), place.getAddress(), place.getPoint()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(q, pois), Places.SUCCESS);
        });
    }
}
