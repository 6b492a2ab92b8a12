// Stand-in for the UBC statistics SDK's event record: an event id, its content and the flow it
// belongs to (-1 for none).
package com.baidu.ubc;

import android.util.JsonWriter;

import com.baidu.ubc.upload.ILogJsonProducer;

import java.io.IOException;

public class EventData implements ILogJsonProducer {
    private final String mId;
    private final String mContent;
    private final int mFlowHandle;

    public EventData(String id, String content, int flowHandle) {
        mId = id;
        mContent = content;
        mFlowHandle = flowHandle;
    }

    public String getId() {
        return mId;
    }

    public int getFlowHandle() {
        return mFlowHandle;
    }

    @Override
    public void serializeJson(JsonWriter writer) throws IOException {
        writer.beginObject().name("id").value(mId).name("content").value(mContent).endObject();
    }
}
