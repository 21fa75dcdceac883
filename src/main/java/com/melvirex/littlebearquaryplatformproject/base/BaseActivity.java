package com.melvirex.littlebearquaryplatformproject.base;

import android.app.Activity;

/**
 * Description: 所有页面的基类
 */
public class BaseActivity extends Activity {
}
