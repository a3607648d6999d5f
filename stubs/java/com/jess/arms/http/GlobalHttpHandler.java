/* Stand-in for MVPArms (com.jess.arms): the app's hook on every request and every reply. */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * @param httpResult the reply body as text (null when it is not text)
     * @return the response to hand on
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * @return the request to send
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
