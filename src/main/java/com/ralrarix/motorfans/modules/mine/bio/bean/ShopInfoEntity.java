package com.ralrarix.motorfans.modules.mine.bio.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

/**
 * The shops of a user, as the user page shows them: the first shop's name and image, and how many
 * shops the user has.
 */
@Keep
public class ShopInfoEntity implements Serializable {
    private String shopName;
    private String shopImage;
    private int shopCount;

    public String getShopName() {
        return shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public int getShopCount() {
        return shopCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopInfoEntity)) return false;
        ShopInfoEntity that = (ShopInfoEntity) o;
        return shopCount == that.shopCount && Objects.equals(shopName, that.shopName)
                && Objects.equals(shopImage, that.shopImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shopName, shopImage, shopCount);
    }
}
