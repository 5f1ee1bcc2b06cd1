/*
 * Converts a request object into a flat map of string parameters by reading, through reflection,
 * the fields declared on its concrete class. Only fields carrying ApiParam are sent, under the
 * annotation's name when it is set and the Java field name otherwise, with values taken from
 * toString(). A null value is dropped unless the field is marked Necessary, in which case a
 * configured fallback or an empty string is sent.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import com.zenderen.android.log.L;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public interface IRequestDto {

    /**
     * Returns the parameters to send keyed by server name; Helper.transform builds such a map from
     * annotated fields.
     */
    Map<String, String> toRequestParams();

    /**
     * 约定用于网络请求的数据传输类，必须实现{@link IRequestDto}接口或者集成自它的任意一个抽象类
     * 使用{declaredFields}来进行实例化参数的获取
     */
    class Helper {

        public static Map<String, String> transform(IRequestDto requestDto) {
            Map<String, String> params = new HashMap<>();
            if (requestDto == null) return params;
            Class<?> baseClz = requestDto.getClass();
            Type type = baseClz.getGenericSuperclass();
            // A superclass other than Object only prints a stack trace and conversion carries on;
            // fields inherited from that superclass are not read, since getDeclaredFields returns
            // the class's own fields only.
            if (type == null || !"class java.lang.Object".equals(type.toString())) {
                new IllegalStateException("not support for class is't extends from Object").printStackTrace();
            }
            Field[] declaredFields = baseClz.getDeclaredFields();
            for (Field declaredField : declaredFields) {
                String fieldName = declaredField.getName();
                ApiParam status = declaredField.getAnnotation(ApiParam.class);
                // 没有标注接口字段新规注解，忽略该字段
                if (status == null) {
                    L.i("retrofit", "missing ApiParam for " + fieldName + ", ignore it");
                    continue;
                }
                ParamState paramState = status.state();
                boolean necessary = ParamState.Necessary.equals(paramState);
                String serverFieldName = status.name();
                // Example: a field named uid annotated with name "user_id" and holding 5 ends up
                // as the entry "user_id" -> "5".
                fieldName = TextUtils.isEmpty(serverFieldName) ? fieldName : serverFieldName;
                Object object = null;

                boolean accessible = declaredField.isAccessible();
                // Access is opened so private fields can be read.
                declaredField.setAccessible(true);

                try {
                    object = declaredField.get(requestDto);
                } catch (IllegalAccessException e) {
                    L.e(e);
                    e.printStackTrace();
                }
                if (null != object) {
                    params.put(fieldName, object.toString());
                    declaredField.setAccessible(accessible);
                    continue;
                }
                if (necessary) {
                    String whenNull = status.config().whenNull();
                    // A fallback of null, empty or the literal text "null" is sent as an empty
                    // string rather than omitted.
                    if (null == whenNull || whenNull.isEmpty() || "null".equals(whenNull)) {
                        whenNull = "";
                    }
                    params.put(fieldName, whenNull);
                }
            }
            return params;
        }
    }
}
