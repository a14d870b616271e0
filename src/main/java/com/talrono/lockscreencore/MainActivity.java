package com.talrono.lockscreencore;

import android.app.Activity;

public class MainActivity extends Activity {
}
