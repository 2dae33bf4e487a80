package com.welvozo.dq.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user's id, which the app sends both as "token" and as "userid". An empty id
 * means not logged in; saving "" logs out.
 */
public class SharedHelper {

    private static final String FILE_NAME = "dq_user";
    private static final String KEY_ID = "id";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveId(Context context, String id) {
        sp(context).edit().putString(KEY_ID, id == null ? "" : id).apply();
    }

    public static String readId(Context context) {
        return sp(context).getString(KEY_ID, "");
    }
}
