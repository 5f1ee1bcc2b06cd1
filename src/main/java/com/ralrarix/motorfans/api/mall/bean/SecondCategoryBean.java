package com.ralrarix.motorfans.api.mall.bean;

import java.io.Serializable;

/**
 * A second-level mall category: its id, name and picture.
 */
public class SecondCategoryBean implements Serializable {
    public Integer id;
    /** Id of the first category this one belongs to. */
    public Integer parentId;
    public String categoryName;
    public String firstImg;
}
