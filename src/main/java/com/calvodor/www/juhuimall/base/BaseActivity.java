/*
 * Base screen for the app: onCreate sets the layout from layoutRes, binds the optional toolbar
 * views with ButterKnife, adds the activity to the shared ActivityStack and sets pan input mode,
 * then runs initView, initListener and initData in that order. Toolbar setters and click handling
 * do nothing when the layout lacks a view. One dialog field is shared by the alert and wait
 * dialogs, and onDestroy dismisses it, unbinds the views and removes the activity from the stack.
 * checkVersion stores the server's version in DataManger before calling updateApp, whose parseJson
 * reads it back. getUserInfo caches the member and then calls userInfoLoaded, and
 * requestRunPermisssion keeps its listener until onRequestPermissionsResult answers it.
 */
package com.calvodor.www.juhuimall.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.listener.PermissionListener;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ActivityStack;
import com.calvodor.www.juhuimall.utils.DialogUtils;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.utils.apk.AppManagerUtil;
import com.calvodor.www.juhuimall.utils.apk.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.talvalor.viewlibrary.MyApplication;
import com.talvalor.viewlibrary.utils.ToastUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate, so it is null only before onCreate runs.
     */
    protected Context context;
    /**
     * Each bound view is optional and stays null when the layout has no view with that id, which
     * is why every user of these fields null-checks them.
     */
    @Nullable
    @BindView(R.id.rel_back)
    RelativeLayout rel_back;

    @Nullable
    @BindView(R.id.rel_bg)
    RelativeLayout rel_bg;

    @Nullable
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Nullable
    @BindView(R.id.txt_title)
    TextView txt_title;

    @Nullable
    @BindView(R.id.rel_right)
    RelativeLayout rel_right;

    @Nullable
    @BindView(R.id.txt_right)
    TextView txt_right;

    /**
     * Shared by showAlertDialog and showWaitDialog, so only the most recently created dialog is
     * tracked and dismissed.
     */
    protected Dialog dialog;//加载框
    private ActivityStack activityStack = ActivityStack.getInstance();
    private Unbinder unbinder;

    /**
     * Read in onCreate before binding, so it must name a layout holding whichever toolbar ids the
     * subclass relies on.
     */
    protected abstract int layoutRes();//设置布局文件

    protected void initView() {


    }

    protected void initData() {

    }

    /**
     * Makes this activity the click listener of the back and right areas, and onClick then
     * dispatches by view id; an override that skips super leaves the back area without its finish
     * action.
     */
    protected void initListener() {

        if (rel_back != null) {

            rel_back.setOnClickListener(this);

        }

        if (rel_right != null) {

            rel_right.setOnClickListener(this);

        }
    }

    /**
     * Can only hide the back area: passing true does not make an already hidden area visible
     * again.
     */
    public void setLeftButtonInVisible(boolean isLeftBtnShow) {

        if (rel_back != null && !isLeftBtnShow) {

            rel_back.setVisibility(View.GONE);
        }
    }


    public void setToolBarTitle(String title) {

        if (txt_title != null) {

            txt_title.setText(title);
        }
    }


    /**
     * The right area is made visible only when txt_right exists as well, so a layout with
     * rel_right but no txt_right keeps its current visibility.
     */
    public void setToolBarTitleByRight(String title) {

        if (txt_right != null) {

            txt_right.setText(title);

            if (rel_right != null) {

                rel_right.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setToolBarBgColor(int color) {

        if (rel_bg != null) {

            rel_bg.setBackgroundColor(color);
        }
    }


    /**
     * Hook called from onClick when rel_right is tapped; by default nothing happens.
     */
    public void clickRight() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        // The content view must be set before setAttributeData, because ButterKnife.bind looks the
        // views up in the content just set.
        setContentView(layoutRes());
        setAttributeData();
        // The hooks run after binding, so initView and the others can already use the bound
        // fields.
        init();
    }

    private void init() {
        initView();
        initListener();
        initData();
    }

    private void setAttributeData() {

        // The unbinder is kept so onDestroy can clear the bindings.
        unbinder = ButterKnife.bind(this);
        activityStack.addActivity(this);
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rel_back:

                finish();
                break;

            case R.id.rel_right:

                // This case has no break, so control drops into default, which only breaks.
                clickRight();

            default:
                break;
        }
    }


    public Dialog showAlertDialog(final String title, final String content, final String[] alert_content, final DialogUtils.DialogCallBack callBack, boolean isCancelable, boolean isCanceledOnTouchOutside, Object cancelTag) {

        // A new dialog is made only when none exists or the current one is not showing; if a wait
        // dialog is showing, this returns that dialog and no alert appears.
        if (dialog == null || !dialog.isShowing()) {

            dialog = DialogUtils.showCommonAlertDialog(BaseActivity.this, title, content, alert_content, callBack, isCancelable, isCanceledOnTouchOutside, cancelTag);
        }

        return dialog;
    }


    public Dialog showWaitDialog(final String content, boolean isCancelable, Object cancelTag) {

        // Same reuse rule as showAlertDialog: while any tracked dialog is showing, it is returned
        // unchanged.
        if (dialog == null || !dialog.isShowing()) {

            dialog = DialogUtils.showCommenWaitDialog(BaseActivity.this, content, null, isCancelable, cancelTag);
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

    /**
     * 隐藏键盘
     */
    protected void hideSoftKeyboard(Activity activity) {
        // The input service comes from the application instance, not from the activity passed in.
        InputMethodManager manager = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skipped when the window's soft input mode equals STATE_HIDDEN; a focused view is also
        // needed, since its window token identifies the keyboard's target.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                if (manager != null) {
                    manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the shared dialog from staying open after the activity is
        // destroyed.
        dismissDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        activityStack.removeActivity(this);
    }

    /**
     * Shows the bind-success layout in a dialog; its close icon both dismisses the dialog and
     * finishes this activity.
     */
    protected void bindSuccess() {
        View inflate = View.inflate(context, R.layout.bind_card_success, null);
        ImageView imgClose = inflate.findViewById(R.id.img_close);
        AlertDialog alertDialog =
                new AlertDialog.Builder(context, R.style.DialogNoTitleStyleTranslucentBg)
                        .setView(inflate)
                        .setCancelable(true)
                        .create();
        // This call runs after the builder's setCancelable(true), so the dialog ends up not
        // cancelable and only the close icon closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // finish runs only while the dialog is still showing.
        imgClose.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * APP更新
     */
    public void updateApp() {
        // A new manager is built on every call; the update address comes from the shop.update.url
        // system property, with a built-in default when the property is unset, and exceptions are
        // only printed.
        UpdateAppManager mUpdateAppManager = new UpdateAppManager
                .Builder()
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(System.getProperty("shop.update.url", "https://update-host.example/VersionInfo.txt"))
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                .setHttpManager(new UpdateAppHttpUtil())
                .build();

        //检测是否有新版本
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            @Override
            protected void onBefore() {

            }

            @Override
            protected void onAfter() {

            }

            /**
             * 显示版本信息
             * @param updateApp
             * @param updateAppManager
             */
            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // When a new version is found, the library's own update dialog fragment is shown.
                updateAppManager.showDialogFragment();
            }

            /**
             * 已经是最新版本
             * @param error 错误信息
             */
            @Override
            protected void noNewApp(String error) {

            }


            /**
             * 配置更新的参数
             * @param json 数据
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The json argument is ignored: all values come from DataManger's version, which
                // checkVersion stores before calling updateApp, so calling updateApp without that
                // step depends on whatever version is already cached. The update is always marked
                // as available and not forced, and the download is checked against the fixed MD5
                // string.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                updateAppBean
                        .setUpdate("Yes")
                        .setNewVersion(DataManger.getInstance().version.getVersionName())//服务器上的最新版本
                        .setApkFileUrl(DataManger.getInstance().version.getUpdatePath())//服务器上的下载地址
                        .setTargetSize(DataManger.getInstance().version.getFileSize())//服务器apk大小
                        .setUpdateLog(DataManger.getInstance().version.getChangeLog())//服务器更新日志
                        .setConstraint(false)
                        //apk进行md5校验
                        .setNewMd5("b97bea014531123f94c3ba7b7afbaad2");
                return updateAppBean;
            }
        });

    }

    /**
     * 检查版本
     */

    @SuppressLint("CheckResult")
    protected void checkVersion() {
        // The dialog is closed on both the success and the error path, so every outcome of the
        // request dismisses it.
        showWaitDialog("", false,null);
        // The wait dialog is shown first and cannot be cancelled; the request sends "Android" and
        // the local version name, runs on the io scheduler and is answered on the main thread.
        Network.getInstance().versionApi().getData("Android", AppManagerUtil.getInstance().getLocalVersionName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    // The response code is compared as a string, so a numeric code is converted
                    // first.
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // A successful answer without needUpdate does nothing further.
                        if (entity.isNeedUpdate()) {
                            // The new version is stored before updateApp runs, which can then read
                            // it from DataManger.
                            DataManger.getInstance().version = entity.getAppVersion();
                            updateApp();
                        }
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        // A token-type code sends the user to login instead of showing the
                        // message.
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                },e -> {
                    dismissDialog();
                    // Any failure of the request is shown as a no-network toast.
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    public void getUserInfo() {
        // Runs without a wait dialog and, unlike checkVersion, does not send token-type codes to
        // login; a failing code only shows the message.
        Network.getInstance().userInfoApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        // The member is cached first because each following line reads its fields
                        // from it.
                        DataManger.getInstance().memberBean = bean.getData();
                        SPUtils.setIsLogin(true);
                        SPUtils.setUserid(DataManger.getInstance().memberBean.getUserID());
                        SPUtils.setUserName(DataManger.getInstance().memberBean.getUserName());
                        SPUtils.setUserimg(DataManger.getInstance().memberBean.getPhoto_ShowValue());
                        SPUtils.setUserType(DataManger.getInstance().memberBean.getUserType_ShowValue());
                        SPUtils.setUserpaypassword(DataManger.getInstance().memberBean.getIsPayPassword());
                        SPUtils.setUserTrueName(DataManger.getInstance().memberBean.getTrueName());
                        // Called only after every preference has been written, so overrides can
                        // read them.
                        userInfoLoaded();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.noNet();
                });
    }

    /**
     * Called on the main thread once getUserInfo has stored the new member.
     */
    protected void userInfoLoaded() {
    }

    /**
     * 动态权限申请
     */
    private PermissionListener mListener;

    /**
     * Only permissions not yet granted are asked for; for example, if camera is granted and
     * storage is not, only storage is requested. If nothing is missing, an empty array included,
     * onGranted runs at once. The listener is stored for the result, so a second call before the
     * answer replaces it.
     */
    public void requestRunPermisssion(String[] permissions, PermissionListener listener) {
        mListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), Constant.PERMISSION_REQUESTCODE);
        } else {
            mListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, or an answer with no stored listener, are passed only to super.
        if (requestCode == Constant.PERMISSION_REQUESTCODE && mListener != null) {
            // Each request's answer goes to its listener once, so a re-request's answer ends here.
            PermissionListener listener = mListener;
            mListener = null;
            List<String> deniedList = new ArrayList<>();
            // grantResults and permissions are parallel arrays, so each index that is not granted
            // adds the matching name; an empty grantResults leaves deniedList empty and onGranted
            // runs.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }
            if (deniedList.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(deniedList);
            }
        }
    }
}
