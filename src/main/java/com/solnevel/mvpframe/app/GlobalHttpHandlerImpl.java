/*
 * Hooks into every HTTP exchange: before a request it adds a Bearer Authorization header when
 * AppLifecyclesImpl.loginBean holds a login, and after a non-empty JSON response it stores any new
 * Access_token in that login and in XCache, then reacts to the body's code. Code 100 drops the
 * login and opens LoginActivity, 304 broadcasts a refresh, and any code other than 200 shows the
 * message in a snackbar.
 */
package com.solnevel.mvpframe.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.cache.XCache;
import com.solnevel.xlibs.util.StringUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * {@link GlobalHttpHandler} 的实现类可以方便的处理 http响应结果
 */

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used for XCache, for the app component's Gson and for sending broadcasts.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次http请求的结果,可以解析成json,做一些操作
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain
     * @param response
     * @return 原样返回 response
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Empty or non-JSON bodies skip all handling and the response passes through.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            {
                String access_token = response.headers().get("Access_token");
                // Read once, as a concurrent code 100 may clear the field after the check.
                LoginBean loginBean = AppLifecyclesImpl.loginBean;
                // OkHttp header lookup ignores case; the token is stored only while someone is
                // logged in, and the updated login is persisted under USER_INFO.
                if (StringUtil.isNotEmpty(access_token) && loginBean != null) {
                    //使用响应获取最新的token
                    loginBean.setAccessToken(response.headers().get("Access_token"));
                    XCache.get(context).put("USER_INFO", loginBean);
                    Request newRequest = chain.request()
                            .newBuilder()
                            .header("Authorization", "Bearer " + access_token)
                            .build();
                    new OkHttpClient().newCall(newRequest).request();
                }
                // Any failure, such as a body that does not parse into BaseResponse, is printed
                // and the response is still returned.
                try {
                    BaseResponse baseRespond = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, new TypeToken<BaseResponse>() {
                    }.getType());
                    if (baseRespond.getCode() == 100) {
                        AppLifecyclesImpl.loginBean = null;
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                    if (baseRespond.getCode() == 304) {
                        //发送广播，刷新数据
                        context.sendBroadcast(new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA"));
                    }
                    // Checked after the two cases above, so codes 100 and 304 also show the server
                    // message.
                    if (baseRespond.getCode() != 200) {
                        ArmsUtils.snackbarText(baseRespond.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * 这里可以在请求服务器之前拿到request,已登录时给request添加 Authorization header
     *
     * @param chain
     * @param request
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Authorization is set on chain.request(), replacing any earlier header; without a login
        // the given request goes out unchanged.
        LoginBean loginBean = AppLifecyclesImpl.loginBean;
        if (loginBean != null) {
            return chain.request()
                    .newBuilder()
                    .header("Authorization", "Bearer " + loginBean.getAccessToken())
                    .build();
        }
        return request;
    }
}
