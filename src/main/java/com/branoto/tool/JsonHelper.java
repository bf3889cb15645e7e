/*
 * Static wrappers that pass straight to fastjson's JSON class, to turn objects into JSON text and
 * to parse text into one object or a list of a given class.
 */
package com.branoto.tool;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonHelper {
    public static String toJSONString(Object object)
    {  return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String text, Class<T> clazz)
    { return JSON.parseObject(text, clazz);

    }

    public static <T> List<T> parseArray(String text, Class<T> clazz)
    { return JSON.parseArray(text, clazz); }

}
