/*
 * Callback contract with three methods, each receiving its results packed in an Android Bundle.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import android.os.Bundle;

/**
 * Description: 设计费用核算结果回调
 */
public interface CoastStatementFragmentCallBack {

    public void callbackArea(Bundle bundle);

    public void callbackSort(Bundle bundle);

    public void callbackMateralCollect(Bundle bundle);
}
