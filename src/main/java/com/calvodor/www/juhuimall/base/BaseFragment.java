/*
 * Base fragment that inflates its layout and binds the title view only once, keeping the root view
 * so later onCreateView calls return the same view. init runs on every onCreateView and calls
 * initView, initListener and initData, where initData sets the title from getTitle. The alert and
 * wait dialogs share one field as in the activity, and onDestroy disposes the pending requests,
 * unbinds the views and then dismisses the dialog.
 */
package com.calvodor.www.juhuimall.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Description Fragment的基类
 * @Description 父类抽取业务共性逻辑以及含方法的定义，子类可以重写方法，可以根据子类特性来重写方法
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach, so it is null until the fragment is attached; the dialog helpers use it.
     */
    public Context context;

    private Unbinder unbinder;

    /**
     * Cached root view, inflated on the first onCreateView only.
     */
    private View view;

    @Nullable
    @BindView(R.id.txt_title)
    TextView txt_title;

    protected Dialog dialog;//加载框

    /** Requests whose answers touch the views; dropped when the fragment goes, as the views are. */
    protected final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only the first time, but init below runs on every call, so
        // listeners and the title are set again each time.
        if (null == view) {
            view = inflater.inflate(layoutRes(), container, false);
            // unbinder is assigned only here.
            unbinder = ButterKnife.bind(this, view);
        }

        init();

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    /**
     * 记得重写该方法，
     * 如果想自己定义初始化的一些功能，可以重写init()方法
     */
    public void init() {
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化布局文件
     */
    @LayoutRes
    protected abstract int layoutRes();

    protected void initView() {

    }

    public void initListener() {

    }

    /**
     * The title from getTitle is applied only when the layout has txt_title; an override that
     * skips super loses it.
     */
    public void initData() {
        if (txt_title != null) {

            txt_title.setText(getTitle());
        }
    }

    protected abstract String getTitle();

    public void setToolBarTitle(String title) {

        if (txt_title != null) {

            txt_title.setText(title);
        }

    }


    /**
     * A new dialog is made only when none is tracked or the current one is not showing, so an open
     * wait dialog is returned instead of an alert.
     */
    public Dialog showAlertDialog(final String title, final String content, final String[] alert_content, final DialogUtils.DialogCallBack callBack, boolean isCancelable, boolean isCanceledOnTouchOutside, Object cancelTag) {

        if (dialog == null || !dialog.isShowing()) {

            dialog = DialogUtils.showCommonAlertDialog(context, title, content, alert_content, callBack, isCancelable, isCanceledOnTouchOutside, cancelTag);
        }

        return dialog;
    }


    public Dialog showWaitDialog(final String content, boolean isCancelable, Object cancelTag) {

        if (dialog == null || !dialog.isShowing()) {

            dialog = DialogUtils.showCommenWaitDialog(context, content, null, isCancelable, cancelTag);
        }

        return dialog;
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {

        // The requests are disposed first, before the views are unbound and the dialog is
        // dismissed.
        requests.dispose();
        // unbinder is only set once the view has been created
        if (unbinder != null && unbinder != Unbinder.EMPTY) {

            unbinder.unbind();
        }

        dismissDialog();

        super.onDestroy();
    }

}
