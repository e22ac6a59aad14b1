/*
 * A callback that reports either that the permissions were granted or which ones were denied.
 */
package com.calvodor.www.juhuimall.listener;

import java.util.List;

public interface PermissionListener {

    /** 通过回调 */
    void onGranted();

    /** 拒绝权限 */
    void onDenied(List<String> deniedPermission);
}
