// Stand-in for xUtils' ContentBody (xUtils is not served by any registry): httpmime's interface under xUtils' name.
package com.lidroid.xutils.http.client.multipart.content;

public interface ContentBody extends org.apache.http.entity.mime.content.ContentBody {
}
