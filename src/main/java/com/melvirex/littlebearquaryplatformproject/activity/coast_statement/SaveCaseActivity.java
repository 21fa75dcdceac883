/*
 * Shows the activity_save_case layout and does nothing else: it reads no intent data, binds no
 * views and sets no result.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.app.Activity;
import android.os.Bundle;

import com.melvirex.littlebearquaryplatformproject.R;

public class SaveCaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_case);
    }
}
