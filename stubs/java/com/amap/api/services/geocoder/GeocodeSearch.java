/* Stand-in for AMap search (com.amap.api.services.geocoder.GeocodeSearch): AMap's servers are not here, so an address is looked up in the small table of places below by the district (else city) names its text contains; the answer (code 1000, found places or none) comes on the main looper. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final int CODE_SUCCESS = 1000;

    /** City, district ("" for the city itself), latitude, longitude. */
    private static final String[][] PLACES = {
            {"广州市", "", "23.129110", "113.264385"},
            {"广州市", "越秀区", "23.128930", "113.266840"},
            {"广州市", "天河区", "23.124680", "113.361200"},
            {"深圳市", "", "22.543096", "114.057865"},
            {"深圳市", "福田区", "22.541009", "114.054326"},
            {"深圳市", "南山区", "22.533013", "113.930476"},
            {"北京市", "", "39.904989", "116.405285"},
            {"北京市", "朝阳区", "39.921489", "116.443108"},
            {"北京市", "海淀区", "39.959912", "116.298056"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String text = (query.getCity() == null ? "" : query.getCity()) + " " + query.getLocationName();
        List<GeocodeAddress> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (!place[1].isEmpty() && text.contains(place[1])) found.add(address(place));
        }
        if (found.isEmpty()) {
            for (String[] place : PLACES) {
                String shortCity = place[0].substring(0, place[0].length() - 1);
                if (place[1].isEmpty() && text.contains(shortCity)) found.add(address(place));
            }
        }
        GeocodeResult result = new GeocodeResult(found);
        handler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, CODE_SUCCESS);
        });
    }

    private static GeocodeAddress address(String[] place) {
        return new GeocodeAddress(new LatLonPoint(Double.parseDouble(place[2]), Double.parseDouble(place[3])));
    }
}
