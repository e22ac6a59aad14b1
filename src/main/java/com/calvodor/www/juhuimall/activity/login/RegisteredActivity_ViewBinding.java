/*
 * Links RegisteredActivity's layout views to its fields and sends clicks on the back link, the
 * code label and the submit button to RegisteredActivity.onClick. Each required view is found by
 * id under the root and cast to its field type, and construction throws if any is missing. The
 * three clickable views are kept in fields so unbind can remove their listeners before releasing
 * the activity.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class RegisteredActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind, which treats null as already unbound.
     */
    private RegisteredActivity target;

    private View txtRegisteredView;
    private View tvCodeView;
    private View btnLoginView;

    @UiThread
    public RegisteredActivity_ViewBinding(RegisteredActivity target) {
        // The decor view root covers the whole window, so ids anywhere in the content resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.txt_registered, "field 'txt_registered' and method 'onClick'");
        target.txt_registered = Utils.castView(view, R.id.txt_registered, "field 'txt_registered'", TextView.class);
        txtRegisteredView = view;
        // Debounced, so a second tap that follows too closely is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.et_pwd=Utils.findRequiredViewAsType(source,R.id.et_pwd,"field 'et_pwd'", EditText.class);
        target.et_userName=Utils.findRequiredViewAsType(source,R.id.et_userName,"field 'et_userName'", EditText.class);
        target.et_phone=Utils.findRequiredViewAsType(source,R.id.et_phone,"field 'et_phone'", EditText.class);
        target.et_code=Utils.findRequiredViewAsType(source,R.id.et_code,"field 'et_code'", EditText.class);

        View view1 = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
        target.tv_code = Utils.castView(view1, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeView = view1;
        // Debouncing keeps a quick double tap on the code label from starting two code requests
        // and two countdowns.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.et_recommend=Utils.findRequiredViewAsType(source,R.id.et_recommend,"field 'et_recommend'", EditText.class);

        View view2 = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
        target.btn_login = Utils.castView(view2, R.id.btn_login, "field 'btn_login'", Button.class);
        btnLoginView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound in both flows; only the 1001 flow uses it, to hide the referrer row in initView.
        target.ll_recommend=Utils.findRequiredViewAsType(source,R.id.ll_recommend,"field 'll_recommend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RegisteredActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws rather than clearing an activity already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txt_registered=null;
        target.et_pwd=null;
        target.et_userName=null;
        target.et_phone=null;
        target.et_code=null;
        target.tv_code=null;
        target.et_recommend=null;
        target.btn_login=null;
        target.ll_recommend=null;
        // Listeners are removed from the stored views so they no longer call into the activity.
        txtRegisteredView.setOnClickListener(null);
        txtRegisteredView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        super.unbind();
    }
}
