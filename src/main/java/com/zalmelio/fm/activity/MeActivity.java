/*
 * Shows the activity_me layout and does no other setup or work of its own.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmelio.fm.R;

/**
 * 我的界面
 */

public class MeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
    }
}
