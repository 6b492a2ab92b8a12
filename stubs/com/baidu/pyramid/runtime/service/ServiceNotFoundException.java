// Stand-in for the pyramid runtime's ServiceNotFoundException.
package com.baidu.pyramid.runtime.service;

public class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String message) {
        super(message);
    }
}
