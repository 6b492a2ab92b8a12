// Stand-in for the web-view kernel SDK's invalid version error.
package com.baidu.webkit.engine;

public class InvalidZeusVersionException extends IllegalArgumentException {
    public InvalidZeusVersionException(String message) {
        super(message);
    }
}
