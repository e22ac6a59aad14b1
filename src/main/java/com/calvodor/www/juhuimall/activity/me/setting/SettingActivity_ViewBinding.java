/*
 * Binds the settings screen's views to its activity fields and routes clicks on eight views to the
 * activity's single onClick handler, then undoes all of it on unbind. The constructor looks up
 * each view in the source hierarchy and stores seven of them in the activity's fields. It keeps
 * its own reference to all eight and attaches a debouncing click listener to each. unbind may run
 * only once after construction: it clears the activity fields, detaches every listener, drops its
 * own references and then lets the base binding release its part.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the base views are bound before these and released after
 * them.
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SettingActivity target;

    /**
     * One reference per clickable view, kept so unbind can detach listeners even after the
     * activity fields are nulled.
     */
    private View view750;
    private View view751;
    private View view752;
    private View view753;
    private View view754;
    private View view755;
    private View view756;
    private View view757;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base binding runs first so its views are ready before these are looked up.
        super(target, source);

        this.target = target;

        View view;
        // A missing view makes the lookup throw, and the description names the field and method so
        // the message shows which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_userinfo, "field 'tv_userinfo' and method 'onClick'");
        target.tv_userinfo = Utils.castView(view, R.id.tv_userinfo, "field 'tv_userinfo'", TextView.class);
        view750 = view;
        // Every clickable view forwards to the same onClick, which must branch on the view's id;
        // the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loginpwd, "field 'tv_loginpwd' and method 'onClick'");
        target.tv_loginpwd = Utils.castView(view, R.id.tv_loginpwd, "field 'tv_loginpwd'", TextView.class);
        view751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paypwd, "field 'tv_paypwd' and method 'onClick'");
        target.tv_paypwd = Utils.castView(view, R.id.tv_paypwd, "field 'tv_paypwd'", TextView.class);
        view752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fingerpost, "field 'tv_fingerpost' and method 'onClick'");
        target.tv_fingerpost = Utils.castView(view, R.id.tv_fingerpost, "field 'tv_fingerpost'", TextView.class);
        view753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_we, "field 'tv_we' and method 'onClick'");
        target.tv_we = Utils.castView(view, R.id.tv_we, "field 'tv_we'", TextView.class);
        view754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onClick'");
        target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
        view755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_outLogin, "field 'btn_outLogin' and method 'onClick'");
        target.btn_outLogin = Utils.castView(view, R.id.btn_outLogin, "field 'btn_outLogin'", Button.class);
        view756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The clear item is bound only for clicks and no activity field holds it, so unbind nulls
        // seven fields but detaches eight listeners.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
        view757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A null target means unbind already ran; failing loudly stops a second release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.tv_userinfo = null;
        target.tv_loginpwd = null;
        target.tv_paypwd = null;
        target.tv_fingerpost = null;
        target.tv_we = null;
        target.tv_version = null;
        target.btn_outLogin = null;

        // The anonymous listeners capture the activity, so detaching them stops views that outlive
        // the screen from keeping it reachable.
        view750.setOnClickListener(null);
        view750 = null;
        view751.setOnClickListener(null);
        view751 = null;
        view752.setOnClickListener(null);
        view752 = null;
        view753.setOnClickListener(null);
        view753 = null;
        view754.setOnClickListener(null);
        view754 = null;
        view755.setOnClickListener(null);
        view755 = null;
        view756.setOnClickListener(null);
        view756 = null;
        view757.setOnClickListener(null);
        view757 = null;

        // Base cleanup runs last, mirroring the construction order.
        super.unbind();
    }
}
