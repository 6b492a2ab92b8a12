package com.baidu.searchbox.unitedscheme;

/** Stands in for the host scheme library's typed callback handler (used as a type only). */
public interface TypedCallbackHandler {
}
