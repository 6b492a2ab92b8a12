package com.baidu.pyramid.annotation.tekes;

/**
 * Stand-in for the pyramid marker of a stable API.
 */
public @interface StableApi {
}
