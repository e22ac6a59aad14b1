// Stand-in for the update-app library's UpdateCallback: the steps of a version check.
package com.vector.update_app;

public abstract class UpdateCallback {

    protected void onBefore() {
    }

    protected void onAfter() {
    }

    /** Turns the update URL's answer into a bean; its update "Yes" means a new version. */
    protected abstract UpdateAppBean parseJson(String json);

    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    protected void noNewApp(String error) {
    }
}
