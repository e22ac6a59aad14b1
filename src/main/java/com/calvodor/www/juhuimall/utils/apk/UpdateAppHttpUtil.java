/*
 * Runs the updater's GET requests and file downloads on one shared OkHttp client and posts every
 * result back to the main looper, because OkHttp calls back on its own threads. A download reports
 * onBefore first, then progress for each chunk, then either the finished file or an error.
 */
package com.calvodor.www.juhuimall.utils.apk;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The updater's HTTP on OkHttp; every answer is handed back on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * Static, so every instance shares one client and its connections and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(@NonNull String url, @NonNull final Callback callBack) {
        // The body is read fully off the main thread, and only the resulting string is posted.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.post(() -> callBack.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A missing body is treated as a failure below, the same as a non-2xx code.
                String body = response.body() == null ? null : response.body().string();
                if (response.isSuccessful() && body != null) {
                    handler.post(() -> callBack.onResponse(body));
                } else {
                    // The error text carries the status, for example "HTTP 404".
                    handler.post(() -> callBack.onError("HTTP " + response.code()));
                }
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // onBefore runs on the caller's thread, before the request starts.
        callback.onBefore();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    handler.post(() -> callback.onError("HTTP " + response.code()));
                    return;
                }
                File file = new File(path, fileName);
                // Creates the target folder when needed; an existing file with that name is
                // overwritten.
                file.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Fraction done, from 0 to 1: with a 1,000,000-byte body, a first chunk of
                        // 8192 bytes gives 0.008192, and an unknown length (-1) keeps the value at
                        // 0.
                        final float progress = total > 0 ? (float) done / total : 0;
                        // One post per chunk read; total is passed as given, which is -1 when
                        // unknown.
                        handler.post(() -> callback.onProgress(progress, total));
                    }
                } catch (IOException e) {
                    // A read or write failure reports onError and skips onResponse.
                    handler.post(() -> callback.onError(e.getMessage()));
                    return;
                }
                // Posted after both streams close, so the file is complete when it is handed over.
                handler.post(() -> callback.onResponse(file));
            }
        });
    }
}
