/*
 * Deserializes List values so that a JSON array becomes a new ArrayList, with each element decoded
 * through the Gson context as the list's declared element type. Any non-array value, such as an
 * object or a string, yields an empty list instead of a parse error.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 访问服务端接口返回list为空时，修改响应数据类型为list
 */

@SuppressWarnings({"rawtypes", "ConstantConditions"})
public class ListTypeAdapter implements JsonDeserializer<List<?>> {
    private static final String TAG = "ListTypeAdapter";

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            // Requires a parameterized target: List<User> gives User as the element type.
            Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonElement e = array.get(i);
                list.add(context.deserialize(e, itemType));
            }
            return list;
        } else {
            // Collections.emptyList is immutable, so callers cannot add to the list returned for
            // non-array input.
            return Collections.emptyList();
        }

    }

}
