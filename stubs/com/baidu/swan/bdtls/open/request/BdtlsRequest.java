package com.baidu.swan.bdtls.open.request;

/**
 * Stand-in for the bdtls SDK's request handle carried with request params (no session runs here).
 */
public class BdtlsRequest {
}
