package com.baidu.swan.apps.media.audio;

/**
 * Stand-in for the Swan background audio player params type.
 */
public class AudioBGPlayerParams {
}
