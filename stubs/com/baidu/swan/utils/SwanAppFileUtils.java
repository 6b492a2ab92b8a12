package com.baidu.swan.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the Swan file utilities: quiet close, directory creation, text file read and write.
 */
public final class SwanAppFileUtils {

    private SwanAppFileUtils() {
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // a failed close leaves nothing to undo
        }
    }

    /** Makes the directory, trying once more if the first attempt fails. */
    public static boolean ensureDirectoryExistWithRetry(File dir) {
        return dir.isDirectory() || dir.mkdirs() || dir.isDirectory() || dir.mkdirs();
    }

    /** The file's UTF-8 text, or "" when it cannot be read. */
    public static String readFileData(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean saveFile(String data, File file) {
        File parent = file.getParentFile();
        if (parent != null && !ensureDirectoryExistWithRetry(parent)) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeSafely(out);
        }
    }
}
