/*
 * Lets the user pick a place and returns it to the caller. A single location fix becomes the first
 * list entry, and a typed address is geocoded asynchronously into further entries. Both paths
 * write to the same places list, which the adapter shows directly. locatedItem and searchText are
 * shared between the location listener and the geocode listener. Tapping an entry calls choose,
 * which sets the result and finishes the activity. The location client is started in initData and
 * released in onDestroy.
 */
package com.app.huadaxia.mvp.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.huadaxia.R;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择位置: the user picks a place, either the located position (with the address typed for it) or
 * one that a geocode search finds for the address typed, and it goes back to the caller as the
 * PoiItem extra "obj" (RESULT_OK).
 * Backing out returns no data.
 */
public class AMapActivity extends BaseActivity {

    private TextView tvLocation;
    private EditText etSearch;
    private RecyclerView mRecyclerView;

    /**
     * Created in initData on the application context and released in onDestroy.
     */
    private AMapLocationClient locationClient;
    private GeocodeSearch geocodeSearch;
    /**
     * The adapter wraps the places list itself, so changing places and then calling
     * notifyDataSetChanged redraws the list.
     */
    private CommonAdapter<PoiItem> xRecyclerViewAdapter;
    /**
     * Holds at most one located entry, always at index 0, followed by the geocode hits of the last
     * search.
     */
    private final List<PoiItem> places = new ArrayList<>();
    /**
     * The located position, kept first in the list; null until a position is reported.
     */
    private PoiItem locatedItem;
    /**
     * The last trimmed, non-empty text searched for; it stays "" until the first search.
     */
    private String searchText = "";

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amap;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择位置");
        tvLocation = findViewById(R.id.tvLocation);
        etSearch = findViewById(R.id.etSearch);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerViewAdapter = new CommonAdapter<PoiItem>(this, R.layout.item_amap_place, places) {
            @Override
            protected void convert(ViewHolder holder, PoiItem item, int position) {
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tvSnippet, item.getSnippet());
                // The listener is set again on every bind, so a recycled row always chooses the
                // item it currently shows.
                holder.getConvertView().setOnClickListener(v -> choose(item));
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Each search result replaces the whole list; hits from an earlier search are
                // dropped.
                places.clear();
                // The located entry keeps its point, but its snippet becomes the searched text.
                if (locatedItem != null) {
                    // The located position takes the address the user typed for it.
                    locatedItem = new PoiItem("located", locatedItem.getLatLonPoint(), "当前位置", searchText);
                    places.add(locatedItem);
                }
                // Hits are added only when rCode is 1000 and an address list came back. In any
                // other case the failure snackbar shows, but the located entry stays in the list.
                if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null) {
                    List<GeocodeAddress> list = result.getGeocodeAddressList();
                    for (int i = 0; i < list.size(); i++) {
                        // Every hit uses the searched text as both title and snippet, and its id
                        // is numbered by position. A search for "X" with two matches gives
                        // "geocode0" and "geocode1", both titled "X".
                        places.add(new PoiItem("geocode" + i, list.get(i).getLatLonPoint(), searchText, searchText));
                    }
                    // A successful search with no matches leaves only the located entry, if there
                    // is one.
                    if (list.isEmpty()) {
                        ArmsUtils.snackbarText("未找到该地址");
                    }
                } else {
                    ArmsUtils.snackbarText("地址搜索失败");
                }
                xRecyclerViewAdapter.notifyDataSetChanged();
            }
        });

        // throttleFirst ignores any further clicks within one second of the first one.
        RxView.clicks(findViewById(R.id.btnSearch))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The text is trimmed before the check, so input made only of spaces counts as
                    // empty and no query is sent.
                    searchText = etSearch.getText().toString().trim();
                    if (searchText.length() == 0) {
                        ArmsUtils.snackbarText("请输入地址");
                        return;
                    }
                    geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(searchText, ""));
                });

        // Tapping the location line locates again.
        RxView.clicks(tvLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startLocation());

        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(option);
        // One report per start: the list keeps the position it had when the user chose.
        locationClient.setLocationListener(location -> {
            // Stopping first also ends the run when the fix fails; a tap on tvLocation starts it
            // again.
            locationClient.stopLocation();
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                if (locatedItem != null) {
                    // The earlier located entry is removed, so a new fix replaces it instead of
                    // adding a second one.
                    places.remove(locatedItem);
                }
                // The snippet is the searched text if a search was made, otherwise the point's own
                // text.
                locatedItem = new PoiItem("located", point, "当前位置", searchText.length() == 0 ? point.toString() : searchText);
                // Inserting at index 0 keeps the located entry ahead of the geocode hits.
                places.add(0, locatedItem);
                tvLocation.setText("当前位置：" + point.toString());
                xRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                // After a failed fix, locatedItem and the list are left as they were.
                tvLocation.setText("定位失败，点击重新定位或输入地址搜索");
            }
        });
        // Locating starts as soon as the screen opens; tvLocation shows progress until the
        // listener reports.
        startLocation();
    }

    private void startLocation() {
        tvLocation.setText("定位中...");
        locationClient.startLocation();
    }

    private void choose(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("obj", item);
        // The caller gets RESULT_OK only from a tap on an entry.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The client is null if initData never ran.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
