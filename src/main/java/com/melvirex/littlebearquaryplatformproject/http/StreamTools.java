package com.melvirex.littlebearquaryplatformproject.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 流转字符串
 */
public class StreamTools {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readFromStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
