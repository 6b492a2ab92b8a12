package com.baidu.searchbox.http.statistics;

/**
 * Stand-in for the Baidu HTTP library's per-request network statistics (none are collected).
 */
public class NetworkStatRecord {
}
