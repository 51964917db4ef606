/*
 * Downloads a file over HTTP on the worker thread that runs it, resuming from a partial cache file
 * when a saved range allows it, and renames the finished cache file to the apk path. run() first
 * checks the internet permission, network availability, an existing apk file and the URL scheme.
 * Each of these failures is posted through DownloadManager.postUpdate and turns retry off. It then
 * loops over attempts: connect() opens the connection and returns a DownloadStream, or null with
 * status FAIL_WAIT_TRY. The read loop drains that stream, copying its range into taskInfo.data and
 * reporting through listener.onProgress, while waitBeforeRetry() spaces out and limits the
 * retries.
 */
package com.brivaza.downloader.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.brivaza.downloader.DownloadManager;
import com.brivaza.downloader.exceptions.RemoveException;
import com.brivaza.downloader.exceptions.StopException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;

import unnamed.ContentRange;
import unnamed.StringBuilders;
import unnamed.DownloadRequest;
import unnamed.AppUtils;
import unnamed.StringUtils2;

public class DownloadTask implements Runnable {

    /**
     * Shared state that every path writes status and message into before posting it to the
     * manager; its data range is what progress reports read.
     */
    public unnamed.DownloadTask taskInfo = null;
    /**
     * Only read through checkStopped(), which runs before each read and between retry sleeps; once
     * true, the next check throws StopException and the attempt ends as FAIL_USER_STOP.
     */
    public boolean stopped = false;
    /**
     * Gates the outer retry loop in run(); cleared by waitBeforeRetry() after the fifth retry, or
     * directly by the pre-checks and by an interrupt.
     */
    public boolean canRetry = true;
    public int retryCount = 0;
    /**
     * When true, an already existing apk file ends run() as DOWNLOADED_OLDFILE without touching
     * the network.
     */
    public boolean skipExisting = true;
    /**
     * When false, connect() ignores any saved range, deletes the cached files and downloads from
     * byte 0.
     */
    public boolean resumeEnabled = true;
    public String url;
    public DownloadManager.ProgressThrottle listener;
    public Context context;

    /**
     * run() later uses listener.manager for every status post, so the listener passed here must
     * carry a manager.
     */
    public DownloadTask(Context context, DownloadRequest request, DownloadManager.ProgressThrottle listener) {
        url = request.url;
        this.listener = listener;
        this.context = context;
        taskInfo = new unnamed.DownloadTask(context, url);
    }

    public void waitBeforeRetry() throws RemoveException, StopException, InterruptedException {
        // Pre-increment means the calls set retryCount to 1 through 5, and canRetry turns false on
        // the fifth call (5 < 5). That attempt still runs, so a task whose first attempt is not a
        // retry connects at most six times.
        canRetry = (++retryCount < 5);
        // Ten 500 ms sleeps give about 5 seconds between attempts, with a stop check before each
        // sleep so a stop is noticed within half a second.
        for (int i = 5 * 2; i > 0; --i) {
            checkStopped();
            Thread.sleep(500);
        }
    }


    public final void checkStopped() throws RemoveException, StopException {
        if (stopped) {
            throw new StopException();
        }
    }

    /**
     * 建立连接并返回下载流，失败时返回 null
     */
    public final DownloadStream connect() throws RemoveException, StopException, IOException {
        checkStopped();
        File tempFile = taskInfo.cacheFile;
        File rangeFile = taskInfo.dataFile;
        ContentRange lastRange = null;
        if (!resumeEnabled) {
            lastRange = new ContentRange();
        } else if (!(tempFile.exists() && rangeFile.exists())) {
            lastRange = new ContentRange();
        } else {
            // Only this branch loads saved sizes; the other two keep the fresh, empty range, which
            // leads to a full restart below.
            lastRange = new ContentRange();
            if (rangeFile.exists()) {
                DataInputStream dis = null;
                try {
                    // The range file holds two longs, total size then current size; a read error
                    // is only printed and leaves whatever values the new ContentRange started
                    // with.
                    dis = new DataInputStream(new FileInputStream(rangeFile));
                    lastRange.totalSize = dis.readLong();
                    lastRange.currentSize = dis.readLong();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    AppUtils.closeQuietly(dis);
                }
            }
            // The saved total must equal the cache file's length, e.g. saved total 1000 with a
            // 600-byte cache file resets both sizes to 0.
            if (lastRange.totalSize != tempFile.length()) {
                lastRange.totalSize = 0;
                lastRange.currentSize = 0;
            }
        }

        int responseCode = 200;
        HttpURLConnection httpConn;
        httpConn = (HttpURLConnection) new URL(url).openConnection();
        httpConn.setInstanceFollowRedirects(true);
        // Prepare the request
        if (lastRange.isValid()) {
            // A saved current size of 4096 produces the header "bytes=4096-", asking for the rest
            // of the file.
            httpConn.setRequestProperty("Range",
                    StringBuilders.of("bytes=")
                            .append(lastRange.currentSize)
                            .append("-").toString());
        } else {
            // Without a usable range, the cached files are deleted so the stream starts writing
            // from byte 0.
            lastRange.totalSize = 0;
            lastRange.currentSize = 0;
            taskInfo.deleteFiles();
        }
        httpConn.setConnectTimeout(20000);
        httpConn.setReadTimeout(50000);
        httpConn.connect();
        responseCode = httpConn.getResponseCode();

        // 检查是否正确地开始下载。
        if (responseCode > 300) {
            taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
            taskInfo.message = StringUtils2.concatWithIndex("状态码错误,code=", responseCode);
            httpConn.disconnect();
            return null;
        }
        String headerRange = httpConn.getHeaderField("Content-Range");
        // 206响应状态代码表明响应主体包含所请求的范围数据。
        boolean sizeKnown = true;
        if (responseCode == 206 && headerRange != null) {
            ContentRange range = new ContentRange();
            Matcher m = ContentRange.rangePattern.matcher(headerRange);
            if (m.find()) {
                // Capture groups 1 and 3 of rangePattern become the start offset and total size;
                // text that does not parse as a long leaves -1.
                String match1 = m.group(1);
                long group1 = -1;
                try {
                    group1 = Long.parseLong(match1);
                } catch (Exception ignored) {
                }
                String match2 = m.group(3);
                long group2 = -1;
                try {
                    group2 = Long.parseLong(match2);
                } catch (Exception ignored) {
                }
                range.currentSize = group1;
                range.totalSize = group2;
            }
            // Resuming requires the same total as saved and a start no later than the local
            // position, e.g. local 1000/400 accepts a server start of 400 but rejects 500.
            boolean canContinue = range.isValid() && range.totalSize == lastRange.totalSize
                    && range.currentSize <= lastRange.currentSize;

            if (!canContinue) {
                taskInfo.deleteFiles();
                taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                taskInfo.message = StringBuilders.of("响应头错误，断点续传失败：")
                        .append(headerRange).append(",本地文件大小：")
                        .append(lastRange).toString();
                httpConn.disconnect();
                return null;
            }
            // 已经获取的数据
            lastRange.currentSize = range.currentSize;
        } else {
            // 从头开始
            sizeKnown = httpConn.getContentLength() != -1;
            lastRange.totalSize = httpConn.getContentLength() == -1
                    ? 30 * (1 << 20) : httpConn.getContentLength();
            lastRange.currentSize = 0;
        }
        // Seeds progress with the range the stream will continue from, before any bytes are read.
        taskInfo.data.copyFrom(lastRange);

        InputStream is = null;
        try {
            is = httpConn.getInputStream();
            RangeRecorder mListener = new RangeRecorder(rangeFile);
            mListener.start(lastRange);
            DownloadStream stream = new DownloadStream(is, tempFile, mListener);
            stream.sizeKnown = sizeKnown;
            return stream;
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.closeQuietly(is);
            httpConn.disconnect();
            taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
            taskInfo.message = StringBuilders.of("连接失败或者文件创建失败：")
                    .append(e.getMessage()).toString();
            return null;
        }
    }

    @Override
    public void run() {
        // 检查权限
        boolean hasPermission = ContextCompat.checkSelfPermission(context,
                "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            taskInfo.status = DownloadStaus.FAIL;
            taskInfo.message = "下载失败，没有网络请求权限";
            DownloadManager.postUpdate(listener.manager, taskInfo);
            canRetry = false;
            return;
        }
        // 检查网络
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo activeNetworkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean isNetConnected = activeNetworkInfo != null &&
                activeNetworkInfo.isAvailable();
        if (!isNetConnected) {
            taskInfo.status = DownloadStaus.FAIL;
            taskInfo.message = "下载失败，没有网络，稍后重试";
            DownloadManager.postUpdate(listener.manager, taskInfo);
            canRetry = false;
            return;
        }
        // 检查目标文件是否存在
        if (skipExisting && taskInfo.apkFile.exists()) {
            taskInfo.status = DownloadStaus.DOWNLOADED_OLDFILE;
            taskInfo.message = "旧apk包已存在";
            DownloadManager.postUpdate(listener.manager, taskInfo);
            canRetry = false;
            return;
        }
        // 检查下载地址是否合法
        Uri uri = Uri.parse(url);
        // The scheme only has to contain "http", so http and https pass, while a null scheme or
        // something like ftp is rejected.
        if (uri != null && (uri.getScheme() == null || !uri.getScheme().contains("http"))) {
            uri = null;
        }
        if (uri == null) {
            taskInfo.status = DownloadStaus.FAIL;
            taskInfo.message = StringBuilders.of("下载地址错误, 地址=")
                    .append(url).toString();
            DownloadManager.postUpdate(listener.manager, taskInfo);
            canRetry = false;
            return;
        }

        do {
            // Progress counters are reset so each attempt reports from a clean start.
            listener.stepBytes = 0;
            listener.lastBytes = 0;
            listener.updateCount = 0;
            if (taskInfo.status == DownloadStaus.PREPARE) {
                taskInfo.status = DownloadStaus.DOWNLOADING;
                taskInfo.message = "准备下载中";
            }

            boolean deleteCache = false;
            DownloadStream stream = null;
            try {
                // A failed previous attempt waits, and may use up the retry budget, before
                // reconnecting.
                if (taskInfo.status == DownloadStaus.FAIL_WAIT_TRY) {
                    taskInfo.message = "正在重试中...";
                    waitBeforeRetry();
                } else {
                    taskInfo.status = DownloadStaus.DOWNLOADING;
                    taskInfo.message = "开始下载";
                }

                stream = connect();
                // 读取输入流
                if (stream == null) {
                    // Jumps to the loop condition; connect() has already set FAIL_WAIT_TRY, so the
                    // task retries while canRetry holds, and the finally block still runs with a
                    // null stream.
                    continue;
                }
                // Each read is wrapped in progress callbacks and a stop check; -1 ends the
                // download.
                do {
                    listener.onProgress(taskInfo);
                    checkStopped();
                    int nextByte = stream.read();
                    taskInfo.data.copyFrom(stream.range);
                    taskInfo.message = "正在下载";
                    listener.onProgress(taskInfo);
                    if (nextByte == -1) {
                        break;
                    }
                } while (true);
                // Cache files are deleted after success and after removal, but kept after a stop
                // or an error so a later attempt can resume.
                deleteCache = true;
                taskInfo.status = DownloadStaus.DOWNLOADED;
                taskInfo.message = "下载成功";
            } catch (RemoveException e) {
                deleteCache = true;
                taskInfo.status = DownloadStaus.FAIL_USER_REMOVE;
                taskInfo.message = "用户手动移除下载任务";
                e.printStackTrace();
            } catch (StopException e) {
                taskInfo.status = DownloadStaus.FAIL_USER_STOP;
                taskInfo.message = "用户手动暂停下载任务";
                e.printStackTrace();
            } catch (IOException e) {
                taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                taskInfo.message = "下载异常";
                e.printStackTrace();
            } catch (InterruptedException e) {
                taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                taskInfo.message = "下载任务被中断";
                canRetry = false;
                // Restores the thread's interrupt flag and disables retry so the loop ends.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            } catch (SecurityException e) {
                taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                taskInfo.message = "没有权限";
                e.printStackTrace();
            } catch (Exception e) {
                taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                taskInfo.message = "下载失败";
                e.printStackTrace();
            } finally {
                AppUtils.closeQuietly(stream);
            }

            if (taskInfo.status == DownloadStaus.DOWNLOADED) {
                // 改名
                File finalFile = taskInfo.apkFile;
                // If the rename fails the status becomes FAIL_WAIT_TRY, but deleteCache is already
                // true, so the cache is deleted and the retry starts from zero.
                boolean renameOK = taskInfo.cacheFile.renameTo(finalFile);
                if (!renameOK) {
                    taskInfo.status = DownloadStaus.FAIL_WAIT_TRY;
                    taskInfo.message = StringBuilders
                            .of("文件改名失败:")
                            .append("原文件=")
                            .append(taskInfo.cacheFile)
                            .append(", 目标文件:")
                            .append(finalFile).toString();
                }
            }
            // 删除下载缓存数据
            if (deleteCache) {
                taskInfo.deleteFiles();
            }
            Log.e("DownloadTask", StringBuilders.of("download end=")
                    .append(taskInfo).toString());
            DownloadManager.postUpdate(listener.manager, taskInfo);
            // Whichever statuses isDownloaded() accepts end run() right after their update is
            // posted.
            if (taskInfo.status.isDownloaded()) {
                return;
            }
        } while (taskInfo.status == DownloadStaus.FAIL_WAIT_TRY && canRetry);
        // When retries are exhausted or stopped, a status that isFail() rejects is replaced with
        // FAIL and posted again.
        if (!taskInfo.status.isFail()) {
            taskInfo.status = DownloadStaus.FAIL;
            DownloadManager.postUpdate(listener.manager, taskInfo);
        }
    }
}
