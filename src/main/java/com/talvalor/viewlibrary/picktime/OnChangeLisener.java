package com.talvalor.viewlibrary.picktime;

import java.util.Date;

/**
 * Told the date each time a wheel of the dialog moves.
 */
public interface OnChangeLisener {
    void onChanged(Date date);
}
