// Stand-in for the update-app library's HttpManager: the HTTP access the updater is given (the app implements it).
package com.vector.update_app;

import java.io.File;

/** Callbacks are to come on the main thread. */
public interface HttpManager {

    void asyncGet(String url, Callback callBack);

    /** Downloads url into the file path/fileName. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String msg);
    }
}
