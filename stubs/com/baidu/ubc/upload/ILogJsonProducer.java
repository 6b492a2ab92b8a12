// Stand-in for the UBC statistics SDK's log serialiser interface.
package com.baidu.ubc.upload;

import android.util.JsonWriter;

import java.io.IOException;

public interface ILogJsonProducer {
    void serializeJson(JsonWriter writer) throws IOException;
}
