package com.baidu.swan.apps;

import androidx.fragment.app.FragmentActivity;

/** Stands in for the Swan runtime's mini-program activity: the activity its frame shows in. */
public class SwanAppActivity extends FragmentActivity {
}
