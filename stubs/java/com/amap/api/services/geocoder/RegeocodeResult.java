/* Stand-in for AMap search (com.amap.api.services.geocoder.RegeocodeResult): the answer to a reverse geocode; the app never asks one, so only the listener's signature uses it. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
