// Stand-in for the UBC statistics SDK's flow record: a flow id and its content.
package com.baidu.ubc;

import android.util.JsonWriter;

import com.baidu.ubc.upload.ILogJsonProducer;

import java.io.IOException;

public class FlowData implements ILogJsonProducer {
    private final String mId;
    private final String mContent;

    public FlowData(String id, String content) {
        mId = id;
        mContent = content;
    }

    public String getId() {
        return mId;
    }

    @Override
    public void serializeJson(JsonWriter writer) throws IOException {
        writer.beginObject().name("id").value(mId).name("content").value(mContent).endObject();
    }
}
