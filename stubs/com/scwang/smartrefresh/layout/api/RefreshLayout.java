// Stand-in for SmartRefreshLayout's RefreshLayout interface (only what the app calls).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Stops the refresh spinner; safe to call from any thread. */
    RefreshLayout finishRefresh();
}
