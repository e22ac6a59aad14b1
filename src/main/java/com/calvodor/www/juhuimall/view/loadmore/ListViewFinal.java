package com.calvodor.www.juhuimall.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks for the next page when it is scrolled to its last row, while it has more
 * to load. A footer tells whether more is coming; it can be hidden when there is no more.
 */
public class ListViewFinal extends ListView implements AbsListView.OnScrollListener {

    /** Asked for the next page. */
    public interface OnLoadMoreListener {
        void loadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private final TextView footer;
    private boolean hasLoadMore;
    private boolean noLoadMoreHideView;
    private boolean loading;

    public ListViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        addFooterView(footer, null, false);
        super.setOnScrollListener(this);
        updateFooter();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** Called with each page's result: true while pages keep coming; ends the load in progress. */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        loading = false;
        updateFooter();
    }

    /** Whether the footer is hidden once there is nothing more to load. */
    public void setNoLoadMoreHideView(boolean noLoadMoreHideView) {
        this.noLoadMoreHideView = noLoadMoreHideView;
        updateFooter();
    }

    private void updateFooter() {
        footer.setText(hasLoadMore ? "上拉加载更多" : "没有更多了");
        footer.setVisibility(!hasLoadMore && noLoadMoreHideView ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer is the last item: seeing it means the last row is on screen.
        if (hasLoadMore && !loading && onLoadMoreListener != null && totalItemCount > 1
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            footer.setText("加载中…");
            onLoadMoreListener.loadMore();
        }
    }
}
