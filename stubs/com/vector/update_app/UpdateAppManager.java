// Stand-in for the update-app library's UpdateAppManager: checks the update URL, shows a dialog, downloads the apk.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.Toast;

import com.vector.update_app.listener.ExceptionHandler;

import java.io.File;

public class UpdateAppManager {

    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final ExceptionHandler exceptionHandler;
    private final int themeColor;
    private UpdateAppBean bean;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
        exceptionHandler = builder.exceptionHandler;
        themeColor = builder.themeColor;
    }

    /** onBefore, a GET of the update URL, then hasNewApp or noNewApp, then onAfter; all on the main thread. */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        httpManager.asyncGet(updateUrl, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    UpdateAppBean parsed = result == null ? null : callback.parseJson(result);
                    if (parsed != null && "Yes".equalsIgnoreCase(parsed.getUpdate())) {
                        bean = parsed;
                        callback.hasNewApp(parsed, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                } catch (Exception e) {
                    if (exceptionHandler != null) {
                        exceptionHandler.onException(e);
                    }
                    callback.noNewApp(String.valueOf(e.getMessage()));
                }
                callback.onAfter();
            }

            @Override
            public void onError(String error) {
                callback.noNewApp(error);
                callback.onAfter();
            }
        });
    }

    /** Shows the new version's name, size and log; "升级" downloads the apk (not installed). */
    public void showDialogFragment() {
        if (bean == null || activity.isFinishing()) {
            return;
        }
        // A plain AlertDialog stands in for the library's own update DialogFragment, so only the
        // positive button takes themeColor.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage("新版本大小：" + bean.getTargetSize() + "\n\n" + bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (dialog, which) -> download());
        if (!bean.isConstraint()) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private void download() {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        String name = Uri.parse(bean.getApkFileUrl()).getLastPathSegment();
        httpManager.download(bean.getApkFileUrl(), dir.getPath(), name == null ? "update.apk" : name,
                new HttpManager.FileCallback() {
                    // Progress is dropped here, while the library shows the download's progress to
                    // the user.
                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onBefore() {
                        toast("正在下载新版本");
                    }

                    @Override
                    public void onResponse(File file) {
                        toast("下载完成：" + file.getPath());
                    }

                    @Override
                    public void onError(String msg) {
                        toast("下载失败：" + msg);
                    }
                });
    }

    private void toast(String text) {
        Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static class Builder {

        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private ExceptionHandler exceptionHandler;
        private int themeColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
