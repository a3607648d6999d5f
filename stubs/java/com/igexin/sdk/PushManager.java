/* Stand-in for Getui push (com.igexin.sdk.PushManager): no push server here, so initialize gives this install a client id and hands it to the app's GTIntentService (the <service> in the manifest that extends it), and deliver hands a payload to that service as a transmitted message, as the push server would. */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final String PREFS = "getui";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers this install: makes its client id once and tells the app's service on the main looper. */
    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_CLIENT_ID, null) == null) {
            prefs.edit().putString(KEY_CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            GTIntentService service = newService(app);
            if (service != null) service.onReceiveClientId(app, clientId);
        });
    }

    /** The client id given by initialize, or null before it. */
    public String getClientid(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_CLIENT_ID, null);
    }

    /** Delivers a push to the app's service as the push server would, with the payload as UTF-8 bytes. */
    public void deliver(Context context, String payload) {
        Context app = context.getApplicationContext();
        GTIntentService service = newService(app);
        if (service != null) {
            service.onReceiveMessageData(app, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
        }
    }

    private GTIntentService newService(Context app) {
        try {
            ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type;
                try {
                    type = Class.forName(info.name, true, app.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(type)) {
                    GTIntentService service = (GTIntentService) type.getDeclaredConstructor().newInstance();
                    service.attach(app);
                    return service;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "no push service", e);
        }
        return null;
    }
}
