package com.baidu.searchbox.common.security.ioc;

/**
 * Stand-in for the Baidu security SDK's host state query (the host implements it).
 */
public interface IHostStateAbiltiy {
    boolean isForeground();

    boolean hasAgreedPrivacyPolicy();
}
