package com.melvirex.littlebearquaryplatformproject.base;

/**
 * Description: 绑定页面回调
 */
public class BindingPageCallback {
}
