package com.baidu.swan.api.deprecations.interfaces;

/**
 * Stand-in for the Swan API's (deprecated) image search result callback.
 */
public interface IImageSearchCallback {
}
