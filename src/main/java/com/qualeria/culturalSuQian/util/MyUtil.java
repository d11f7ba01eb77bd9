package com.qualeria.culturalSuQian.util;

import android.text.TextUtils;

public class MyUtil {

    /**
     * Despite its name, true when the text holds a value: not null, not "" and not "null". The
     * order-detail jumps call it that way to open an order only for a real id.
     */
    public static boolean isEmpty(String text) {
        return !TextUtils.isEmpty(text) && !"null".equals(text);
    }

    /** A plain decimal number, such as "20" or "19.9". */
    public static boolean isNumeric(String text) {
        return text.matches("[0-9]+(\\.[0-9]+)?");
    }
}
