/*
 * Holds the engines of one business code in push order, with index 0 as the original and the last
 * element as the newest, guarded by the instance lock. push accepts a version only if its business
 * code matches and it is not smaller than the current last one. remove never takes index 0, but
 * popExternal(false) can, unless that element is BUILD_IN.
 */
package com.baidu.webkit.engine;

import com.baidu.webkit.sdk.Log;

import java.util.ArrayList;

/**
 * business code 相同的内核放在同一个列表中，第一个元素是原始版本，最后一个元素是最新下载的版本。
 */
public class ZeusEngineList {

    /**
     * Every pushed version must carry this business code.
     */
    private final int business;

    private final ArrayList<ZeusEngineInfo> engines;

    public ZeusEngineList(int business) {
        this.business = business;
        this.engines = new ArrayList<>();
    }

    /**
     * True means the version is rejected. An equal version passes, because only compare > 0
     * against the last element is refused, so pushing the same version twice is allowed.
     */
    public synchronized boolean checkInvalidVersion(Version version) {
        if (version.business != this.business) {
            Log.w("ZeusEngineList", "[sdk-zeus] business code is not matched: "
                    + this.business + " != " + version.business);
            return true;
        }

        ZeusEngineInfo info = this.peek();
        if (info != null && info.zeusVersion.compare(version) > 0) {
            Log.w("ZeusEngineList", "[sdk-zeus] version is smaller than last engine's version: "
                    + version + " < " + info.zeusVersion);
            return true;
        }
        return false;
    }

    public synchronized boolean push(ZeusEngineInfo info) {
        if (null == info) {
            return false;
        }

        if (this.checkInvalidVersion(info.zeusVersion)) {
            return false;
        }
        this.engines.add(info);
        return true;

    }

    public synchronized ZeusEngineInfo popExternal() {
        return this.popExternal(true);
    }

    /**
     * Takes the element right after the original, or index 0 when leaveOriginal is false. It
     * returns null when the list is too short (size 1 with leaveOriginal) or when that element is
     * BUILD_IN, so repeated calls drain external engines oldest first and stop at a build-in one.
     */
    public synchronized ZeusEngineInfo popExternal(boolean leaveOriginal) {
        if (this.engines.size() <= (leaveOriginal ? 1 : 0)) {
            return null;
        } else {
            if ((leaveOriginal ? this.engines.get(1) : this.engines.get(0)).type == ZeusEngineInfo.ZeusEngineType.BUILD_IN) {
                return null;
            }
            return leaveOriginal ? engines.remove(1) : engines.remove(0);
        }
    }

    public synchronized ZeusEngineInfo peek() {
        return this.engines.size() <= 0 ? null : this.engines.get(this.engines.size() - 1);
    }

    public synchronized ZeusEngineInfo search(Version version) {
        if (version == null) {
            return null;
        } else {
            for (ZeusEngineInfo info : this.engines) {
                if (info.zeusVersion.compare(version) == 0) {
                    return info;
                }
            }
            return null;
        }
    }

    /**
     * Removes only the first matching element after index 0, so the original can never be removed
     * this way and yields null.
     */
    public synchronized ZeusEngineInfo remove(Version version) {
        if (version == null) {
            return null;
        } else {
            for (int i = 0; i < this.engines.size(); ++i) {
                ZeusEngineInfo info = this.engines.get(i);
                if (info.zeusVersion.compare(version) == 0 && i > 0) {
                    this.engines.remove(i);
                    return info;
                }
            }
            return null;
        }
    }

    public synchronized ZeusEngineInfo original() {
        return this.engines.size() <= 0 ? null : this.engines.get(0);
    }

    public synchronized void print() {
        Log.i("ZeusEngineList", "[sdk-zeus] ======================print engine list start======================");
        for (int i = 0; i < this.engines.size(); ++i) {
            Log.i("ZeusEngineList", "[sdk-zeus] engine[" + i + "] : " + this.engines.get(i));
        }
        Log.i("ZeusEngineList", "[sdk-zeus] ======================print engine list end======================");
    }
}
