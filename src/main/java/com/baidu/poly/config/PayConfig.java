package com.baidu.poly.config;

/**
 * 收银台配置
 */
public interface PayConfig {
}
