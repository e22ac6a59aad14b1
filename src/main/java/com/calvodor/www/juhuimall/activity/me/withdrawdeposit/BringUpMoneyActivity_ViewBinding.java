/*
 * Wires BringUpMoneyActivity's view fields and click handling to a layout and undoes it. Each
 * required view is found by id and cast into its activity field. The submit and bank-card views
 * get a debouncing listener that forwards to the activity's onClick, so tapping the card label
 * acts like a button. unbind clears the fields and listeners and may run only once.
 */
package com.calvodor.www.juhuimall.activity.me.withdrawdeposit;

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
 * 功效：提现页面
 */

public class BringUpMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BringUpMoneyActivity target;
    /**
     * Held so unbind can remove the submit listener; the field below serves the bank-card view.
     */
    private View view2131296793;
    private View view2131296747;
    @UiThread
    public BringUpMoneyActivity_ViewBinding(BringUpMoneyActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BringUpMoneyActivity_ViewBinding(final BringUpMoneyActivity target, View source) {
        super(target, source);

        this.target = target;

        //绑定inject方法(@OnClick)
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.txt_cash_avaiable = Utils.findRequiredViewAsType(source, R.id.txt_cash_avaiable, "field 'txt_cash_avaiable'", TextView.class);
        // tv_bankcard is looked up with findRequiredView rather than findRequiredViewAsType
        // because it also needs a click listener.
        view = Utils.findRequiredView(source, R.id.tv_bankcard, "field 'tv_bankcard' and method 'onClick'");
        target.tv_bankcard = Utils.castView(view, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.et_money=Utils.findRequiredViewAsType(source,R.id.et_money,"field 'et_money'",EditText.class);
        target.et_remark=Utils.findRequiredViewAsType(source,R.id.et_remark,"field 'et_remark'",EditText.class);
        target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
        target.rb_money = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rb_money'", RadioButton.class);
        target.rb_subsidy = Utils.findRequiredViewAsType(source, R.id.rb_subsidy, "field 'rb_subsidy'", RadioButton.class);
    }

    @Override
    public void unbind() {
        BringUpMoneyActivity target = this.target;
        // Throws on a second call, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //@Binding注解
        target.tv_submit = null;
        target.txt_cash_avaiable = null;
        target.tv_bankcard = null;
        target.et_money=null;
        target.et_remark=null;
        target.rg_type = null;
        target.rb_money = null;
        target.rb_subsidy = null;
        // Removing the listeners keeps later clicks from calling into the unbound activity.
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;

        super.unbind();
    }
}
