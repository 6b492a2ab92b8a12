// Stand-in for the web-view kernel SDK's keep marker.
package com.baidu.webkit.internal;

public interface INoProGuard {
}
