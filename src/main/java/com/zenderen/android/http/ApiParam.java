/*
 * Runtime annotation for request parameters and fields. It marks each as necessary or optional,
 * names it, and sets the text written when its value is null. MultiValue holds several values for
 * one parameter as a set of their string forms in insertion order and renders them joined by a
 * separator.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 用来描述参数的元注解
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiParam {
    /**
     * 标记该参数为必要还是可选值
     *
     * @return 参数状态
     */
    ParamState state() default ParamState.Necessary;
    /**
     * 参数名称
     *
     * @return 参数名称
     */
    String name() default "";

    // By default a null argument is written as the literal text "null"; an empty whenNull writes
    // nothing instead.
    Transform config() default @Transform(whenNull ="null");

    /**
     * 配置动态配置的参数，目前仅支持当传参为空时如何写
     */
    @interface Transform {
        /**
         * 当传参为空时如何写到请求里 默认会写 "null"，建议写空字符串"",
         *
         * @return 传参为空时，应该写入的字符串
         */
        String whenNull();
    }


    class MultiValue implements Serializable {
        private final String separator;
        public Set<Object> values;

        public MultiValue(String separator) {
            values = new LinkedHashSet<>();
            this.separator = separator;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MultiValue that = (MultiValue) o;
            // Equality and hashCode both use values and separator, so two MultiValues with the
            // same entries in any order but different separators are unequal.
            return CommonUtil.equals(values, that.values) && CommonUtil.equals(separator, that.separator);
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // With separator "," and values 1, 2, 1, the set holds "1" and "2", the builder holds
            // ",1,2", and cutting the first separator's length yields "1,2".
            for (Object value : values) {
                if (null == value) {
                    continue;
                }
                sb.append(separator);
                sb.append(value);
            }
            int start = 0;
            if (!TextUtils.isEmpty(separator)) {
                start = separator.length();
            }
            int end = sb.length();
            // No values leaves end at 0, and the result is an empty string instead of a substring
            // call.
            if (end > 0 && start < end) {
                return sb.substring(start);
            } else {
                return "";
            }
        }

        public void addValue(Object value) {
            if (value == null) {
                return;
            }
            // Values are stored as String.valueOf, so the integer 1 and the string "1" are the
            // same entry. contains and removeValue convert the same way.
            values.add(String.valueOf(value));
        }

        public void clear() {
            values.clear();
        }

        public boolean contains(Object value) {
            if (value == null) {
                return false;
            }
            return values.contains(String.valueOf(value));
        }

        @Override
        public int hashCode() {
            return CommonUtil.hash(values, separator);
        }

        public void removeValue(Object value) {
            if (value == null) {
                return;
            }
            values.remove(String.valueOf(value));
        }

        public int size() {
            return values.size();
        }
    }
}
