/* Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): posts the params as a form to the update URL through the app's own OkHttp client, hands the reply to the parser and offers a new version in a dialog; there is no file server, so the update button only closes the dialog (no download). */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class XUpdate {
    private static final String TAG = "XUpdate";

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private Map<String, Object> params = new HashMap<>();
        private IUpdateParser updateParser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        /** Asks the server in the background; the answer, if it offers a version, opens the dialog. */
        public void update() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            Request request = new Request.Builder().url(updateUrl).post(form.build()).build();
            ArmsUtils.obtainAppComponentFromContext(context).okHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failures are only logged here. XUpdate hands them to its update failure
                    // listener.
                    Log.e(TAG, "update check failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    try {
                        if (updateParser.isAsyncParser()) {
                            updateParser.parseJson(json, Builder.this::offer);
                        } else {
                            offer(updateParser.parseJson(json));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "update reply not understood", e);
                    }
                }
            });
        }

        private void offer(UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                // A context that is not an Activity gets no prompt here. XUpdate then shows its
                // prompt in a dialog activity of its own.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                        .setMessage(entity.getUpdateContent())
                        .setCancelable(!entity.isForce())
                        .setPositiveButton("升级", null);
                if (!entity.isForce()) {
                    dialog.setNegativeButton("关闭", null);
                }
                dialog.show();
            });
        }
    }
}
