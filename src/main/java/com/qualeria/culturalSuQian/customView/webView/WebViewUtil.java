/*
 * Splits a URL's query into a map of keys and values.
 */
package com.qualeria.culturalSuQian.customView.webView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class WebViewUtil {

    /** The URL's query as a map of URL-decoded values. */
    public static HashMap<String, String> splitStr(String url) throws UnsupportedEncodingException {
        HashMap<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        // Keys stay as written; pairs with no '=' or an empty key are skipped, and a repeated key
        // keeps its last value. For "p?k=a%20b&flag" the map is {k=a b}.
        for (String pair : url.substring(start + 1).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return params;
    }
}
