package com.baidu.swan.bdtls.impl.request;

/**
 * Stand-in for the Swan bdtls request base. Encrypting needs a TLS session from the native
 * library, absent here: a request marked bdtls fails with an error status; otherwise the body
 * goes out plain, and a response stream cannot be decrypted (status -1).
 */
public abstract class BdtlsRequest {

    public static final int STATUS_NO_SESSION = -1;

    protected boolean isBdtlsRequest;
    protected int responseStatusCode;
    private String mMethod = "GET";

    public void method(String method) {
        mMethod = method;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setBdtlsRequest(boolean bdtls) {
        isBdtlsRequest = bdtls;
    }

    public void executeAsync(byte[] body) {
        if (isBdtlsRequest) {
            onRequestError(STATUS_NO_SESSION);
            return;
        }
        request(body);
    }

    protected byte[] processResponseStream(byte[] stream) {
        responseStatusCode = STATUS_NO_SESSION;
        return null;
    }

    public abstract void request(byte[] body);

    public abstract void onRequestError(int statusCode);

    public abstract void onFail(java.io.IOException e);
}
