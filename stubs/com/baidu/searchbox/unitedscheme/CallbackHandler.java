package com.baidu.searchbox.unitedscheme;

/**
 * Stand-in for the scheme router's JS callback handler.
 */
public interface CallbackHandler {
    void handleSchemeDispatchCallback(String callback, String data);
}
