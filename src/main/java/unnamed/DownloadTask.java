/*
 * Tracks one download: its status, message, URL, byte range data and three files in the download
 * directory. The context constructor derives the file names from the URL, while the copy
 * constructor and copyFrom duplicate another task's fields.
 */
package unnamed;

import android.content.Context;

import com.brivaza.downloader.core.DownloadStaus;

import java.io.File;

public class DownloadTask {

    public DownloadStaus status = DownloadStaus.PREPARE;
    public String message = "";
    public String url = null;
    public File apkFile = null;
    public File cacheFile = null;
    public File dataFile = null;
    public final ContentRange data = new ContentRange();

    public DownloadTask(Context context, String url) {
        this.url = url;
        // All three files share the name ApkInstaller derives from the URL and differ only by the
        // .apk, .cache and .data suffix.
        apkFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".apk");
        cacheFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".cache");
        dataFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".data");
    }

    public DownloadTask(DownloadTask task) {
        copyFrom(task);
    }

    public void copyFrom(DownloadTask task) {
        this.status = task.status;
        this.message = task.message;
        this.url = task.url;
        this.apkFile = task.apkFile;
        this.cacheFile = task.cacheFile;
        this.dataFile = task.dataFile;
        // data is final, so the other task's range is copied into this task's own ContentRange
        // instead of being shared.
        this.data.copyFrom(task.data);
    }

    /**
     * Removes only the data and cache files; the .apk file is kept.
     */
    public void deleteFiles() {
        dataFile.delete();
        cacheFile.delete();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("staus=").append(status);
        sb.append(", url='").append(url).append('\'');
        sb.append(", data=").append(data);
        sb.append(", messge='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
