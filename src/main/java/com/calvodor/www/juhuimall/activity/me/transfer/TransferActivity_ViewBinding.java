/*
 * Wires TransferActivity's view fields and click handling to a layout and tears that wiring down
 * again. The constructor looks up each required view by id and casts it into the matching activity
 * field. It gives the submit and forget-account views a debouncing listener that calls the
 * activity's onClick. unbind reverses this and may run only once.
 */
package com.calvodor.www.juhuimall.activity.me.transfer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

/**
 * 功效：转账页面
 */


public class TransferActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TransferActivity target;
    /**
     * Kept so unbind can remove the submit click listener; the next field does the same for the
     * forget-account view.
     */
    private View view2131296793;
    private View view2131296765;

    @UiThread
    public TransferActivity_ViewBinding(TransferActivity target) {
        // Binds against the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        super(target, source);

        this.target = target;

        //绑定inject方法(@OnClick)
        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // missing view shows up at bind time.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.txt_avaiable = Utils.findRequiredViewAsType(source, R.id.txt_avaiable, "field 'txt_avaiable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_account, "field 'tv_forget_account' and method 'onClick'");
        target.tv_forget_account = Utils.castView(view, R.id.tv_forget_account, "field 'tv_forget_account'", TextView.class);
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", EditText.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
        target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", RadioButton.class);
        target.rb_subsidy = Utils.findRequiredViewAsType(source, R.id.rb_subsidy, "field 'rb_subsidy'", RadioButton.class);
    }

    @Override
    public void unbind() {
        TransferActivity target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //@Binding注解
        target.tv_submit = null;
        target.txt_avaiable = null;
        target.tv_forget_account = null;
        target.tv_bankcard = null;
        target.et_money = null;
        target.rg_type = null;
        target.rb_money = null;
        target.rb_subsidy = null;
        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;

        // Parent bindings are released last, after this class's own fields.
        super.unbind();
    }
}
