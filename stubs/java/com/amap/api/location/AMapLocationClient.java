/* Stand-in for AMap location (com.amap.api.location.AMapLocationClient): there is no GPS here, so the position is the one the host runner or a test sets with setTestLocation; once started the client reports it on the main looper at each interval until stopped, or an error code when none is set. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = testLocation;
            if (location == null) {
                location = new AMapLocation("none");
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            }
            if (listener != null) listener.onLocationChanged(location);
            handler.postDelayed(this, option.getInterval());
        }
    };

    /** Sets the position every client reports from now on. */
    public static void setTestLocation(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        testLocation = location;
    }

    /** Forgets the position, so clients report an error code. */
    public static void clearTestLocation() {
        testLocation = null;
    }

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
