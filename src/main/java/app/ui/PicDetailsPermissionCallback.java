/*
 * Starts PicDetailsActivity's download once the permission request is granted; no other outcome is
 * handled here.
 */
package app.ui;

import flc.ast.activity.PicDetailsActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicDetailsPermissionCallback extends StkPermissionHelper.ACallback {
    public final PicDetailsActivity activity;

    @Override
    public void onGranted() {
        PicDetailsActivity.startDownload(activity);
    }

    public PicDetailsPermissionCallback(PicDetailsActivity activity) {
        this.activity = activity;
    }
}
