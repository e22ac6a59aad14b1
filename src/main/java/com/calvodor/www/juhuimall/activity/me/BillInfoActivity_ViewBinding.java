/*
 * Binds BillInfoActivity's lv_bill to the ListViewFinal found in the given root and clears it on
 * unbind. No click listeners are set because the activity declares no click targets. Binding
 * throws if lv_bill is absent or of another type.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;

public class BillInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BillInfoActivity target;

    @UiThread
    public BillInfoActivity_ViewBinding(BillInfoActivity target) {
        // The window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillInfoActivity_ViewBinding(BillInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.lv_bill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lv_bill'", ListViewFinal.class);
    }

    @Override
    public void unbind() {
        BillInfoActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_bill = null;

        super.unbind();
    }
}
