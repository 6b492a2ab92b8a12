package com.baidu.searchbox.unitedscheme;

/** Stands in for the host scheme library's main dispatcher (used as a type only). */
public class UnitedSchemeMainDispatcher {
}
