/*
 * Checks the main screen's version check from both sides. When the server's latest version is
 * raised to 2.0, an alert dialog shows that version and its notes, and its positive button
 * downloads a package whose path comes back in a toast. When the server keeps its default, no
 * dialog appears and no version is stored. The server is shared with other tests, so a raised
 * version is always put back.
 */
package com.calvodor.www.juhuimall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.calvodor.www.juhuimall.entity.DataManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The main screen's version check against the version the stand-in server holds. */
public class UpdateTest extends ShopTest {

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloaded() {
        // Set before the main screen opens, because the version check runs as the screen starts.
        server.setLatestVersion("2.0");
        // The finally block puts the version back to 1.0 even when an assertion fails, so later
        // tests that share the server are not offered an update.
        try {
            open(MainActivity.class, new Intent());
            // The dialog is created only after the server answers, so the test waits for it rather
            // than reading it at once.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("2.0", DataManger.getInstance().version.getVersionName());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Joins every text in the dialog's window, so the version question and one line of the
            // notes can be searched in a single string.
            String shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown, shown.contains("是否升级到2.0版本？") && shown.contains("2. 修复已知问题"));

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成："));
            // The toast reads "下载完成：" followed by the file path, so cutting that prefix leaves the
            // path; the file name carries the version, here juhuimall-2.0.apk.
            File apk = new File(ShadowToast.getTextOfLatestToast().substring("下载完成：".length()));
            assertEquals("juhuimall-2.0.apk", apk.getName());
            assertTrue(apk.length() > 0);
        } finally {
            server.setLatestVersion("1.0");
        }
    }

    @Test
    public void nothingIsOfferedWhenTheServerHoldsNoNewerVersion() {
        open(MainActivity.class, new Intent());
        // Waits until no shown dialog is still showing, which means any loading dialog has closed
        // and the check has finished before the nulls are asserted.
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        assertNull(DataManger.getInstance().version);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
