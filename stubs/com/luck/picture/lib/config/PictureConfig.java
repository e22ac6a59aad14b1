// Stand-in for PictureSelector's PictureConfig (the constant the app uses).
package com.luck.picture.lib.config;

public class PictureConfig {
    /** Request code of a picture choice. */
    public static final int CHOOSE_REQUEST = 256;
}
