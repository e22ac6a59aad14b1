/*
 * Finds AgencyActivity's views in a root view, stores them in the activity's fields and sends
 * clicks on tv_topup, tv_close, rl_one and rl_two to AgencyActivity.onClick. Construction throws
 * if any required view is missing or has another type, so it must run after the layout is in
 * place. unbind reverses everything by nulling the activity's fields and detaching the four
 * listeners, and it may run only once.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class AgencyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private AgencyActivity target;

    /**
     * Kept only so unbind can detach these views' click listeners after the activity's own fields
     * are nulled.
     */
    private View view7f09021d;
    private View view7f0901f1;
    private View view7f09017a;
    private View view7f090184;

    @UiThread
    public AgencyActivity_ViewBinding(AgencyActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgencyActivity_ViewBinding(final AgencyActivity target, View source) {
        // The base binding handles views declared by BaseActivity before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // The description string is used in the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_topup, "field 'tv_topup' and method 'onClick'");
        target.tv_topup = Utils.castView(view, R.id.tv_topup, "field 'tv_topup'", TextView.class);
        view7f09021d = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap on top-up opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
        target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onClick'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onClick'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        view7f090184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // view01 and view02 only need a field and no listener, since the activity just shows or
        // hides them.
        target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
        target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    }

    @Override
    public void unbind() {
        AgencyActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_topup = null;
        target.tv_close = null;
        target.rl_one = null;
        target.rl_two = null;
        target.view01 = null;
        target.view02 = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;

        // The base class unbinds its views last, after this class's own fields are cleared.
        super.unbind();
    }
}
