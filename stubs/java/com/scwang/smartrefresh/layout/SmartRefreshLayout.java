/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a layout around one content view; autoRefresh() and autoLoadMore() start a refresh or a load more at the listener, finishRefresh() and finishLoadMore() end them. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * What pulling the content down does: starts a refresh unless one is already running or
     * refresh is off.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading || listener == null) return false;
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    /**
     * What pulling the content up at its end does: starts loading more unless it is already
     * running or load more is off.
     */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading || listener == null) return false;
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
