// Stand-in for the autolayout library's AutoLayoutActivity: a plain AppCompatActivity (layouts are in dp).
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
