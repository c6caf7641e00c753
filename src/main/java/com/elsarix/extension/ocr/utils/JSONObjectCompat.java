package com.elsarix.extension.ocr.utils;

import org.json.JSONObject;

public class JSONObjectCompat {

    /** Returns the JSON wrapping of the specified object. */
    public static Object wrap( Object o) {
        // Delegates directly to JSONObject.wrap, with no added handling.
        return JSONObject.wrap(o);
    }
}
