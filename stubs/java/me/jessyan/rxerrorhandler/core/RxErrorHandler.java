/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): holds the factory that the subscribers hand errors to. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
