/*
 * Saves a crash report held as JSON to a file under the app's storage root, then posts it directly
 * to a remote collector. The local file is deleted only when the post returns code 0. getInstance
 * lazily creates an instance bound to AppGlobals.appContext.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

import storage.StorageDirs;
import support.AppGlobals;
import support.SplashLoaderBase;

public final class CrashUploader {
    public static volatile CrashUploader instance;
    public volatile Context context;

    /**
     * The context is captured when the instance is first created; later changes to
     * AppGlobals.appContext are not picked up.
     */
    public static CrashUploader getInstance() {
        if (instance == null) {
            Context myApp = AppGlobals.appContext;
            CrashUploader crashUploader = new CrashUploader();
            crashUploader.context = myApp;
            instance = crashUploader;
        }
        return instance;
    }

    public final void uploadCrash(JSONObject crashInfo) {
        // Null or empty JSON is dropped without writing or sending anything.
        if (crashInfo == null || crashInfo.length() <= 0) {
            return;
        }
        try {
            // Everything from prepare() on runs in one try block. Any Throwable ends the call
            // silently, and a file that was already written stays on disk.
            AppGlobals.crashMonitor.prepare();
            Context context = this.context;
            // The file name is keyed by System.nanoTime, for example anr_123456789.npth under
            // CrashLogJava.
            String filePath = SplashLoaderBase.writeJsonFile(new File(StorageDirs.getRootDir(context), "CrashLogJava"), "anr_" + String.valueOf(System.nanoTime()) + ".npth", crashInfo);
            // upload_scene is added after the file is written, so only the posted body carries it.
            crashInfo.put("upload_scene", "direct");
            // the local copy is removed only once the upload succeeded
            if (SplashLoaderBase.postJson("https://apmplus.volces.com/apm/collect/crash", crashInfo.toString(), true).code == 0
                    && !TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
