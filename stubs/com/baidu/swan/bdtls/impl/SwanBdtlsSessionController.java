package com.baidu.swan.bdtls.impl;

/**
 * Stand-in for the Swan bdtls session controller: the session state and its recovery count
 * (at most three recoveries in a row).
 */
public final class SwanBdtlsSessionController {

    private static final SwanBdtlsSessionController INSTANCE = new SwanBdtlsSessionController();

    private final SessionParams mParams = new SessionParams();

    private SwanBdtlsSessionController() {
    }

    public static SwanBdtlsSessionController getInstance() {
        return INSTANCE;
    }

    public SessionParams getSessionParams() {
        return mParams;
    }

    public static class SessionParams {

        private static final int MAX_RECOVERY = 3;

        private int mStatusCode = -1;
        private int mRecoveryCount;

        public synchronized void setSessionStatusCode(int code) {
            mStatusCode = code;
        }

        public synchronized int getSessionStatusCode() {
            return mStatusCode;
        }

        public synchronized boolean canRecovery() {
            return mRecoveryCount < MAX_RECOVERY;
        }

        public synchronized void addRecoveryCount() {
            mRecoveryCount++;
        }

        public synchronized void resetRecoveryCount() {
            mRecoveryCount = 0;
        }
    }
}
