// Stand-in for xUtils' FileBody (xUtils is not served by any registry): hands on to httpmime's class.
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody implements ContentBody {

    public FileBody(File file, String mimeType) {
        super(file, mimeType);
    }
}
