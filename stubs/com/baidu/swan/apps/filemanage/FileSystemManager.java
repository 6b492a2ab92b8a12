package com.baidu.swan.apps.filemanage;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.swan.apps.storage.filesystem.ISwanFilePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stands in for the Swan runtime's file system behind the file JS APIs, doing the work on real
 * files: scheme paths ("bdfile://usr/..", "bdfile://tmp/..") map through ISwanFilePaths; other
 * paths are package files under the base url, readable only. Saved files live in usr/saved.
 */
public class FileSystemManager {

    private static final String SAVED_DIR = "saved";

    private final String mBaseUrl;
    private final ISwanFilePaths mPaths;

    public FileSystemManager(Context context, String baseUrl, ISwanFilePaths paths) {
        mBaseUrl = baseUrl;
        mPaths = paths;
    }

    private File writable(String path) {
        String real = mPaths.relativeToRealPath(path);
        return real == null ? null : new File(real);
    }

    private File readable(String path) {
        File f = writable(path);
        if (f != null || TextUtils.isEmpty(path)) {
            return f;
        }
        if (TextUtils.isEmpty(mBaseUrl)) {
            return null;
        }
        String base = mBaseUrl.startsWith("file://") ? mBaseUrl.substring("file://".length()) : mBaseUrl;
        return new File(base, path);
    }

    private static FileErrorMsg noSuch(String path) {
        return FileErrorMsg.fail("no such file or directory " + path);
    }

    private static FileErrorMsg denied(String path) {
        return FileErrorMsg.fail("permission denied, open " + path);
    }

    public FileErrorMsg access(String path, boolean sync) {
        File f = readable(path);
        return f != null && f.exists() ? FileErrorMsg.ok() : noSuch(path);
    }

    public FileErrorMsg appendFile(String filePath, Object data, String encoding, boolean sync) {
        File f = writable(filePath);
        if (f == null) {
            return denied(filePath);
        }
        if (!f.isFile()) {
            return noSuch(filePath);
        }
        return write(f, data, encoding, true);
    }

    public FileErrorMsg writeFile(boolean sync, String filePath, Object data, String encoding) {
        File f = writable(filePath);
        if (f == null) {
            return denied(filePath);
        }
        File parent = f.getParentFile();
        if (parent == null || !parent.isDirectory()) {
            return noSuch(filePath);
        }
        if (f.isDirectory()) {
            return FileErrorMsg.fail("illegal operation on a directory, open " + filePath);
        }
        return write(f, data, encoding, false);
    }

    private static FileErrorMsg write(File f, Object data, String encoding, boolean append) {
        byte[] bytes;
        if (data instanceof byte[]) {
            bytes = (byte[]) data;
        } else {
            Charset cs;
            try {
                cs = TextUtils.isEmpty(encoding) ? StandardCharsets.UTF_8 : Charset.forName(encoding);
            } catch (Exception e) {
                return FileErrorMsg.fail("invalid encoding " + encoding);
            }
            bytes = String.valueOf(data == null ? "" : data).getBytes(cs);
        }
        try (OutputStream out = new FileOutputStream(f, append)) {
            out.write(bytes);
            return FileErrorMsg.ok();
        } catch (IOException e) {
            return FileErrorMsg.fail(e.getMessage());
        }
    }

    public FileErrorMsg readFile(String filePath, String encoding, boolean sync) {
        File f = readable(filePath);
        if (f == null || !f.isFile()) {
            return noSuch(filePath);
        }
        try {
            byte[] bytes = Files.readAllBytes(f.toPath());
            FileErrorMsg m = FileErrorMsg.ok();
            if (TextUtils.isEmpty(encoding)) {
                m.bytesData = bytes;
            } else {
                m.result = Collections.singletonList(new String(bytes, Charset.forName(encoding)));
            }
            return m;
        } catch (Exception e) {
            return FileErrorMsg.fail(e.getMessage());
        }
    }

    public FileErrorMsg copyFile(String srcPath, String destPath, boolean sync) {
        File src = readable(srcPath);
        File dest = writable(destPath);
        if (src == null || !src.isFile()) {
            return noSuch(srcPath);
        }
        if (dest == null) {
            return denied(destPath);
        }
        try {
            Files.copy(src.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return FileErrorMsg.ok();
        } catch (IOException e) {
            return noSuch(destPath);
        }
    }

    public FileErrorMsg rename(String originPath, String destPath, boolean sync) {
        File src = writable(originPath);
        File dest = writable(destPath);
        if (src == null || dest == null) {
            return denied(src == null ? originPath : destPath);
        }
        if (!src.exists()) {
            return noSuch(originPath);
        }
        return src.renameTo(dest) ? FileErrorMsg.ok() : FileErrorMsg.fail("rename " + originPath);
    }

    public FileErrorMsg mkdir(String dirPath, boolean recursive, boolean sync) {
        File dir = writable(dirPath);
        if (dir == null) {
            return denied(dirPath);
        }
        if (dir.exists()) {
            return FileErrorMsg.fail("file already exists " + dirPath);
        }
        boolean made = recursive ? dir.mkdirs() : dir.mkdir();
        return made ? FileErrorMsg.ok() : noSuch(dirPath);
    }

    public FileErrorMsg rmdir(String dirPath, boolean recursive, boolean sync) {
        File dir = writable(dirPath);
        if (dir == null) {
            return denied(dirPath);
        }
        if (!dir.isDirectory()) {
            return noSuch(dirPath);
        }
        String[] children = dir.list();
        if (!recursive && children != null && children.length > 0) {
            return FileErrorMsg.fail("directory not empty " + dirPath);
        }
        return delete(dir) ? FileErrorMsg.ok() : FileErrorMsg.fail("rmdir " + dirPath);
    }

    private static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return f.delete();
    }

    public FileErrorMsg readdir(String dirPath, boolean sync) {
        File dir = readable(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return noSuch(dirPath);
        }
        FileErrorMsg m = FileErrorMsg.ok();
        String[] names = dir.list();
        m.result = new ArrayList<>();
        if (names != null) {
            Collections.addAll(m.result, names);
        }
        return m;
    }

    public FileErrorMsg unlink(String path, boolean sync) {
        File f = writable(path);
        if (f == null) {
            return denied(path);
        }
        if (!f.isFile()) {
            return noSuch(path);
        }
        return f.delete() ? FileErrorMsg.ok() : FileErrorMsg.fail("unlink " + path);
    }

    public FileErrorMsg stat(String path, boolean sync) {
        File f = readable(path);
        if (f == null || !f.exists()) {
            return noSuch(path);
        }
        FileErrorMsg m = FileErrorMsg.ok();
        FileStats stats = new FileStats();
        stats.size = f.length();
        stats.lastModifiedTime = f.lastModified() / 1000;
        stats.lastAccessedTime = stats.lastModifiedTime;
        stats.isDirectory = f.isDirectory();
        stats.isFile = f.isFile();
        m.stats = stats;
        return m;
    }

    /** Size and MD5 digest of a file. */
    public FileErrorMsg getFileInfo(String filePath) {
        File f = readable(filePath);
        if (f == null || !f.isFile()) {
            return noSuch(filePath);
        }
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            FileErrorMsg m = FileErrorMsg.ok();
            m.size = f.length();
            m.digest = sb.toString();
            return m;
        } catch (IOException | NoSuchAlgorithmException e) {
            return FileErrorMsg.fail(e.getMessage());
        }
    }

    /** Moves a temp file into the saved files; the result is its new scheme path. */
    public FileErrorMsg saveFile(String tempPath, String destPath, boolean sync) {
        File src = writable(tempPath);
        if (src == null || !src.isFile()) {
            return noSuch(tempPath);
        }
        File dest = TextUtils.isEmpty(destPath)
                ? new File(new File(mPaths.getUsrDirPath(), SAVED_DIR), src.getName()) : writable(destPath);
        if (dest == null) {
            return denied(destPath);
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return noSuch(destPath);
        }
        if (!src.renameTo(dest)) {
            return FileErrorMsg.fail("save " + tempPath);
        }
        FileErrorMsg m = FileErrorMsg.ok();
        m.result = Collections.singletonList(mPaths.realToRelativePath(dest.getAbsolutePath()));
        return m;
    }

    public FileErrorMsg getSavedFileList() {
        FileErrorMsg m = FileErrorMsg.ok();
        m.fileList = new ArrayList<>();
        File[] files = new File(mPaths.getUsrDirPath(), SAVED_DIR).listFiles();
        if (files != null) {
            for (File f : files) {
                FileItem item = new FileItem();
                item.filePath = mPaths.realToRelativePath(f.getAbsolutePath());
                item.size = f.length();
                item.createTime = f.lastModified() / 1000;
                m.fileList.add(item);
            }
        }
        return m;
    }

    public FileErrorMsg removeSavedFile(String filePath) {
        return unlink(filePath, false);
    }

    public FileErrorMsg unzip(String zipFilePath, String targetPath) {
        File zip = readable(zipFilePath);
        File target = writable(targetPath);
        if (zip == null || !zip.isFile()) {
            return noSuch(zipFilePath);
        }
        if (target == null) {
            return denied(targetPath);
        }
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            String root = target.getCanonicalPath();
            ZipEntry e;
            byte[] buf = new byte[8192];
            while ((e = in.getNextEntry()) != null) {
                File out = new File(target, e.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    return FileErrorMsg.fail("bad entry " + e.getName());
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
            return FileErrorMsg.ok();
        } catch (IOException ex) {
            return FileErrorMsg.fail(ex.getMessage());
        }
    }
}
