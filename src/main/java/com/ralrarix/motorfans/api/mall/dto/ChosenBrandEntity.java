package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/**
 * A good of a chosen brand: goodsType "3" is a self-run good; salePrice in yuan (text).
 */
public class ChosenBrandEntity implements Serializable {
    public String goodsId;
    public String goodsName;
    public String goodsType;
    public String typeStr;
    public String first_img;
    public String salePrice;
}
