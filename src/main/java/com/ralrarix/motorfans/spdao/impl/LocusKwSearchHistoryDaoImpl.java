/*
 * Stores the keyword search history as one JSON string array under "all_lru_history" in the
 * preference file named by spName. Reading returns a new empty list when the key is absent or
 * empty, or when it parses to null, and saving replaces the whole stored list.
 */
package com.ralrarix.motorfans.spdao.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.spdao.LocusKwSearchHistoryDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsBase;

public class LocusKwSearchHistoryDaoImpl extends PrefsBase implements LocusKwSearchHistoryDao {

    public LocusKwSearchHistoryDaoImpl(@NonNull Context context) {
        super(context);
    }

    @Override
    public List<String> fetchAllSearchHistory() {
        String json = sharedPreferences.getString("all_lru_history", null);
        if (TextUtils.isEmpty(json)) return new ArrayList<>();

        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = Utility.getGson().fromJson(json, type);

        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void saveAllSearchHistory(List<String> history) {
        String json = Utility.getGson().toJson(history);

        // apply writes in the background; Gson turns a null history into the text null, which
        // fetchAllSearchHistory reads back as an empty list.
        sharedPreferences.edit().putString("all_lru_history", json).apply();
    }

    @Override
    public String spName() {
        return "map_locus_keywords_search_history";
    }
}
