/*
 * Turns the server's update-check JSON into the update library's UpdateEntity by comparing the
 * reported version with the installed version name. Both parseJson entry points share
 * getParseResult. isAsyncParser reports the parser as synchronous.
 */
package com.app.huadaxia.updateApp;

import android.content.Context;

import com.app.huadaxia.bean.VersionBean;
import com.google.gson.Gson;
import com.solnevel.xlibs.utils.XAppUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {
    private Context mContext;
    public CustomUpdateParser(Context context){
        this.mContext = context;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }


    /**
     * hasUpdate is true whenever the two version strings differ, not only when the server's is
     * higher. Server "1.2.0" against installed "1.3.0" still reports an update. Force and
     * ignorable are always opposites. The method returns null when the body or its data is
     * missing.
     */
    private UpdateEntity getParseResult(String json){
        AppVersionInfo AppVersionInfo = new Gson().fromJson(json, AppVersionInfo.class);
        if (AppVersionInfo != null && AppVersionInfo.getData() != null) {
            return new UpdateEntity()
                    .setHasUpdate(!(AppVersionInfo.getData().getVersion().equals(XAppUtils.getVersionName(mContext))))
                    .setIsIgnorable(!AppVersionInfo.getData().isForceUpdate())
                    .setForce(AppVersionInfo.getData().isForceUpdate())
                    .setVersionName(AppVersionInfo.getData().getVersion())
                    .setUpdateContent(AppVersionInfo.getData().getDescription())
                    .setDownloadUrl(AppVersionInfo.getData().getAndroidUrl())
                    .setShowNotification(false);
        }
        return null;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        // Passes the same result to the callback, including null when the JSON holds no data.
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /**
     * 版本更新信息
     */
    public static class AppVersionInfo {

        /**
         * Gson fills these by field name. Only data is read by the parser; errorCode and msg are
         * exposed but never checked before building the entity.
         */
        private int errorCode;
        private String msg;
        private VersionBean data;

        public VersionBean getData() {
            return data;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMsg() {
            return msg;
        }

    }
}
