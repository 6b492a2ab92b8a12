package com.baidu.swan.apps.api.module.file;

/**
 * Stand-in for the Swan host download callback type.
 */
public interface IDownloadCallBack {
}
