package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.modules.global.api.CarColor;

import java.util.ArrayList;
import java.util.List;

/**
 * A sale offer in detail: the model, its pictures, the colours on offer, the deposit (handsel),
 * the lowest price in the city (price, null when no shop quotes one), the places left (lastNum)
 * and the shops taking part.
 */
@Keep
public class SaleDetailEntity extends SaleCarEntity {
    public String goodType;
    public String handsel;
    public String price;
    public int lastNum;
    public List<CarColor> colorExps;
    public List<SaleShopEntity> shopList;
    public List<ImageEntity> imgList;

    public boolean hasPrice() {
        return !TextUtils.isEmpty(price);
    }

    public boolean getHasPrice() {
        return hasPrice();
    }

    /** The first shop's subsidy, "" without shops. */
    public String firstShopSubsidy() {
        if (shopList == null || shopList.isEmpty() || shopList.get(0) == null) return "";
        String subsidy = shopList.get(0).subsidy;
        return subsidy == null ? "" : subsidy;
    }

    /** The picture urls: the gallery, or the cover alone without one. */
    public List<String> listImgStr() {
        List<String> list = new ArrayList<>();
        if (imgList != null) {
            for (ImageEntity image : imgList) {
                if (image != null && !TextUtils.isEmpty(image.getImgUrl())) list.add(image.getImgUrl());
            }
        }
        if (list.isEmpty() && appImage != null && !TextUtils.isEmpty(appImage.getImgUrl())) {
            list.add(appImage.getImgUrl());
        }
        return list;
    }

    /** "brand goods", without the parts that are missing. */
    public String nameStr() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(brandName)) builder.append(brandName);
        if (!TextUtils.isEmpty(goodsName)) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(goodsName);
        }
        return builder.toString();
    }
}
