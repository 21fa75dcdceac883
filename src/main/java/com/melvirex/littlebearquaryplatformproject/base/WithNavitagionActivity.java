/*
 * Activity built on BaseActivity that, after the base onCreate runs, sets its screen to the
 * navigation layout.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import android.os.Bundle;

import com.melvirex.littlebearquaryplatformproject.R;

public class WithNavitagionActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_navitagion);
    }


}
