/*
 * Checked exception for the poly SDK. getFullMessage builds a readable text from this exception's
 * toString followed by its cause.
 */
package com.baidu.poly.error;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PolyException extends Exception {
    public PolyException(String message) {
        super(message);
    }

    public PolyException(String message, Throwable cause) {
        super(message, cause);
    }

    public PolyException(Throwable cause) {
        super(cause);
    }

    public String getFullMessage() {
        Throwable cause = getCause();
        String causeStack = null;
        if (cause != null) {
            // A nested PolyException contributes only its one-line toString. Any other cause
            // contributes its full printed stack trace.
            if (cause instanceof PolyException) {
                causeStack = cause.toString();
            } else {
                StringWriter stringWriter = new StringWriter();
                PrintWriter writer = new PrintWriter(stringWriter, true);
                cause.printStackTrace(writer);
                StringBuffer buffer = stringWriter.getBuffer();
                causeStack = buffer.toString();
            }
        }

        // Example result: "com.baidu.poly.error.PolyException: msg" followed by a newline, "Caused
        // by: " and the cause text. With no cause, only the first part is returned.
        String result = this.toString();
        // cause附加到生成的message后
        if (!TextUtils.isEmpty(causeStack)) {
            result += "\n" + "Caused by: " + causeStack;
        }
        return result;
    }
}
