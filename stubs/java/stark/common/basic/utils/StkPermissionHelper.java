// Stand-in for the stark framework's permission helper (over utilcode PermissionUtils).
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StkPermissionHelper {

    /** Pseudo permission for reading the device's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private StkPermissionHelper() {
    }

    public static Builder permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(permission);
            }
        }
        return new Builder(list);
    }

    public static final class Builder {
        private final List<String> mPermissions;
        private String mDesc;
        private ACallback mCallback;

        private Builder(List<String> permissions) {
            mPermissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            PermissionUtils utils = PermissionUtils.permission(mPermissions.toArray(new String[0]));
            if (mDesc != null) {
                utils.rationale((activity, shouldRequest) -> new AlertDialog.Builder(activity)
                        .setMessage(mDesc)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.again(true))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.again(false))
                        .show());
            }
            utils.callback((isAllGranted, granted, deniedForever, denied) -> {
                if (mCallback == null) {
                    return;
                }
                if (isAllGranted) {
                    mCallback.onGranted();
                } else {
                    List<String> all = new ArrayList<>(denied);
                    all.addAll(deniedForever);
                    mCallback.onDenied(Collections.unmodifiableList(all));
                }
            }).request();
        }
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        /** Called with the permissions that were not granted. */
        public void onDenied(List<String> denied) {
            Log.w("StkPermissionHelper", "permissions denied: " + denied);
        }
    }
}
