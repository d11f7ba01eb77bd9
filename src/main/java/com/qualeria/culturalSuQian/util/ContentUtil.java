package com.qualeria.culturalSuQian.util;

import android.util.Log;

public class ContentUtil {

    /** A debug log line. */
    public static void makeLog(String tag, String text) {
        Log.d(tag, text);
    }
}
