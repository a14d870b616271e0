package com.talrono.lockscreencore;

import android.app.Activity;

public class LockActivity extends Activity {
}
