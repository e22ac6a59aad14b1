/*
 * Turns touches on rows into swipes and taps. On down, dispatchTouchEvent notes the row under the
 * finger; on up, it opens or closes that row's menu, treats the touch as a tap, or lets a vertical
 * drag through. At most one row's menu is open at a time, tracked in opened. A tap while a menu is
 * open only closes it, unless the tap lands on that row's delete or edit view. Each handled
 * gesture ends with a cancel sent to the list, so its own children fire no click.
 */
package com.calvodor.www.juhuimall.view.SlideView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.entity.ViewHolderEnum;

/**
 * A RecyclerView whose rows show their hidden action menu (lay_right, with txt_edit and txt_del)
 * on a left swipe and hide it on a right swipe. A tap on a row, or on one of its actions, reaches
 * the OnItemClickListener. The holder kind tells which actions a row has: bank cards have no edit.
 */
public class CarRemoveRecycleView extends RecyclerView {

    private OnItemClickListener listener;
    /**
     * Holder kind set by the owner; only the bank card kind hides the edit view.
     */
    private ViewHolderEnum anEnum;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Row under the finger at down; when the touch began outside every row it is null, and the up
     * passes through unhandled.
     */
    private View touched;
    /**
     * The row whose menu is open, or null.
     */
    private View opened;

    public CarRemoveRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance the platform lets a finger move before the touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAnEnum(ViewHolderEnum anEnum) {
        this.anEnum = anEnum;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            touched = findChildViewUnder(downX, downY);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && touched != null) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // With a slop of 16: dx -40, dy 10 is a left swipe and opens the menu; dx 30, dy 5
            // closes it; dx 5, dy 8 is a tap; dx 5, dy 60 is a vertical drag.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                showMenu(touched, dx < 0);
            } else if (Math.abs(dy) <= touchSlop) {
                click(touched, e.getX(), e.getY());
            } else {
                // a vertical drag: the list gets its lift, and flings
                touched = null;
                return super.dispatchTouchEvent(e);
            }
            touched = null;
            // The list and the row get a cancel instead of the up, so their own click and scroll
            // handling ends without acting; the event is then consumed.
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(e);
    }

    private void showMenu(View row, boolean show) {
        // Closing any other open row first keeps at most one menu open.
        if (opened != null && opened != row) {
            showMenu(opened, false);
        }
        View menu = row.findViewById(R.id.lay_right);
        if (menu != null) {
            menu.setVisibility(show ? VISIBLE : GONE);
            View edit = row.findViewById(R.id.txt_edit);
            if (edit != null) {
                // Edit is hidden for bank cards and shown for every other kind, including when no
                // kind was set.
                edit.setVisibility(anEnum == ViewHolderEnum.MYBANKCARDADAPTER ? GONE : VISIBLE);
            }
        }
        // Closing any row sets opened back to null.
        opened = show ? row : null;
    }

    private void click(View row, float x, float y) {
        int position = getChildAdapterPosition(row);
        // With no listener, or when the row is no longer bound to an adapter position, the tap is
        // ignored.
        if (listener == null || position == NO_POSITION) {
            return;
        }
        View menu = row.findViewById(R.id.lay_right);
        if (menu != null && menu.getVisibility() == VISIBLE) {
            // Delete is tested before edit, and each closes the menu before telling the listener.
            if (hit(row.findViewById(R.id.txt_del), x, y)) {
                showMenu(row, false);
                listener.onDeleteClick(position);
                return;
            }
            if (hit(row.findViewById(R.id.txt_edit), x, y)) {
                showMenu(row, false);
                listener.onEditClick(position);
                return;
            }
        }
        // A tap anywhere else while a menu is open only closes that menu; no item click follows.
        if (opened != null) {
            showMenu(opened, false);
            return;
        }
        listener.onItemClick(row, position);
    }

    /** whether the point of this list falls on the shown view */
    private boolean hit(View view, float x, float y) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int[] list = new int[2];
        int[] at = new int[2];
        getLocationInWindow(list);
        view.getLocationInWindow(at);
        // Event coordinates are relative to this list, so the list's window offset is added before
        // comparing with the view's window position: a list at (0,200) and a tap at (300,50) give
        // (300,250), inside an 80x60 view at (280,230).
        float wx = x + list[0];
        float wy = y + list[1];
        return wx >= at[0] && wx < at[0] + view.getWidth() && wy >= at[1] && wy < at[1] + view.getHeight();
    }
}
