package com.baidu.swan.apps.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the Swan runtime's database: one SQLite file holding the pinned-apps table.
 */
public final class SwanAppDbControl {

    private static volatile SwanAppDbControl sInstance;

    private final Helper mHelper;

    private SwanAppDbControl(Context context) {
        mHelper = new Helper(context.getApplicationContext());
    }

    public static SwanAppDbControl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SwanAppDbControl.class) {
                if (sInstance == null) {
                    sInstance = new SwanAppDbControl(context);
                }
            }
        }
        return sInstance;
    }

    public SQLiteDatabase getDatabase() {
        return mHelper.getWritableDatabase();
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "ai_apps.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE ai_apps_topping (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "app_id TEXT UNIQUE, app_name TEXT, app_icon TEXT, frame_type INTEGER, "
                    + "pay_protected INTEGER, topping_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
