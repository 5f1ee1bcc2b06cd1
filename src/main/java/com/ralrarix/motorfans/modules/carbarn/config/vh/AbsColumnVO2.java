/*
 * Describes a configuration column (group name, image, ordered rows) and gives it a base
 * implementation that flattens a column entity into a string-keyed attribute map. The constructor
 * asks the subclass for its column object, serializes it with Gson and keeps its top-level fields
 * in attributes. getConfigs then turns each subclass-supplied (key, label) pair into a row whose
 * value is read from that map, and caches the resulting list.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;
import com.ralrarix.motorfans.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AbsColumnVO2 extends DataSet.Data {

    /**
     * 栏目名称
     */
    String getGroupName();

    /**
     * 栏目图片
     */
    String getImageUrl();

    List<ConfigItemVO2.Impl> getConfigs();

    abstract class Impl<T> implements AbsColumnVO2 {
        /**
         * Stays an empty map when the column object does not serialize to a JSON object, for
         * example when it is null, so every lookup then falls back to its default.
         */
        public Map<String, Object> attributes = new HashMap<>();

        // For cache
        public transient List<ConfigItemVO2.Impl> configCache = null;

        @NonNull
        public final SummaryDetailColumnEntity delegate;

        @Nullable
        public final T columnData;

        public Impl(@NonNull SummaryDetailColumnEntity delegate) {
            this.delegate = delegate;

            // getColumnData runs inside this constructor, before any subclass field initializers,
            // so overrides may rely only on the delegate passed in.
            this.columnData = getColumnData(delegate);

            convertToMap(columnData);
        }

        public abstract T getColumnData(SummaryDetailColumnEntity delegate);

        public final String getStringOrDefault(String key, String def) {
            if (TextUtils.isEmpty(key))
                return def;

            Object object = attributes.get(key);

            if (object == null) {
                return def;
            } else {
                // One leading and one trailing double quote are stripped: the text 150 wrapped in
                // quotes becomes 150, and two bare quotes become empty and yield def.
                String value = String.valueOf(object);
                if (value.startsWith("\""))
                    value = value.substring(1);

                if (value.endsWith("\""))
                    value = value.substring(0, value.length() - 1);

                if (TextUtils.isEmpty(value))
                    return def;

                return value;
            }
        }

        public final void convertToMap(Object readInData) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(readInData);

            if (jsonElement.isJsonObject()) {
                attributes = JsonUtils.toMap(jsonElement.getAsJsonObject());
            }
        }

        @Override
        public List<ConfigItemVO2.Impl> getConfigs() {
            if (null != configCache)
                return configCache;

            List<Pair<String, String>> models = getModels();

            // A null model list is not cached, so getModels runs again on the next call.
            if (null == models)
                return null;

            configCache = new ArrayList<>();

            for (Pair<String, String> pair : models) {
                // The pair's second element is the row label and its first is the attribute key; a
                // missing or empty value shows as --.
                configCache.add(new ConfigItemVO2.Impl(pair.second, getDisplayValue(pair.first)));
            }

            return configCache;
        }

        /**
         * 每个子类构造自己字段的保存顺序
         */
        public abstract List<Pair<String, String>> getModels();

        public final String getDisplayValue(String key) {
            return getStringOrDefault(key, "--");
        }

        @Override
        public String getGroupName() {
            return delegate.getGroupName();
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
            iViewHolder.setData(this);
        }
    }
}
