package com.calvodor.www.juhuimall.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's wait and alert dialogs.
 */
public class DialogUtils {

    /**
     * Answers which button of an alert dialog was tapped, by its index in the button texts.
     */
    public interface DialogCallBack {
        void onButtonClick(int which);
    }

    /**
     * A wait dialog with a spinner and the content text, if any.
     */
    public static Dialog showCommenWaitDialog(Context context, String content, DialogInterface.OnCancelListener cancelListener,
                                              boolean isCancelable, Object cancelTag) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(content)) {
            TextView text = new TextView(context);
            text.setText(content);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
        }
        Dialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(isCancelable)
                .setOnCancelListener(cancelListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * An alert with a title, a message and up to three buttons named by alert_content; a tap on
     * one closes the dialog and tells the callback its index.
     */
    public static Dialog showCommonAlertDialog(Context context, String title, String content, String[] alert_content,
                                               DialogCallBack callBack, boolean isCancelable,
                                               boolean isCanceledOnTouchOutside, Object cancelTag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(isCancelable);
        String[] buttons = alert_content == null || alert_content.length == 0 ? new String[]{"确定"} : alert_content;
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (callBack != null) {
                callBack.onButtonClick(which == DialogInterface.BUTTON_POSITIVE ? 0
                        : which == DialogInterface.BUTTON_NEGATIVE ? 1 : 2);
            }
        };
        builder.setPositiveButton(buttons[0], listener);
        if (buttons.length > 1) {
            builder.setNegativeButton(buttons[1], listener);
        }
        if (buttons.length > 2) {
            builder.setNeutralButton(buttons[2], listener);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
