package com.baidu.swan.bdtls.open.request;

/**
 * Stand-in for the bdtls SDK's session request (the TLS session itself is native and absent).
 */
public class BdtlsCommonRequest<T> {
}
