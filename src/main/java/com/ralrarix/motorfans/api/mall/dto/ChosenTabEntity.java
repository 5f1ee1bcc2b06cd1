package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A category tab of the mall's chosen page, with its sub-categories.
 */
public class ChosenTabEntity implements Serializable {
    public String categoryId;
    public String categoryName;
    public List<ChosenTabEntity> secondCategoryList;
}
