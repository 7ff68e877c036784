/*
 * Returns the full printStackTrace output of a throwable, causes included, as one string, by
 * printing into an in-memory StringWriter.
 */
package com.ly.tool.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {
    /**
     * 异常的完整堆栈文本
     */
    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
