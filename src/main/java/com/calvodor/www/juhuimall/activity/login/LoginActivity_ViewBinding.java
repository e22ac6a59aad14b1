/*
 * Connects the views of LoginActivity's layout to its fields and routes clicks on the login button
 * and the three text links to LoginActivity.onClick. The constructor looks up each view by id
 * under the given root, casts it to the field's type and keeps the clickable views so unbind can
 * detach their listeners. unbind clears the activity's fields and listeners once, then lets
 * BaseActivity_ViewBinding release its own bindings.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    private LoginActivity target;

    /**
     * These four views are held only so unbind can remove the listener set on each of them.
     */
    private View btnLoginView;
    private View txtForgetPasswordView;
    private View txtRegisteredView;
    private View txtAgreementView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.edt_name=Utils.findRequiredViewAsType(source,R.id.edt_name,"field 'edt_name'", EditText.class);
        target.edt_password=Utils.findRequiredViewAsType(source,R.id.edt_password,"field 'edt_password'", EditText.class);

        View view = Utils.findRequiredView(source,R.id.btn_login,"field 'btn_login' and method 'onClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        btnLoginView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, which keeps
        // a quick double tap from sending two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view1 = Utils.findRequiredView(source,R.id.txt_forget_password,"field 'txt_forget_password' and method 'onClick'");
        target.txt_forget_password = Utils.castView(view1, R.id.txt_forget_password, "field 'txt_forget_password'", TextView.class);
        txtForgetPasswordView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.txt_registered, "field 'txt_registered' and method 'onClick'");
        target.txt_registered = Utils.castView(view2, R.id.txt_registered, "field 'txt_registered'", TextView.class);
        txtRegisteredView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view3 = Utils.findRequiredView(source,R.id.txt_agreement,"field 'txt_agreement' and method 'onClick'");
        target.txt_agreement = Utils.castView(view3, R.id.txt_agreement, "field 'txt_agreement'", TextView.class);
        txtAgreementView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            // A second unbind fails at once instead of clearing fields of an activity already
            // released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edt_name=null;
        target.edt_password=null;
        target.btn_login=null;
        target.txt_forget_password=null;
        target.txt_registered=null;
        target.txt_agreement=null;
        // Listeners are removed through the saved views because the activity's fields were nulled
        // above and the views must stop calling into it.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        txtForgetPasswordView.setOnClickListener(null);
        txtForgetPasswordView = null;
        txtRegisteredView.setOnClickListener(null);
        txtRegisteredView = null;
        txtAgreementView.setOnClickListener(null);
        txtAgreementView = null;
        // Base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
