/*
 * Small working replacement of the AMap POI search server. It searches the POI data file
 * pois.json beside this class ("pois": an array of PoiItem fields) by keyword, type and city, keeps
 * only the POIs within the bound's radius (nearest first, distance filled in), cuts out the asked
 * page (pages count from 0) and answers on the main looper with AMapException.CODE_AMAP_SUCCESS.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keyword, type and city (empty or null means any), and which page. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** Two queries are the same when keyword, type, city, page size and page number are. */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return pageSize == q.pageSize && pageNum == q.pageNum && same(keyword, q.keyword)
                    && same(type, q.type) && same(city, q.city);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{keyword, type, city, pageSize, pageNum});
        }

        private static boolean same(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }

    /** A circle around a centre, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(new PoiResult(q, search(q, b)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, SearchBound b) {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem poi : readPois()) {
            if (!isEmpty(q.keyword) && !contains(poi.getTitle(), q.keyword)
                    && !contains(poi.getSnippet(), q.keyword) && !contains(poi.getTypeDes(), q.keyword)) {
                continue;
            }
            if (!isEmpty(q.type) && !contains(poi.getTypeDes(), q.type)) {
                continue;
            }
            // "杭州" 与 "杭州市" 视为同一城市
            if (!isEmpty(q.city) && !contains(poi.getCityName(), q.city) && !contains(q.city, poi.getCityName())) {
                continue;
            }
            if (b != null) {
                float[] metres = new float[1];
                Location.distanceBetween(b.center.getLatitude(), b.center.getLongitude(),
                        poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), metres);
                if (metres[0] > b.radiusInMeters) {
                    continue;
                }
                poi.setDistance(Math.round(metres[0]));
            }
            hits.add(poi);
        }
        if (b != null) {
            Collections.sort(hits, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem c) {
                    return a.getDistance() - c.getDistance();
                }
            });
        }
        int from = Math.min(q.pageNum * q.pageSize, hits.size());
        int to = Math.min(from + q.pageSize, hits.size());
        return new ArrayList<>(hits.subList(from, to));
    }

    /** The data file: a note and the POIs. */
    private static class PoiFile {
        PoiItem[] pois;
    }

    /** Every POI of the data file, freshly read. */
    private static List<PoiItem> readPois() {
        try (Reader reader = new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.json"),
                StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(reader, PoiFile.class).pois);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("pois.json", e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }
}
