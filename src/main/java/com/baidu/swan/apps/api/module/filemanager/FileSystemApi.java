/*
 * Bridges script-side file-system calls to a FileSystemManager. Each public method takes a JSON
 * parameter object and returns a SwanApiResult, and the manager does the actual disk work. Most
 * asynchronous methods read the "cb" callback id and reject missing required strings with code
 * 202. They then post a Runnable to the shared FileSystemTaskManager IO queue under an
 * "aigames"-prefixed tag and return 0 at once; the Runnable later reports the manager's
 * errCode/errMsg, plus any payload, through invokeCallback. getFileInfo instead does its work
 * inline before calling back. The Sync methods run the same checks, call the manager with its sync
 * flag set to true, and return the outcome directly. The constructor must build the manager before
 * any call.
 */
package com.baidu.swan.apps.api.module.filemanager;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.filemanage.FileErrorMsg;
import com.baidu.swan.apps.filemanage.FileItem;
import com.baidu.swan.apps.filemanage.FileSystemManager;
import com.baidu.swan.apps.filemanage.FileSystemTaskManager;
import com.baidu.swan.apps.filemanage.SwanGameFilePaths;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.storage.filesystem.ISwanFilePaths;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现小程序有关文件系统相关需求
 */
public class FileSystemApi extends SwanBaseApi {
    private static final String TAG = "FileSystemApi";

    // 小游戏文件操作任务标识的前缀
    public static final String MINI_GAME_FLAG = "aigames";

    private static final String ACTION_SAVEFILE = "saveFile";
    private static final String ACTION_SAVEFILESYNC = "saveFileSync";
    private static final String ACTION_GETSAVEDFILELIST = "getSavedFileList";
    private static final String ACTION_REMOVESAVEDFILE = "removeSavedFile";
    private static final String ACTION_GETFILEINFO = "getFileInfo";
    private static final String ACTION_READFILE = "readFile";
    private static final String ACTION_READFILESYNC = "readFileSync";
    private static final String ACTION_WRITEFILE = "writeFile";
    private static final String ACTION_WRITEFILESYNC = "writeFileSync";
    private static final String ACTION_APPENDFILE = "appendFile";
    private static final String ACTION_APPENDFILESYNC = "appendFileSync";
    private static final String ACTION_MKDIR = "mkdir";
    private static final String ACTION_MKDIRSYNC = "mkdirSync";
    private static final String ACTION_RMDIR = "rmdir";
    private static final String ACTION_RMDIRSYNC = "rmdirSync";
    private static final String ACTION_READDIR = "readdir";
    private static final String ACTION_READDIRSYNC = "readdirSync";
    private static final String ACTION_RENAME = "rename";
    private static final String ACTION_RENAMESYNC = "renameSync";
    private static final String ACTION_COPYFILE = "copyFile";
    private static final String ACTION_COPYFILESYNC = "copyFileSync";
    private static final String ACTION_ACCESS = "access";
    private static final String ACTION_ACCESSSYNC = "accessSync";
    private static final String ACTION_STAT = "stat";
    private static final String ACTION_STATSYNC = "statSync";
    private static final String ACTION_UNLINK = "unlink";
    private static final String ACTION_UNLINKSYNC = "unlinkSync";
    private static final String ACTION_UNZIP = "unzip";

    /**
     * Suffixes joined to MINI_GAME_FLAG to form the tag each posted IO task is filed under, e.g.
     * MINI_GAME_FLAG + READFILE_FLAG gives "aigamesreadFile:".
     */
    private static final String SAVEFILE_FLAG = "saveFile:";
    private static final String GETSAVEDFILELIST_FLAG = "getSavedFileList:";
    private static final String REMOVESAVEDFILE_FLAG = "removeSavedFile:";
    private static final String READFILE_FLAG = "readFile:";
    private static final String WRITEFILE_FLAG = "writeFile:";
    private static final String APPENDFILE_FLAG = "appendFile:";
    private static final String MKDIR_FLAG = "mkdir:";
    private static final String RMDIR_FLAG = "rmdir:";
    private static final String ACCESS_FLAG = "access:";
    private static final String READDIR_FLAG = "readdir:";
    private static final String STAT_FLAG = "stat:";
    private static final String RENAME_FLAG = "rename:";
    private static final String COPYFILE_FLAG = "copyFile:";
    private static final String UNLINK_FLAG = "unlink:";

    private static final String WHITELIST_SAVEFILE = "swanAPI/saveFile";
    private static final String WHITELIST_SAVEFILESYNC = "swanAPI/saveFileSync";
    private static final String WHITELIST_GETSAVEDFILELIST = "swanAPI/getSavedFileList";
    private static final String WHITELIST_REMOVESAVEDFILE = "swanAPI/removeSavedFile";
    private static final String WHITELIST_GETFILEINFO = "swanAPI/getFileInfo";
    private static final String WHITELIST_READFILE = "swanAPI/readFile";
    private static final String WHITELIST_READFILESYNC = "swanAPI/readFileSync";
    private static final String WHITELIST_WRITEFILE = "swanAPI/writeFile";
    private static final String WHITELIST_WRITEFILESYNC = "swanAPI/writeFileSync";
    private static final String WHITELIST_APPENDFILE = "swanAPI/appendFile";
    private static final String WHITELIST_APPENDFILESYNC = "swanAPI/appendFileSync";
    private static final String WHITELIST_MKDIR = "swanAPI/mkdir";
    private static final String WHITELIST_MKDIRSYNC = "swanAPI/mkdirSync";
    private static final String WHITELIST_RMDIR = "swanAPI/rmdir";
    private static final String WHITELIST_RMDIRSYNC = "swanAPI/rmdirSync";
    private static final String WHITELIST_READDIR = "swanAPI/readdir";
    private static final String WHITELIST_READDIRSYNC = "swanAPI/readdirSync";
    private static final String WHITELIST_RENAME = "swanAPI/rename";
    private static final String WHITELIST_RENAMESYNC = "swanAPI/renameSync";
    private static final String WHITELIST_COPYFILE = "swanAPI/copyFile";
    private static final String WHITELIST_COPYFILESYNC = "swanAPI/copyFileSync";
    private static final String WHITELIST_ACCESS = "swanAPI/access";
    private static final String WHITELIST_ACCESSSYNC = "swanAPI/accessSync";
    private static final String WHITELIST_STAT = "swanAPI/stat";
    private static final String WHITELIST_STATSYNC = "swanAPI/statSync";
    private static final String WHITELIST_UNLINK = "swanAPI/unlink";
    private static final String WHITELIST_UNLINKSYNC = "swanAPI/unlinkSync";
    private static final String WHITELIST_UNZIP = "swanAPI/unzip";

    /**
     * Names of the keys read from the incoming params object; optString returns an empty string
     * for an absent key, which is why every required value is checked with TextUtils.isEmpty.
     */
    private static final String SRCPATH_KEY = "srcPath";
    private static final String DESTPATH_KEY = "destPath";
    private static final String PATH_KEY = "path";

    private static final String DATA_KEY = "data";
    private static final String FILEPATH_KEY = "filePath";
    private static final String ENCODING_KEY = "encoding";
    private static final String TEMPFILEPATH_KEY = "tempFilePath";
    private static final String DIRPATH_KEY = "dirPath";
    private static final String RECURSIVE_KEY = "recursive";
    private static final String OLDPATH_KEY = "oldPath";
    private static final String NEWPATH_KEY = "newPath";
    /**
     * When the params value under this key equals DATATYPE_KEY_BASE64, the write and append
     * methods treat "data" as base64 text and decode it to bytes before handing it to the manager.
     */
    private static final String DATATYPE_KEY = "__dataType";
    private static final String DATATYPE_KEY_BASE64 = "base64";
    private static final String PARAMS_KEY_PATH = "path";
    private static final String ZIPFILEPATH_KEY = "zipFilePath";
    private static final String TARGETPATH_KEY = "targetPath";
    /**
     * Keys of the JSON payloads sent back through invokeCallback or returned by the Sync methods.
     */
    private static final String CALLBACK_SAVED_FILE_PATH_KEY = "savedFilePath";
    private static final String CALLBACK_SIZE_KEY = "size";
    private static final String CALLBACK_DIGEST_KEY = "digest";
    private static final String CALLBACK_FILE_LIST_KEY = "fileList";
    private static final String CALLBACK_CREATE_TIME_KEY = "createTime";
    private static final String CALLBACK_FILE_PATH_KEY = "filePath";
    private static final String CALLBACK_DATA_KEY = "data";
    private static final String CALLBACK_DATA_TYPE_KEY = "dataType";
    private static final String CALLBACK_FILES_KEY = "files";
    private static final String CALLBACK_STATS_KEY = "stats";

    /**
     * Built once in the constructor and shared by every method, both on the calling thread and
     * inside posted IO tasks.
     */
    private FileSystemManager mFileSystemManager;
    /**
     * Process-wide task manager singleton; each asynchronous method posts its work here rather
     * than touching the disk on the calling thread.
     */
    private FileSystemTaskManager mTaskManager;
    /**
     * Callback id from the most recent asynchronous call. Each asynchronous method sets it from
     * "cb" before checking its other parameters, so even a call rejected with 202 replaces it.
     * Each posted task keeps its own copy, taken when the task is created.
     */
    private String mCallback;

    public FileSystemApi(ISwanApiContext context) {
        super(context);
        // Must run before any API method, since every method dereferences mFileSystemManager
        // without a null check.
        initPathAndFileSystemManager();
    }


    @Override
    protected String getApiModule() {
        return "FileSystem";
    }

    @Override
    protected String getLogTag() {
        return "FileSystemApi";
    }

    /**
     * Chooses the path provider once, at construction time. When SwanApp.getOrNull() returns an
     * app, its own file paths are used; otherwise SwanGameFilePaths is used. The manager also
     * takes the application context and the controller's current base URL. Because this runs only
     * in the constructor, an instance built without a SwanApp keeps the game paths even if an app
     * exists later.
     */
    private void initPathAndFileSystemManager() {
        SwanApp swanApp = SwanApp.getOrNull();
        ISwanFilePaths filePaths;
        // 无 SwanApp 时使用小游戏的路径
        if ((swanApp != null)) {
            filePaths = swanApp.getSwanFilePaths();
        } else {
            filePaths = new SwanGameFilePaths();
        }
        mFileSystemManager = new FileSystemManager(AppRuntime.getAppContext(),
                SwanAppController.getInstance().getBaseUrl(), filePaths);
        mTaskManager = FileSystemTaskManager.getInstance();
    }


    /**
     * 判断文件\目录是否存在
     *
     * @param params cb path
     */
    public SwanApiResult access(JSONObject params) {
        // Stores the callback id in the shared field before validation, so the anonymous Runnable
        // below can snapshot it; an empty id fails fast with 202 and nothing is posted.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        // The path is required; an absent key yields "" and is rejected with 202 before any IO is
        // queued.
        final String path = params.optString(PARAMS_KEY_PATH);
        if (TextUtils.isEmpty(path)) {
            SwanAppLog.e(TAG, "path is null");
            return new SwanApiResult(202, "path is null");
        }

        // The task runs later on the task manager's IO side. The path is passed to postOnIO as an
        // extra argument after the tag "aigamesaccess:".
        mTaskManager.postOnIO(new Runnable() {
            // Copies the outer mCallback when the Runnable is constructed, so a later call that
            // overwrites the field cannot redirect this task's answer.
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // The false argument marks this as the asynchronous form; accessSync passes true
                // to the same manager method. The error code and message come back unchanged to
                // the caller's callback.
                FileErrorMsg errorMsg = mFileSystemManager.access(path, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + ACCESS_FLAG, path);

        // Code 0 here only means the request was accepted and queued; the actual access outcome
        // arrives later through the callback.
        return new SwanApiResult(0);
    }

    /**
     * sync 判断文件\目录是否存在
     *
     * @param params path
     */
    public SwanApiResult accessSync(JSONObject params) {
        // Sync variants need no callback id and never touch mCallback; only the path is validated.
        final String path = params.optString(PARAMS_KEY_PATH);
        if (TextUtils.isEmpty(path)) {
            SwanAppLog.e(TAG, "path is null");
            return new SwanApiResult(202, "path is null");
        }

        // Runs on the calling thread with the sync flag true, and the manager's error code and
        // message become the return value directly.
        FileErrorMsg errorMsg = mFileSystemManager.access(path, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 在文件中追加内容
     *
     * @param params cb filePath data encoding
     */
    public SwanApiResult appendFile(JSONObject params) {
        // Same callback-first pattern as access: an empty "cb" returns 202 before filePath or data
        // are examined.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        // Empty data is rejected, so appending zero bytes is not possible through this method; a
        // missing key and an empty string both give 202.
        final String data = params.optString(DATA_KEY);
        if (TextUtils.isEmpty(data)) {
            SwanAppLog.e(TAG, "data is null");
            return new SwanApiResult(202, "data is null");
        }

        String dataType = params.optString(DATATYPE_KEY);

        // Decoding happens on the calling thread before posting. For example, a 4-character base64
        // string decodes to 3 bytes. ByteBuffer.wrap(...).array() hands back the decoded array
        // itself. Malformed base64 makes Base64.decode throw IllegalArgumentException, which
        // escapes this method. For any other data type rawData stays null.
        final byte[] rawData = TextUtils.equals(dataType, DATATYPE_KEY_BASE64)
                ? ByteBuffer.wrap(Base64.decode(data, Base64.NO_WRAP)).array()
                : null;

        // Read whether or not data was decoded; it is forwarded to the manager alongside the
        // payload.
        final String encoding = params.optString(ENCODING_KEY);
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // Passes the decoded byte array when base64 was requested, otherwise the original
                // string, so the manager receives one of two payload types through the same
                // parameter.
                FileErrorMsg errorMsg = mFileSystemManager.appendFile(filePath,
                        rawData != null ? rawData : data, encoding, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + APPENDFILE_FLAG, filePath);

        return new SwanApiResult(0);
    }

    /**
     * sync 在文件中追加内容
     *
     * @param params filePath data encoding
     */
    public SwanApiResult appendFileSync(JSONObject params) {
        // Mirrors appendFile without the callback check; validation order is filePath, then data.
        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        final String data = params.optString(DATA_KEY);
        if (TextUtils.isEmpty(data)) {
            SwanAppLog.e(TAG, "data is null");
            return new SwanApiResult(202, "data is null");
        }
        String dataType = params.optString(DATATYPE_KEY);

        // Same base64 rule as appendFile: the payload is decoded here only when __dataType is
        // exactly "base64".
        final byte[] rawData = TextUtils.equals(dataType, DATATYPE_KEY_BASE64)
                ? ByteBuffer.wrap(Base64.decode(data, Base64.NO_WRAP)).array()
                : null;

        String encoding = params.optString(ENCODING_KEY);

        // The last argument true selects synchronous handling in the manager, and the manager's
        // result is returned as is.
        FileErrorMsg errorMsg = mFileSystemManager.appendFile(filePath,
                rawData != null ? rawData : data, encoding, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 复制文件
     *
     * @param params cb srcPath destPath
     */
    public SwanApiResult copyFile(JSONObject params) {
        // Callback id is checked first, then srcPath, then destPath; the first missing one decides
        // the 202 message.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String srcPath = params.optString(SRCPATH_KEY);
        if (TextUtils.isEmpty(srcPath)) {
            SwanAppLog.e(TAG, "srcPath is null");
            return new SwanApiResult(202, "srcPath is null");
        }

        final String destPath = params.optString(DESTPATH_KEY);
        if (TextUtils.isEmpty(destPath)) {
            SwanAppLog.e(TAG, "destPath is null");
            return new SwanApiResult(202, "destPath is null");
        }

        // Both paths are handed to postOnIO after the "aigamescopyFile:" tag.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // Manager copy in asynchronous mode; its code and message go to the callback
                // captured at post time.
                FileErrorMsg errorMsg = mFileSystemManager.copyFile(srcPath, destPath, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + COPYFILE_FLAG, srcPath, destPath);

        return new SwanApiResult(0);
    }

    /**
     * sync 复制文件
     *
     * @param params srcPath destPath
     */
    public SwanApiResult copyFileSync(JSONObject params) {
        // Synchronous copy: same srcPath/destPath checks as copyFile, with no callback involved.
        final String srcPath = params.optString(SRCPATH_KEY);
        if (TextUtils.isEmpty(srcPath)) {
            SwanAppLog.e(TAG, "srcPath is null");
            return new SwanApiResult(202, "srcPath is null");
        }

        final String destPath = params.optString(DESTPATH_KEY);
        if (TextUtils.isEmpty(destPath)) {
            SwanAppLog.e(TAG, "destPath is null");
            return new SwanApiResult(202, "destPath is null");
        }

        // The true flag runs the copy as the synchronous form and returns its outcome directly.
        FileErrorMsg errorMsg = mFileSystemManager.copyFile(srcPath, destPath, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 获取文件信息
     *
     * @param params cb filePath
     */
    public SwanApiResult getFileInfo(JSONObject params) {
        // Unlike the other callback-based methods, getFileInfo posts no task: the work below runs
        // on the calling thread.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        // Because this call is inline, the callback below fires before this method returns its 0
        // result.
        FileErrorMsg errorMsg = mFileSystemManager.getFileInfo(filePath);

        JSONObject data = new JSONObject();
        // Size and digest are copied regardless of the error code, so a failed lookup still sends
        // whatever values the manager left in those fields. A JSONException is swallowed, leaving
        // any keys already added.
        try {
            data.put(CALLBACK_SIZE_KEY, errorMsg.size);
            data.put(CALLBACK_DIGEST_KEY, errorMsg.digest);
        } catch (JSONException e) {
        }
        // Payload and status travel together in one SwanApiResult sent to the stored callback id.
        invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));

        return new SwanApiResult(0);
    }


    /**
     * 获取文件列表
     *
     * @param params cb
     */
    public SwanApiResult getSavedFileList(JSONObject params) {
        // Only the callback id is required; no path parameter is read.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        // The Runnable turns the manager's FileItem list into a JSON array inside the IO task, so
        // the list is read after the call returns, not at post time.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                FileErrorMsg errorMsg = mFileSystemManager.getSavedFileList();
                int size = errorMsg.fileList != null ? errorMsg.fileList.size() : 0;
                JSONObject data = new JSONObject();
                try {
                    JSONArray fileList = new JSONArray();
                    // A null list becomes an empty array, so on success or error the payload still
                    // carries "fileList" unless JSON building throws.
                    if (errorMsg.fileList != null) {
                        for (FileItem file : errorMsg.fileList) {
                            JSONObject fileItem = new JSONObject();
                            // Each entry carries createTime, filePath and size; a JSONException on
                            // any entry abandons the rest and "fileList" is not set.
                            fileItem.put(CALLBACK_CREATE_TIME_KEY, file.createTime);
                            fileItem.put(CALLBACK_FILE_PATH_KEY, file.filePath);
                            fileItem.put(CALLBACK_SIZE_KEY, file.size);
                            fileList.put(fileItem);
                        }
                    }

                    data.put(CALLBACK_FILE_LIST_KEY, fileList);
                } catch (JSONException e) {
                }
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));
            }

        }, MINI_GAME_FLAG + GETSAVEDFILELIST_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * 创建目录
     *
     * @param params cb dirPath recursive
     */
    public SwanApiResult mkDir(JSONObject params) {
        // Callback id first, then dirPath; recursive is optional.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }

        // optBoolean gives false when the key is absent, so directories are created
        // non-recursively by default.
        final boolean recursive = params.optBoolean(RECURSIVE_KEY);

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // The recursive flag and the async flag (false) are passed straight through; the
                // result reaches the callback captured when the task was built.
                FileErrorMsg errorMsg = mFileSystemManager.mkdir(dirPath, recursive, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + MKDIR_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 创建目录
     *
     * @param params dirPath recursive
     */
    public SwanApiResult mkDirSync(JSONObject params) {
        // Synchronous mkdir: dirPath is required and recursive again defaults to false.
        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }

        final boolean recursive = params.optBoolean(RECURSIVE_KEY);

        // The true flag selects synchronous handling; the manager's status is the return value.
        FileErrorMsg errorMsg = mFileSystemManager.mkdir(dirPath, recursive, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 读取目录内文件列表
     *
     * @param params cb dirPath
     */
    public SwanApiResult readdir(JSONObject params) {
        // Same validation sequence as mkDir, without the recursive flag.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }

        // The listing is converted to JSON inside the IO task after the manager call.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                FileErrorMsg errorMsg = mFileSystemManager.readdir(dirPath, false);
                JSONObject data = new JSONObject();
                try {
                    JSONArray fileList = new JSONArray();
                    // A null result becomes an empty "files" array, so callers receive the key
                    // even when the directory could not be read.
                    if (errorMsg.result != null) {
                        for (String path : errorMsg.result) {
                            fileList.put(path);
                        }
                    }
                    data.put(CALLBACK_FILES_KEY, fileList);
                } catch (JSONException e) {
                }

                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));
            }

        }, MINI_GAME_FLAG + READDIR_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 读取目录内文件列表
     *
     * @param params dirPath
     */
    public SwanApiResult readdirSync(JSONObject params) {
        // Synchronous listing; the payload shape matches readdir so both forms return a "files"
        // array.
        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }

        // With the sync flag true the manager runs on the calling thread and the listing is built
        // immediately below.
        FileErrorMsg errorMsg = mFileSystemManager.readdir(dirPath, true);
        JSONObject data = new JSONObject();
        try {
            JSONArray fileList = new JSONArray();
            if (errorMsg.result != null) {
                for (String path : errorMsg.result) {
                    fileList.put(path);
                }
            }
            // Unlike most Sync methods, this one returns a data payload alongside the status.
            data.put(CALLBACK_FILES_KEY, fileList);
        } catch (JSONException e) {
        }

        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data);
    }

    /**
     * 读取文件内容
     *
     * @param params cb filePath encoding
     */
    public SwanApiResult readFile(JSONObject params) {
        // Callback id and filePath are required; encoding is optional and decides the payload
        // format below.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        final String encoding = params.optString(ENCODING_KEY);

        // Reading and encoding both happen on the IO side, so large files do not block the caller.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                FileErrorMsg errorMsg = mFileSystemManager.readFile(filePath, encoding, false);

                JSONObject data = new JSONObject();
                try {
                    // An empty encoding means binary mode: the bytes are base64-encoded and tagged
                    // with dataType "base64". For example, 3 bytes become a 4-character string. A
                    // null byte array is replaced by an empty one so the data is an empty string
                    // rather than missing.
                    if (TextUtils.isEmpty(encoding)) {
                        if (errorMsg.bytesData == null) {
                            errorMsg.bytesData = new byte[0];
                        }
                        data.put(CALLBACK_DATA_KEY, Base64.encodeToString(errorMsg.bytesData, Base64.NO_WRAP));
                        data.put(CALLBACK_DATA_TYPE_KEY, DATATYPE_KEY_BASE64);
                    } else {
                        // With an encoding, the manager's first result entry is the text. A null
                        // value passed to JSONObject.put removes the key, so "data" is absent when
                        // there is no result.
                        data.put(CALLBACK_DATA_KEY, errorMsg.result != null ? errorMsg.result.get(0) : null);
                    }
                } catch (JSONException e) {
                }

                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));
            }

        }, MINI_GAME_FLAG + READFILE_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 读取文件内容
     *
     * @param params filePath encoding
     */
    public SwanApiResult readFileSync(JSONObject params) {
        // Synchronous read with the same required filePath and optional encoding.
        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        String encoding = params.optString(ENCODING_KEY);

        FileErrorMsg errorMsg = mFileSystemManager.readFile(filePath, encoding, true);

        JSONObject data = new JSONObject();
        try {
            // Same binary-versus-text choice as readFile: empty encoding returns base64 text plus
            // dataType "base64", otherwise the first result string.
            if (TextUtils.isEmpty(encoding)) {
                if (errorMsg.bytesData == null) {
                    errorMsg.bytesData = new byte[0];

                }
                data.put(CALLBACK_DATA_KEY, Base64.encodeToString(errorMsg.bytesData, Base64.NO_WRAP));
                data.put(CALLBACK_DATA_TYPE_KEY, DATATYPE_KEY_BASE64);
            } else {
                data.put(CALLBACK_DATA_KEY, errorMsg.result != null ? errorMsg.result.get(0) : null);
            }
        } catch (JSONException e) {
        }
        // Returns the payload directly instead of through a callback.
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data);
    }

    /**
     * 删除已经保存的文件
     *
     * @param params cb filePath
     */
    public SwanApiResult removeSavedFile(JSONObject params) {
        // Callback id first, then the filePath of the saved file to remove.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        // No sync variant exists here; the removal always runs as an IO task.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // The manager's removeSavedFile takes only the path, with no sync flag, and its
                // status goes straight to the callback.
                FileErrorMsg errorMsg = mFileSystemManager.removeSavedFile(filePath);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + REMOVESAVEDFILE_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * 重命名文件
     *
     * @param params cb oldPath newPath
     */
    public SwanApiResult rename(JSONObject params) {
        // Callback id, then oldPath, then newPath; any empty one stops the call with 202.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String originPath = params.optString(OLDPATH_KEY);
        if (TextUtils.isEmpty(originPath)) {
            SwanAppLog.e(TAG, "oldPath is null");
            return new SwanApiResult(202, "oldPath is null");
        }

        final String destPath = params.optString(NEWPATH_KEY);
        if (TextUtils.isEmpty(destPath)) {
            SwanAppLog.e(TAG, "newPath is null");
            return new SwanApiResult(202, "newPath is null");
        }

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // Rename in asynchronous mode; only the status is reported back, with no payload.
                FileErrorMsg errorMsg = mFileSystemManager.rename(originPath, destPath, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + RENAME_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 重命名文件
     *
     * @param params oldPath newPath
     */
    public SwanApiResult renameSync(JSONObject params) {
        // Synchronous rename: oldPath and newPath are both required and no callback is read.
        final String originPath = params.optString(OLDPATH_KEY);
        if (TextUtils.isEmpty(originPath)) {
            SwanAppLog.e(TAG, "oldPath is null");
            return new SwanApiResult(202, "oldPath is null");
        }

        final String destPath = params.optString(NEWPATH_KEY);
        if (TextUtils.isEmpty(destPath)) {
            SwanAppLog.e(TAG, "newPath is null");
            return new SwanApiResult(202, "newPath is null");
        }

        // The true flag selects synchronous handling; the outcome is returned as is.
        FileErrorMsg errorMsg = mFileSystemManager.rename(originPath, destPath, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 删除目录
     *
     * @param params cb dirPath recursive
     */
    public SwanApiResult rmdir(JSONObject params) {
        // Callback id first, then dirPath; recursive is optional.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }
        // Absent recursive means false, so the manager is asked for a non-recursive removal unless
        // the caller opts in.
        final boolean recursive = params.optBoolean(RECURSIVE_KEY);

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // dirPath, recursive and the async flag go to the manager; only errCode and errMsg
                // return.
                FileErrorMsg errorMsg = mFileSystemManager.rmdir(dirPath, recursive, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + RMDIR_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 删除目录
     *
     * @param params dirPath recursive
     */
    public SwanApiResult rmdirSync(JSONObject params) {
        // Synchronous rmdir with the same dirPath requirement and false default for recursive.
        final String dirPath = params.optString(DIRPATH_KEY);
        if (TextUtils.isEmpty(dirPath)) {
            SwanAppLog.e(TAG, "dirPath is null");
            return new SwanApiResult(202, "dirPath is null");
        }
        final boolean recursive = params.optBoolean(RECURSIVE_KEY);
        // Runs on the calling thread with the sync flag true.
        FileErrorMsg errorMsg = mFileSystemManager.rmdir(dirPath, recursive, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 保存文件
     *
     * @param params cb tempFilePath filePath
     */
    public SwanApiResult saveFile(JSONObject params) {
        // Callback id first; tempFilePath is required but the destination is not.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String tempPath = params.optString(TEMPFILEPATH_KEY);
        if (TextUtils.isEmpty(tempPath)) {
            SwanAppLog.e(TAG, "tempFilePath is null");
            return new SwanApiResult(202, "tempFilePath is null");
        }

        // filePath is optional here, so an empty string reaches the manager when the caller gives
        // no destination.
        final String destPath = params.optString(FILEPATH_KEY);

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // The manager's first result entry, if any, is reported as savedFilePath; a null
                // value leaves the key out.
                FileErrorMsg errorMsg = mFileSystemManager.saveFile(tempPath, destPath, false);
                JSONObject data = new JSONObject();
                try {
                    data.put(CALLBACK_SAVED_FILE_PATH_KEY, errorMsg.result != null ? errorMsg.result.get(0) : null);
                } catch (JSONException e) {
                }
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));
            }

        }, MINI_GAME_FLAG + SAVEFILE_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 保存文件
     *
     * @param params tempFilePath filePath
     */
    public SwanApiResult saveFileSync(JSONObject params) {
        // Synchronous save: only tempFilePath is checked, and the destination may be empty as in
        // saveFile.
        final String tempPath = params.optString(TEMPFILEPATH_KEY);
        if (TextUtils.isEmpty(tempPath)) {
            SwanAppLog.e(TAG, "tempFilePath is null");
            return new SwanApiResult(202, "tempFilePath is null");
        }

        final String destPath = params.optString(FILEPATH_KEY);

        // The true flag selects synchronous handling, and the same savedFilePath payload is
        // returned directly.
        FileErrorMsg errorMsg = mFileSystemManager.saveFile(tempPath, destPath, true);
        JSONObject data = new JSONObject();
        try {
            data.put(CALLBACK_SAVED_FILE_PATH_KEY, errorMsg.result != null ? errorMsg.result.get(0) : null);
        } catch (JSONException e) {
        }
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data);
    }

    /**
     * 获取文件状态
     *
     * @param params path cb
     */
    public SwanApiResult stat(JSONObject params) {
        // Callback id first, then the path to inspect.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String statPath = params.optString(PATH_KEY);
        if (TextUtils.isEmpty(statPath)) {
            SwanAppLog.e(TAG, "path is null");
            return new SwanApiResult(202, "path is null");
        }

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                FileErrorMsg errorMsg = mFileSystemManager.stat(statPath, false);
                JSONObject data = new JSONObject();
                try {
                    // The "stats" key is added only when the manager produced a stats object, so
                    // on failure the callback gets an empty payload.
                    if (errorMsg.stats != null) {
                        data.put(CALLBACK_STATS_KEY, errorMsg.stats.toJSONObject());
                    }
                } catch (JSONException e) {
                }

                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, data));
            }

        }, MINI_GAME_FLAG + STAT_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 获取文件状态
     *
     * @param params path
     */
    public SwanApiResult statSync(JSONObject params) {
        // Synchronous stat: only the path is required.
        final String statPath = params.optString(PATH_KEY);
        if (TextUtils.isEmpty(statPath)) {
            SwanAppLog.e(TAG, "path is null");
            return new SwanApiResult(202, "path is null");
        }

        FileErrorMsg errorMsg = mFileSystemManager.stat(statPath, true);
        // Here the stats JSON itself is the result data, not nested under "stats" as in the
        // asynchronous form; with no stats only the status is returned.
        if (errorMsg.stats != null) {
            return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg, errorMsg.stats.toJSONObject());
        }
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 删除文件
     *
     * @param params filePath cb
     */
    public SwanApiResult unlink(JSONObject params) {
        // Callback id first, then the filePath to delete.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String unlinkPath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(unlinkPath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // Asynchronous delete; only the status goes back to the callback.
                FileErrorMsg errorMsg = mFileSystemManager.unlink(unlinkPath, false);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + UNLINK_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 删除文件
     *
     * @param params filePath
     */
    public SwanApiResult unlinkSync(JSONObject params) {
        // Synchronous delete; filePath is the sole required parameter.
        final String unlinkPath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(unlinkPath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }
        // The true flag selects synchronous handling and the outcome is returned directly.
        FileErrorMsg errorMsg = mFileSystemManager.unlink(unlinkPath, true);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }

    /**
     * 解压文件
     *
     * @param params cb zipFilePath targetPath
     */
    public SwanApiResult unzip(JSONObject params) {
        // Callback id first, then zipFilePath, then targetPath; all three are required.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String zipFilePath = params.optString(ZIPFILEPATH_KEY);
        if (TextUtils.isEmpty(zipFilePath)) {
            SwanAppLog.e(TAG, "zipFilePath is null");
            return new SwanApiResult(202, "zipFilePath is null");
        }

        final String targetPath = params.optString(TARGETPATH_KEY);
        if (TextUtils.isEmpty(targetPath)) {
            SwanAppLog.e(TAG, "targetPath is null");
            return new SwanApiResult(202, "targetPath is null");
        }

        // Extraction has no synchronous counterpart; it always runs as a posted IO task.
        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // The manager's unzip takes only the two paths and no sync flag, and just the
                // status is reported.
                FileErrorMsg errorMsg = mFileSystemManager.unzip(zipFilePath, targetPath);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + UNLINK_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * 写文件
     *
     * @param params filePath data encoding cb
     */
    public SwanApiResult writeFile(JSONObject params) {
        // Validation order is callback id, filePath, then data; an empty data string is rejected,
        // so this method cannot write an empty file.
        mCallback = params.optString("cb");
        if (TextUtils.isEmpty(mCallback)) {
            SwanAppLog.e(TAG, "callback is null");
            return new SwanApiResult(202, "callback is null");
        }

        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        final String data = params.optString(DATA_KEY);
        if (TextUtils.isEmpty(data)) {
            SwanAppLog.e(TAG, "data is null");
            return new SwanApiResult(202, "data is null");
        }

        String dataType = params.optString(DATATYPE_KEY);

        // Same base64 rule as appendFile: exactly "base64" in __dataType decodes data on the
        // calling thread, and malformed input throws before anything is queued.
        final byte[] rawData = TextUtils.equals(dataType, DATATYPE_KEY_BASE64)
                ? ByteBuffer.wrap(Base64.decode(data, Base64.NO_WRAP)).array()
                : null;

        final String encoding = params.optString(ENCODING_KEY);

        mTaskManager.postOnIO(new Runnable() {
            private final String mCallback = FileSystemApi.this.mCallback;
            @Override
            public void run() {
                // Unlike appendFile, the sync flag comes first in writeFile's argument list; false
                // here marks the asynchronous form.
                FileErrorMsg errorMsg = mFileSystemManager.writeFile(false, filePath,
                        rawData != null ? rawData : data, encoding);
                invokeCallback(mCallback, new SwanApiResult(errorMsg.errCode, errorMsg.errMsg));
            }

        }, MINI_GAME_FLAG + WRITEFILE_FLAG);

        return new SwanApiResult(0);
    }

    /**
     * sync 写文件
     *
     * @param params filePath data encoding
     */
    public SwanApiResult writeFileSync(JSONObject params) {
        // Synchronous write: filePath and non-empty data are required and no callback is read.
        final String filePath = params.optString(FILEPATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            SwanAppLog.e(TAG, "filePath is null");
            return new SwanApiResult(202, "filePath is null");
        }

        final String data = params.optString(DATA_KEY);
        if (TextUtils.isEmpty(data)) {
            SwanAppLog.e(TAG, "data is null");
            return new SwanApiResult(202, "data is null");
        }

        String dataType = params.optString(DATATYPE_KEY);
        // Decodes base64 data when requested, exactly as writeFile does.
        final byte[] rawData = TextUtils.equals(dataType, DATATYPE_KEY_BASE64)
                ? ByteBuffer.wrap(Base64.decode(data, Base64.NO_WRAP)).array()
                : null;

        String encoding = params.optString(ENCODING_KEY);

        // The leading true selects synchronous handling, and the manager's status is returned
        // directly.
        FileErrorMsg errorMsg = mFileSystemManager.writeFile(true, filePath,
                rawData != null ? rawData : data, encoding);
        return new SwanApiResult(errorMsg.errCode, errorMsg.errMsg);
    }
}
