/*
 * Lazily creates one shared SwanAppSocialShareImpl on the first get() call and returns that
 * instance afterwards; synchronized keeps concurrent first calls from building two.
 */
package cn.com.ralriren.zhoukou.impl;

public class SwanAppSocialShareImpl_Factory {

    private static volatile SwanAppSocialShareImpl ourInstance = null;

    private SwanAppSocialShareImpl_Factory() {

    }

    public static synchronized SwanAppSocialShareImpl get() {
        if (ourInstance == null) {
            ourInstance = new SwanAppSocialShareImpl();
        }
        return ourInstance;
    }

}
