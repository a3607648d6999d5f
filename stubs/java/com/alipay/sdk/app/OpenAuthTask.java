/* Stand-in for the Alipay SDK (com.alipay.sdk.app.OpenAuthTask): sign-in is not available here, so every authorisation is refused (code 4000, no auth_code), reported on the main thread. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(4000, "授权失败", new Bundle()));
    }
}
