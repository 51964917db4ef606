package com.brivaza.downloader.core;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import unnamed.ContentRange;

/**
 * The body of a download, written into the temp file from the recorder's range on; each read
 * stores one block and records the new range.
 */
public class DownloadStream implements Closeable {
    public final ContentRange range;
    private final InputStream input;
    private final RandomAccessFile file;
    private final RangeRecorder recorder;
    private final byte[] buffer = new byte[8192];
    /** False when the server gave no size and one was assumed. */
    public boolean sizeKnown = true;

    public DownloadStream(InputStream input, File tempFile, RangeRecorder recorder) throws IOException {
        this.input = input;
        this.recorder = recorder;
        File dir = tempFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        this.file = new RandomAccessFile(tempFile, "rw");
        this.range = recorder.range;
        // the temp file has the full size, so its length tells a later try what to resume
        if (range.totalSize > 0 && file.length() != range.totalSize) {
            file.setLength(range.totalSize);
        }
    }

    /**
     * Reads and stores the next block; returns its size, or -1 at the end of the body.
     */
    public int read() throws IOException {
        int count = input.read(buffer);
        if (count == -1) {
            if (sizeKnown && range.currentSize < range.totalSize) {
                throw new IOException("Stream ended at " + range.currentSize + " of " + range.totalSize + " bytes");
            }
            // the body may be shorter than the size assumed when none was given
            file.setLength(range.currentSize);
            range.totalSize = range.currentSize;
            return -1;
        }
        file.seek(range.currentSize);
        file.write(buffer, 0, count);
        range.currentSize += count;
        recorder.record();
        return count;
    }

    @Override
    public void close() throws IOException {
        try {
            input.close();
        } finally {
            file.close();
        }
    }
}
