/*
 * Lazily builds a single SwanAppScanCodeRuntime on the first get() call and hands back that same
 * object on every later call; synchronized guards the first creation.
 */
package cn.com.ralriren.zhoukou.impl.barcode;

public class SwanAppScanCodeRuntime_Factory {
    private static volatile SwanAppScanCodeRuntime ourInstance = null;

    private SwanAppScanCodeRuntime_Factory() {

    }

    public static synchronized SwanAppScanCodeRuntime get() {
        if (ourInstance == null) {
            ourInstance = new SwanAppScanCodeRuntime();
        }
        return ourInstance;
    }
}
