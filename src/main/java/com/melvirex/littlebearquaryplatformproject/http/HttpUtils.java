/*
 * Runs HTTP requests on new background threads and hands each result back to a RequestCallBack
 * through a Handler. Each of the four request methods stores its callback in the one shared
 * requestCallBack field and calls preRequest on the caller's thread. It then starts a thread that
 * sends the request, reads the body as a string and posts a SUCCESS or Failure message. The
 * handler turns those messages into onSuccess or onFailure calls on its own thread. Two methods
 * use HttpURLConnection and two use Apache HttpClient; the HttpClient pair also checks that the
 * body is valid JSON.
 */
package com.melvirex.littlebearquaryplatformproject.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.ContentBody;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.melvirex.littlebearquaryplatformproject.model.utils.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

@SuppressLint("HandlerLeak")
public class HttpUtils {
    /**
     * Message what codes passed from worker threads to the handler; they are not HTTP status
     * codes.
     */
    private static final int SUCCESS = 100;                  // 成功
    private static final int Failure = 200;                  // 失败
    public static String cookies;
    /**
     * Shared by every request on this instance: each request method overwrites it, and the handler
     * reads it only when a message is handled. A result therefore goes to whichever callback was
     * set most recently.
     */
    private RequestCallBack requestCallBack;


    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs
     * HttpUtils, so that thread needs a Looper, and all callbacks run on it.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    // With no callback set, the result is dropped.
                    if (requestCallBack != null) {
                        requestCallBack.onSuccess((String) msg.obj);
                    }
                    break;

                case Failure:
                    if (requestCallBack != null) {
                        // The cast accepts null; depending on the sender, obj is null, "0", "2" or
                        // an HTTP status as text, so onFailure must handle null.
                        requestCallBack.onFailure((String) msg.obj);
                    }
                    break;
            }

        }


    };

    /**
     * 判断网络是否可用
     *
     * @return ：返回类型 true表示网络可用 false表示网络不可用
     */
    public static boolean checkNetworkConn(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network; that case yields
        // false instead of being dereferenced.
        return networkInfo != null ? networkInfo.isAvailable() : false;
    }


    /**
     * get 请求 可以请求到网络数据
     *
     * @param path 请求的路径
     * @param mapPrams 请求的参数
     * 线程连接服务器
     */
    public void requestByGet(final String path, final Map<String, String> mapPrams,
                             RequestCallBack requestCallBack) {
        // Stored before the thread starts, because the handler reads the field only when the
        // result message arrives.
        setRequestCallBack(requestCallBack);

        if (requestCallBack != null) {
            // Runs synchronously on the calling thread before any network work begins.
            requestCallBack.preRequest();
        }

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    StringBuffer sb=new StringBuffer(path);
                    // Only the map values are used, each appended as one path segment in the map's
                    // iteration order, so segment order depends on the map type.
                    if (mapPrams != null && mapPrams.size() > 0) {
                        sb.append("/");
                        Set<Map.Entry<String, String>> entrySet = mapPrams.entrySet();
                        for(Map.Entry<String, String> entry:entrySet){
                            String key=entry.getKey();
                            String value=entry.getValue();//带入/后面的入参

                            sb.append(value).append("/");
                        }
                    }

                    String urlAndParams = sb.toString();

                    if(urlAndParams.length()>path.length()){
                        urlAndParams= urlAndParams.substring(0,urlAndParams.length()-1);
                    }
                    System.out.println("urlAndParams");
                    // A malformed string throws MalformedURLException here, which the outer catch
                    // turns into a Failure message.
                    URL url = new URL(urlAndParams);//获取连接对象
                    System.out.println("看下URL===-=-=-=-=-="+urlAndParams);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    try {

                    conn.setRequestMethod("GET");//GET这个字符串必须是大写的
                    conn.setConnectTimeout( 10*1000);//连接超时一般会30s 有时候很长时间，这里为10s
                    try {
                        // getResponseCode connects and sends the request. Only
                        // NullPointerException is caught here, so IOExceptions still reach the
                        // outer catches.
                        System.out.println("+++++++++++++++++++"+conn.getResponseCode());

                    }catch(NullPointerException e){

                        e.printStackTrace();
                    }
                    // Only 200 counts as success. Any other status, including other 2xx codes,
                    // posts Failure with null obj.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {// 服务器反馈的是否成功信息
                        InputStream in = conn.getInputStream();//获取输入流数据
                        String result=StreamTools.readFromStream(in);//字节流转字符串
                        in.close();

                        Message msg = handler.obtainMessage(SUCCESS);
                        msg.obj = result;
                        System.out.println("++++++——————————————————————"+result);
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage(Failure);
                        handler.sendMessage(msg);
                    }
                    } finally {
                        // Runs whether the exchange succeeded or threw, so the connection is
                        // released before an outer catch posts its Failure message.
                        conn.disconnect();
                    }

                } catch (MalformedURLException e) {
                    // Malformed URL, protocol and I/O errors all end as a Failure message with
                    // null obj; the stack trace is only printed.
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    handler.sendMessage(msg);
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    handler.sendMessage(msg);
                }

            }
        }).start();;

    }

    /**
     * post 请求 可以请求到网络数据
     *
     * @param params
     */

    public void requestByPost(final String path, final Object params, RequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);

        if (requestCallBack != null) {
            requestCallBack.preRequest();
        }

        //通过Gson 将参数转为json
        final Gson gson = new Gson();
        // Serialized on the caller's thread before the worker starts, so later changes to params
        // do not affect the body. Gson turns a null params into the text "null".
        final String paramsJson = gson.toJson(params);



        System.out.println("post请求发送和数据的JSOn参数："+paramsJson);



        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    URL url = new URL(path);//获取连接对象


                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    try {

                    conn.setRequestMethod("POST");//POST这个字符串必须是大写的
                    conn.setConnectTimeout(5 * 1000);//连接超时一般会30s 有时候很长时间，这里为5s

                    //必须放到outputstream().write前面
                    conn.setDoOutput(true);//连接是否应为输出连接
                    // Content-Length must be the byte count, not the character count. Example:
                    // "ab" plus one Chinese character is 3 characters but 5 bytes under UTF-8.
                    byte[] body = paramsJson.getBytes();
                    conn.setRequestProperty("Content-Length", "" + body.length);//更改请求头指定长度

                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");//更改请求头数据类型 有区分大小写

                    OutputStream outputStream = conn.getOutputStream();
                    outputStream.write(body);//写入连接的输出流
                    // Closing the stream completes the request body; the response is read only
                    // after this.
                    outputStream.close();

                    //---------------------------------到此为止，所有的数据传输都已经完成
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {// 服务器反馈的是否成功信息
                        InputStream in = conn.getInputStream();//获取输入流数据
                        String result = StreamTools.readFromStream(in);//读取字节流转化为字符串
                        in.close();

                        Message msg = handler.obtainMessage(SUCCESS);
                        msg.obj = result;

                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage(Failure);
                        handler.sendMessage(msg);
                    }
                    } finally {
                        conn.disconnect();
                    }

                } catch (Exception e) {
                    // Catches every exception, including a bad URL or a connect timeout, and
                    // reports Failure with null obj.
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    handler.sendMessage(msg);
                }
            }

        }).start();
    }

    private void setRequestCallBack(RequestCallBack requestCallBack) {
        // A null argument clears the callback, and the handler then ignores results.
        this.requestCallBack = requestCallBack;
    }

    /**
     * 通过httpClient get请求
     *
     * @param path 完整的URL
     * @param list       参数列表
     */
    public void httpClientGetRequest(final String path, final ArrayList<String> list,
                                     RequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);

        if (requestCallBack != null) {
            requestCallBack.preRequest();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each call builds its own client; the finally block shuts down its connection
                    // manager on every path.
                    HttpClient httpclient = new DefaultHttpClient();
                    try {

                    httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                    String urlAndParams;
                    if (list != null) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            sb.append(list.get(i));
                            sb.append("/");
                        }
                        urlAndParams = path + sb.toString();
                        if (urlAndParams.length() > path.length()) {
                            urlAndParams = urlAndParams.substring(0, urlAndParams.length() - 1);
                        }
                    } else {
                        urlAndParams = path;
                    }

                    HttpGet httpget = new HttpGet(urlAndParams);
                    // Blocks this worker thread until the server answers; network failures surface
                    // as the IOException family caught below.
                    HttpResponse response = httpclient.execute(httpget);
                    // 返回状态码
                    int statusCode = response.getStatusLine().getStatusCode();
                    // Failure obj values here are "2" for a body that is not valid JSON, null for
                    // a missing entity, the status number as text (for example "404") for non-200,
                    // and "0" for the caught exceptions.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        HttpEntity resEntity = response.getEntity();
                        if (resEntity != null) {
                            // UTF-8 is used only when the response does not name its own charset.
                            String str = EntityUtils.toString(resEntity, "utf-8");
                            if (str != null && JSONUtils.validate(str)) {
                                Message msg = handler.obtainMessage(SUCCESS);
                                msg.obj = str;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = handler.obtainMessage(Failure);
                                msg.obj = "2";
                                handler.sendMessage(msg);
                            }
                        } else {
                            Message msg = handler.obtainMessage(Failure);
                            handler.sendMessage(msg);
                        }
                    } else {
                        Message msg = handler.obtainMessage(Failure);
                        msg.obj = "" + statusCode;
                        handler.sendMessage(msg);
                    }
                    } finally {
                        httpclient.getConnectionManager().shutdown();
                    }
                } catch (IllegalArgumentException e) {
                    // new HttpGet throws IllegalArgumentException for a string that is not a valid
                    // URI, so a bad path lands here with code "0".
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * 通过httpClient Post请求
     *
     * @param path 完整的URL
     */
    public void httpClientPostRequest(final String path, final Map mapParmes, final Map<String, Object> objMap, final JSONArray jsonArr,
                                      RequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);

        if (requestCallBack != null) {
            requestCallBack.preRequest();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClient httpclient = new DefaultHttpClient();
                    try {
                    // 设置连接超时为5秒
                    HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), 5000);
                    httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                    HttpPost httppost = new HttpPost(path);
                    // Up to three bodies may be built, but each setEntity replaces the previous
                    // one, so objMap wins over jsonArr, which wins over mapParmes. With all three
                    // null, the POST has no body.
                    if (mapParmes != null) {
                        Gson gson = new Gson();
                        String paramsJson = gson.toJson(mapParmes);
                        // mapParmes is sent as UTF-8 JSON with content type application/json.
                        StringEntity entity = new StringEntity(paramsJson, HTTP.UTF_8);
                        entity.setContentType("application/json");
                        httppost.setEntity(entity);
                    }
                    if (jsonArr != null) {
                        StringEntity entity = new StringEntity(jsonArr.toString(),
                                HTTP.UTF_8);
                        entity.setContentType("application/x-www-form-urlencoded");
                        httppost.setEntity(entity);
                    }
                    if (objMap != null) {
                        MultipartEntity mpEntity = new MultipartEntity(); //文件传输
                        Iterator<Map.Entry<String, Object>> iter = objMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<?, ?> entry = iter.next();
                            String key = (String) entry.getKey();
                            Object val = entry.getValue();
                            if (val instanceof String) {
                                ContentBody cb = new StringBody((String) val, Charset.forName("UTF-8"));
                                mpEntity.addPart(key, cb);
                            } else if (val instanceof File) {
                                File file = (File) val;
                                ContentBody cb = new FileBody(file, "*/*");
                                mpEntity.addPart(key, cb);
                            }
                        }
                        httppost.setEntity(mpEntity);
                    }

                    HttpResponse response = httpclient.execute(httppost);
                    // 返回状态码
                    int statusCode = response.getStatusLine().getStatusCode();
                    // Failure obj values here are null for a body that is not valid JSON, "2" for
                    // a missing entity, the status number as text for non-200, and "0" for the
                    // caught exceptions.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        HttpEntity resEntity = response.getEntity();
                        if (resEntity != null) {
                            String str = EntityUtils.toString(resEntity, HTTP.UTF_8);
                            if (str != null && JSONUtils.validate(str)) {
                                Message msg = handler.obtainMessage(SUCCESS);
                                msg.obj = str;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = handler.obtainMessage(Failure);
                                handler.sendMessage(msg);
                            }
                        } else {
                            Message msg = handler.obtainMessage(Failure);
                            msg.obj = "2";
                            handler.sendMessage(msg);
                        }
                    } else {
                        Message msg = handler.obtainMessage(Failure);
                        msg.obj = statusCode + "";
                        handler.sendMessage(msg);
                    }
                    } finally {
                        // Shuts the client down even when execute throws, before the catch blocks
                        // post Failure.
                        httpclient.getConnectionManager().shutdown();
                    }
                } catch (UnsupportedEncodingException e) {
                    // Encoding, protocol and I/O errors each post Failure with "0" after printing
                    // the stack trace.
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(Failure);
                    msg.obj = "0";
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    // 回调接口
    public interface RequestCallBack {
        /**
         * Called on the requesting thread, before the worker thread starts.
         */
        public void preRequest();

        /**
         * Called on the handler's thread with the full response body text.
         */
        public void onSuccess(String msg);

        /**
         * Called on the handler's thread; msg may be null or a short code string, depending on the
         * request method and the failure.
         */
        public void onFailure(String msg);
    }
}
