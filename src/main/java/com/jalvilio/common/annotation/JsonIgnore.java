package com.jalvilio.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记的字段不写入 json（GsonHelper 序列化时跳过），读取时照常解析。
 * Used on local-only fields (Room columns such as stickDate/needSync) and on fields that are shown
 * but must not be posted back.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonIgnore {
}
