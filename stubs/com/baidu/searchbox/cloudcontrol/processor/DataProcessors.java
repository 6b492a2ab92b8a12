package com.baidu.searchbox.cloudcontrol.processor;

import com.baidu.searchbox.abtestprocessor.AbTestDataProcessor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu cloud control's processor table: one processor a service key, the last
 * added kept.
 */
public class DataProcessors {

    private final Map<String, AbTestDataProcessor> mProcessors = new LinkedHashMap<>();

    public void addProcessor(String key, AbTestDataProcessor processor) {
        mProcessors.put(key, processor);
    }

    public AbTestDataProcessor getProcessor(String key) {
        return mProcessors.get(key);
    }
}
