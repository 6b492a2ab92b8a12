/*
 * Keeps a small static pool of reusable byte arrays, sorted by ascending length and guarded by
 * synchronizing on the list. obtainBytes removes the smallest buffer that fits or allocates a new
 * one. recycle inserts a returned buffer in length order and drops the shortest when more than
 * four are held. The static block seeds the pool with buffers of 8, 16, 24 and 32 KB, and release
 * empties it until init runs again.
 */
package com.baidu.swan.utils;

import java.util.LinkedList;

/**
 * 临时内存复用池
 */
public class TmpBufPool {
    public static final int K = 1024;
    public static final int OKIO_SEGMENT_SIZE = 8 * 1024;
    public static final int TMP_BYTES_MAX_LENGTH = 32 * 1024;

    private static final LinkedList<byte[]> TMP_BYTES_POOL = new LinkedList<>();
    private static final int TMP_BYTES_POOL_CAPACITY = 4;
    private static final String TAG = "TmpBufPool";

    /**
     * Volatile so the unlocked early-return checks in init and release see the latest value; both
     * still take the lock before changing the list.
     */
    private static volatile boolean sInitialized = false;

    static {
        init();
    }

    private TmpBufPool() {

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("bytes=").append("[");
        String outSep = "";
        for (byte[] bytes : TMP_BYTES_POOL) {
            builder.append(outSep);
            builder.append(bytes.length);
            outSep = ",";
        }
        builder.append("]");

        return builder.toString();
    }

    public static void init() {
        if (sInitialized) {
            return;
        }

        synchronized (TMP_BYTES_POOL) {
            TMP_BYTES_POOL.clear();
            for (int i = 1; i <= TMP_BYTES_POOL_CAPACITY; i++) {
                TMP_BYTES_POOL.add(new byte[OKIO_SEGMENT_SIZE * i]);
            }

            sInitialized = true;
        }
    }

    public static void release() {
        if (!sInitialized) {
            return;
        }

        synchronized (TMP_BYTES_POOL) {
            TMP_BYTES_POOL.clear();
            sInitialized = false;
        }
    }

    /**
     * The returned array can be longer than limit and still holds whatever its previous user
     * wrote. For example, limit 10000 on a fresh pool removes and returns the 16384-byte buffer.
     */
    public static byte[] obtainBytes(int limit) {
        if (limit <= 0) {
            return new byte[0];
        }

        byte[] tmp = null;
        synchronized (TMP_BYTES_POOL) {
            int index = -1;
            // 池按长度升序排列, 取第一个长度不小于limit的缓冲
            for (int i = 0; i < TMP_BYTES_POOL.size(); i++) {
                if (TMP_BYTES_POOL.get(i).length >= limit) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                tmp = TMP_BYTES_POOL.remove(index);
            }
        }
        // A limit above every pooled length, such as 40000, gets a fresh array, which recycle
        // later refuses because it exceeds 32 KB.
        if (tmp == null || tmp.length < limit) {
            tmp = new byte[limit];
        }

        return tmp;
    }

    public static void recycle(byte[] bytes) {
        if (bytes == null) {
            return;
        }

        int length = bytes.length;
        if (length > TMP_BYTES_MAX_LENGTH) {
            return;
        }

        synchronized (TMP_BYTES_POOL) {
            if (TMP_BYTES_POOL.isEmpty()) {
                TMP_BYTES_POOL.add(bytes);
                return;
            }

            int index = -1;
            for (int i = TMP_BYTES_POOL.size() - 1; i >= 0; i--) {
                byte[] tmp = TMP_BYTES_POOL.get(i);
                // Pooling the same array twice would hand it to two callers, so an identical
                // reference is ignored.
                if (tmp == bytes) {
                    return;
                }
                if (tmp.length >= length) {
                    continue;
                }
                index = i;
                break;
            }

            if (index >= 0) {
                // 插入到最后一个更短的缓冲之后, 保持按长度升序
                TMP_BYTES_POOL.add(index + 1, bytes);
            } else {
                TMP_BYTES_POOL.addFirst(bytes);
            }

            // 超出容量时丢弃最短的缓冲
            if (TMP_BYTES_POOL.size() > TMP_BYTES_POOL_CAPACITY) {
                // For example, with a pool of 8K, 16K, 24K and 32K and a recycled 20000-byte
                // array, the scan stops at 16K and inserts after it, then the 8K buffer is
                // dropped.
                TMP_BYTES_POOL.removeFirst();
            }
        }
    }
}
