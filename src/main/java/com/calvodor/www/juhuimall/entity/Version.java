/*
 * Holds a status code and message, a NeedUpdate flag, and an AppVersion object with the details of
 * one release. The flag and the details are set separately, so NeedUpdate can be true while
 * AppVersion is still null.
 */
package com.calvodor.www.juhuimall.entity;

public class Version {

    private int code;
    private String msg;
    /**
     * Defaults to false; its getter uses the is- prefix that JavaBeans naming gives boolean
     * properties.
     */
    private boolean NeedUpdate;
    private VersionDetailsVo AppVersion;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isNeedUpdate() {
        return NeedUpdate;
    }

    public void setNeedUpdate(boolean NeedUpdate) {
        this.NeedUpdate = NeedUpdate;
    }

    public VersionDetailsVo getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(VersionDetailsVo AppVersion) {
        this.AppVersion = AppVersion;
    }

    /**
     * Static, so details can exist without a Version; VersionCode and VersionName are set
     * independently, and nothing here compares VersionCode with any installed version.
     */
    public static class VersionDetailsVo {

        private String ChangeLog;//版本更新提示文字
        private int VersionCode;//安卓版本号，int型
        private String UpdatePath;//下载地址
        private String VersionName;//显示的版本号
        /**
         * Kept as text, so any unit it includes is never parsed here.
         */
        private String FileSize;//文件大小

        public String getChangeLog() {
            return ChangeLog;
        }

        public void setChangeLog(String ChangeLog) {
            this.ChangeLog = ChangeLog;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getUpdatePath() {
            return UpdatePath;
        }

        public void setUpdatePath(String UpdatePath) {
            this.UpdatePath = UpdatePath;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public String getFileSize() {
            return FileSize;
        }

        public void setFileSize(String FileSize) {
            this.FileSize = FileSize;
        }
    }
}
