/*
 * Closes PicDetailsActivity's dialog when a download ends, then shows either the failure cause or
 * the save_success text; start and progress events are ignored.
 */
package app.ui;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;
import flc.ast.activity.PicDetailsActivity;

public final class PicDownloadCallback implements Downloader.ICallback {
    public final PicDetailsActivity activity;

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onProgress(long downloadedSize, long totalSize, int progress) {
    }

    public PicDownloadCallback(PicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(FailCause failCause) {
        // The dialog is dismissed on both outcomes, so it closes whether the download fails or
        // completes.
        activity.dismissDialog();
        ToastUtils.showShort(failCause.toString());
    }

    @Override
    public void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getText(R.string.save_success));
    }
}
