package com.ralrarix.motorfans.search.entity;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.ItemEntity2;

import java.util.List;

/**
 * One module of a search result: its type (e.g. "user_detail", "car_detail") and its items.
 */
@Keep
public class SearchEntityDTO {
    private String type;
    private List<ItemEntity2> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemEntity2> getList() {
        return list;
    }

    public void setList(List<ItemEntity2> list) {
        this.list = list;
    }
}
