/*
 * Contract splitting screen setup into view initialization and listener registration.
 */
package com.melvirex.littlebearquaryplatformproject.base;

public interface InitInterface {
    /**
     * 初始化界面设置
     */
    public void initView();

    /**
     * 初始化监听
     */
    public void initListener();
}
