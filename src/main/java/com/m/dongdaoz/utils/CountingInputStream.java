package com.m.dongdaoz.utils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * FileInputStream that reports the running total of bytes read or skipped, for progress display.
 */
public class CountingInputStream extends FileInputStream {
    private ProgressListener listener;
    private long transferred;

    public CountingInputStream(File file, ProgressListener listener) throws FileNotFoundException {
        super(file);
        this.listener = listener;
        this.transferred = 0;
    }

    public CountingInputStream(FileDescriptor fdObj, ProgressListener listener) {
        super(fdObj);
        this.listener = listener;
        this.transferred = 0;
    }

    public CountingInputStream(String path, ProgressListener listener) throws FileNotFoundException {
        super(path);
        this.listener = listener;
        this.transferred = 0;
    }

    public int read() throws IOException {
        int read = super.read();
        readCount(read);
        return read;
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int inc = super.read(buffer, byteOffset, byteCount);
        readCount(inc);
        return inc;
    }

    public long skip(long byteCount) throws IOException {
        // Skipped bytes count as transferred, so progress keeps moving past skipped regions.
        long transferred = super.skip(byteCount);
        readCount(transferred);
        return transferred;
    }

    /**
     * Calls with 0 or -1 (end of stream) change nothing and do not notify; listener must be
     * non-null once a positive count arrives.
     */
    private void readCount(long inc) {
        if (inc > 0) {
            this.transferred += inc;
            listener.transferred(this.transferred);
        }
    }

}
