/*
 * Shows the activity_clip_acitvity layout and nothing more: it binds no views, sets no listeners
 * and reads no intent extras.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvirex.littlebearquaryplatformproject.R;

public class ClipAcitvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_acitvity);
    }
}
