/*
 * Connects the profile screen's avatar and five text views to the activity's fields and sends
 * avatar clicks to its onClick. Only the avatar gets a listener, so only it is kept in view758 for
 * unbind to detach; the text views are just looked up and cast. unbind runs once, clearing the
 * fields and the listener before the base binding releases its own views.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserInfoActivity target;

    private View view758;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
        target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
        view758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Any missing view, or one of the wrong type, throws here with the field named in the
        // message.
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
        target.txt_id = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txt_id'", TextView.class);
        target.txt_join_time = Utils.findRequiredViewAsType(source, R.id.txt_join_time, "field 'txt_join_time'", TextView.class);
        target.txt_name_recommend = Utils.findRequiredViewAsType(source, R.id.txt_name_recommend, "field 'txt_name_recommend'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind fails because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_head = null;
        target.txt_name = null;
        target.txt_tel = null;
        target.txt_id = null;
        target.txt_join_time = null;
        target.txt_name_recommend = null;

        // Removing the listener drops its captured reference to the activity.
        view758.setOnClickListener(null);
        view758 = null;

        super.unbind();
    }
}
