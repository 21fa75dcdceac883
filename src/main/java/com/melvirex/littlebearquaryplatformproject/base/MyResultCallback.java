/*
 * Subclasses capture their type argument at construction, so the HTTP layer knows which type to
 * parse a response into.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Description: OkHttpClientManager 的回调；T 是 Gson 解析响应的类型，两个方法都在主线程调用
 */
public abstract class MyResultCallback<T> {

    public Type mType;

    public MyResultCallback() {
        // Needs a direct subclass with a concrete argument, e.g. new
        // MyResultCallback<ResponseBean>(){...}; a raw subclass makes this cast throw.
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
