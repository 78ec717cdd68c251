// Stand-in for the downloader library: downloads a URL to a file on a background thread, reporting on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * start posts onStart with a fresh id, then downloads on a daemon pool thread, and every callback
 * is posted to the main looper. A status of 400 or more, or any I/O or runtime error, ends in
 * onFail, and a partly written file is deleted. The file goes to the public Pictures folder (then
 * media-scanned) or to the app's external files folder, falling back to internal files, and is
 * named after the url's last path segment by default.
 */
public class Downloader {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "downloader");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public interface ICallback {
        void onStart(int id);

        void onProgress(long downloadedSize, long totalSize, int progress);

        void onFail(FailCause failCause);

        void onComplete(Uri uri);
    }

    public static class Task {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context.getApplicationContext();
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /** True: the public Pictures folder (scanned into the media store); false: the app's external files folder. */
        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int id = NEXT_ID.getAndIncrement();
            main.post(() -> callback.onStart(id));
            EXECUTOR.execute(() -> run(callback));
        }

        private void run(ICallback callback) {
            File file = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                if (code >= 400) {
                    fail(callback, new FailCause("HTTP " + code + " " + conn.getResponseMessage()));
                    return;
                }
                file = new File(targetDir(), fileName != null ? fileName : defaultName());
                long total = conn.getContentLengthLong();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        // For example, with 200000 bytes in total and 8192 received, progress is
                        // 819200 / 200000 = 4.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // One report per percent step (or per chunk when the size is unknown).
                        if (progress != lastProgress || total <= 0) {
                            lastProgress = progress;
                            long d = done;
                            main.post(() -> callback.onProgress(d, total, progress));
                        }
                    }
                }
                File saved = file;
                if (saveToPublic) {
                    MediaScannerConnection.scanFile(context, new String[]{saved.getAbsolutePath()}, null, null);
                }
                main.post(() -> callback.onComplete(Uri.fromFile(saved)));
            } catch (IOException | RuntimeException e) {
                if (file != null) {
                    file.delete();
                }
                fail(callback, FailCause.of(e));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        private File targetDir() throws IOException {
            File dir = saveToPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create folder " + dir);
            }
            return dir;
        }

        private String defaultName() {
            String path = Uri.parse(url).getLastPathSegment();
            return path != null && !path.isEmpty() ? path : System.currentTimeMillis() + ".bin";
        }

        private void fail(ICallback callback, FailCause cause) {
            main.post(() -> callback.onFail(cause));
        }
    }
}
