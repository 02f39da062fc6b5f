// Stand-in for AMap POI search, a server: searches the host side's places.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> places = new ArrayList<>();
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword, city;
        private int pageSize = 20, pageNum = 1;
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    }

    public PoiSearch(Context context, Query query) throws AMapException { this.query = query; }

    public static void setPlaces(List<PoiItem> known) { places = known; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /**
     * Answers at once on the calling thread with code 1000, filtering the set places by title and,
     * if limited, by city; AMap's search queries its server asynchronously.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> page = new ArrayList<>();
        int skip = (query.pageNum - 1) * query.pageSize;
        for (PoiItem place : places) {
            if (place.toString().contains(query.keyword) && (!query.cityLimit || place.getCityName().equals(query.city))
                    && skip-- <= 0 && page.size() < query.pageSize) {
                page.add(place);
            }
        }
        listener.onPoiSearched(new PoiResult(page), 1000);
    }
}
