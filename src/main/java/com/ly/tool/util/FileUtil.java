/*
 * Reads a whole InputStream into a StringBuffer as UTF-8 text, 8192 characters at a time.
 * try-with-resources closes the reader, and with it the stream, even when a read throws; the
 * IOException still reaches the caller.
 */
package com.ly.tool.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    /**
     * 按 UTF-8 读出整个流，读完后关闭
     */
    public static StringBuffer getStringBuffer(InputStream inputStream) throws IOException {
        StringBuffer buffer = new StringBuffer();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            char[] chars = new char[8192];
            int len;
            while ((len = reader.read(chars)) != -1) {
                buffer.append(chars, 0, len);
            }
        }
        return buffer;
    }
}
