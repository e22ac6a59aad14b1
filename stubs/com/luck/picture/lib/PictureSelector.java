// Stand-in for the PictureSelector library: picks images through the system picker (ACTION_GET_CONTENT).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** Kept for obtainMultipleResult, which copies content: Uris into the cache dir. */
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored and only images are asked for, while the library's
     * openGallery uses it to choose images, video or audio in its own gallery screen.
     */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(activity);
    }

    /** Turns the picker's result into local files: file: Uris by path, content: Uris copied to the cache dir. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (uri == null) {
                continue;
            }
            if ("file".equals(uri.getScheme())) {
                result.add(new LocalMedia(uri.getPath()));
            } else if (appContext != null) {
                File file = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    result.add(new LocalMedia(file.getPath()));
                } catch (IOException | SecurityException e) {
                    file.delete();
                }
            }
        }
        return result;
    }

    /** The chained options of a gallery choice; camera and crop are not offered by the system picker. */
    public static class SelectionModel {

        private final Activity activity;
        private int maxSelectNum = 1;

        SelectionModel(Activity activity) {
            this.activity = activity;
        }

        public SelectionModel maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * imageSpanCount, isCamera and enableCrop change nothing in this stub; the library applies
         * them to its own picker's grid, camera entry and crop step.
         */
        public SelectionModel imageSpanCount(int imageSpanCount) {
            return this;
        }

        public SelectionModel isCamera(boolean camera) {
            return this;
        }

        public SelectionModel enableCrop(boolean crop) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // maxSelectNum only turns multiple choice on here, and the system picker sets no upper
            // bound, unlike the library, which stops the choice at maxSelectNum.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
