package com.baidu.swan.apps.process;

/**
 * Stands in for the Swan runtime's process table: the host (service) process and the
 * mini-program client processes P0..P4. Here every mini-program runs in the host process.
 */
public enum SwanAppProcessInfo {
    SERVICE(-1),
    P0(0),
    P1(1),
    P2(2),
    P3(3),
    P4(4);

    public final int index;

    SwanAppProcessInfo(int index) {
        this.index = index;
    }

    /** The process this code runs in: the host's. */
    public static SwanAppProcessInfo current() {
        return SERVICE;
    }

    public boolean isSwanAppProcess() {
        return index >= 0;
    }

    public SwanMsgTarget getClientMsgTarget() {
        return new SwanMsgTarget(index);
    }

    /** Whether a process name is a mini-program client process (":swan0" to ":swan4"); none run here. */
    public static boolean isSwanAppProcess(String processName) {
        return processName != null && processName.matches(".*:swan[0-4]$");
    }
}
