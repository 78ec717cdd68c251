/*
 * Previews the image held in the static sBean and saves it to public storage on request. Tapping
 * thirdImage asks for the media permission through StkPermissionHelper.
 * PicDetailsPermissionCallback then calls startDownload, which shows a downloading dialog and
 * starts a Downloader task that reports to mCallback.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.R;
import flc.ast.databinding.ActivityPicDetailsBinding;

import app.ui.PicDetailsPermissionCallback;
import app.ui.PicDownloadCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class PicDetailsActivity extends BaseNoModelActivity<ActivityPicDetailsBinding> {

    /**
     * This must be set before the activity starts. Both the preview and the download use its URL.
     * It is null when the system recreates the screen after the process was killed; the screen then
     * closes.
     */
    public static StkResBean sBean;

    @Override
    public int onCreate() {
        // The status bar is made translucent before the layout id is returned.
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_pic_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        // The back icon closes the screen straight from a lambda instead of through the shared
        // click handler.
        mDataBinding.firstImage.setOnClickListener(v -> onBackClick(v));
        mDataBinding.thirdImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sBean == null) {
            finish();
            return;
        }
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.secondImage);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.thirdImage) {
            checkPermissions();
        }
    }

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.app_permissions_desc_again))
                .callback(new PicDetailsPermissionCallback(this))
                .request();
    }

    /**
     * Built when the activity object is constructed, so one callback instance serves every
     * download started from this screen.
     */
    private final Downloader.ICallback mCallback = new PicDownloadCallback(this);

    // Used by PicDetailsPermissionCallback once the permission is granted
    public static void startDownload(PicDetailsActivity activity) {
        activity.download();
    }

    private void download() {
        // The dialog is shown before the task starts.
        showDialog(getString(R.string.app_dialog_downloading));
        // Each file is named from the current time in milliseconds plus ".jpg", so downloads
        // started in different milliseconds get different names.
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }
}
