/*
 * Finds CollectActivity's delete button, select-all box, list and bottom bar in a root view and
 * stores them in the activity's fields. Clicks on tv_del and ck_all are sent to
 * CollectActivity.onClick. Construction throws if any view is missing or has another type. unbind
 * nulls the fields and drops both click listeners, and a second unbind throws.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class CollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollectActivity target;

    /**
     * Kept only so unbind can detach these views' listeners.
     */
    private View view7f0901f5;
    private View view7f090055;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClick'");
        target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ck_all gets a click listener, not a change listener, so onClick runs only on user taps;
        // setChecked calls from checkGroup or del do not reach it.
        view = Utils.findRequiredView(source, R.id.ck_all, "field 'ck_all' and method 'onClick'");
        target.ck_all = Utils.castView(view, R.id.ck_all, "field 'ck_all'", CheckBox.class);
        view7f090055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // lv_collect and rl_bottom get no listener here; row clicks reach the activity through
        // CollectAdapter instead.
        target.lv_collect = Utils.findRequiredViewAsType(source, R.id.lv_collect, "field 'lv_collect'", ListView.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_del = null;
        target.ck_all = null;
        target.lv_collect = null;
        target.rl_bottom = null;

        // Listeners are cleared through the kept references, after the activity's fields are
        // nulled.
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
        view7f090055.setOnClickListener(null);
        view7f090055 = null;

        super.unbind();
    }
}
