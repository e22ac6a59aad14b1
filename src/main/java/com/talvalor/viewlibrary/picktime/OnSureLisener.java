package com.talvalor.viewlibrary.picktime;

import java.util.Date;

/**
 * Told the chosen date when the dialog is confirmed.
 */
public interface OnSureLisener {
    void onSure(Date date);
}
