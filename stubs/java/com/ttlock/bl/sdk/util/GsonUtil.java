/*
 * Stand-in for the door-lock vendor library's GsonUtil (not served): hands on to Gson; null in
 * gives null out, as the SDK's Room type converters expect.
 */
package com.ttlock.bl.sdk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return object == null ? null : GSON.toJson(object);
    }

    public static <T> T toObject(String json, TypeToken<T> typeToken) {
        return json == null ? null : GSON.fromJson(json, typeToken.getType());
    }
}
