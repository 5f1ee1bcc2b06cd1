package com.ralrarix.motorfans.entity.mall;

import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The mall's flash-sale block: flash-sale goods and self-run goods. It is shown when one of the
 * lists has at least two goods (the block shows two or four).
 */
public class MallSelfSpikeEntity implements Serializable {

    private static final int MIN_SHOWN = 2;
    private static final String YUAN = "¥";

    public List<SecKillGoodsList> secKillGoodsList;
    public List<SelfGoodsList> selfGoodsList;

    public boolean isUseful() {
        return (secKillGoodsList != null && secKillGoodsList.size() >= MIN_SHOWN)
                || (selfGoodsList != null && selfGoodsList.size() >= MIN_SHOWN);
    }

    /**
     * A flash-sale good: picture and flash-sale price.
     */
    public static class SecKillGoodsList implements Serializable {
        public String imgUrl;
        public String price;

        public CharSequence getShowPrice() {
            return price == null ? "" : YUAN + price;
        }

        public String getShowPriceWithoutSymbol() {
            return price == null ? "" : price;
        }
    }

    /**
     * A self-run good: picture (firstImage, else firstImg) and selling price.
     */
    public static class SelfGoodsList implements Serializable {
        public ImageEntity firstImage;
        public String firstImg;
        public String realSellPrice;

        public CharSequence getRealSellPrices() {
            return realSellPrice == null ? "" : YUAN + realSellPrice;
        }

        public String getShowImageUrl() {
            if (firstImage != null && firstImage.imgUrl != null) return firstImage.imgUrl;
            return firstImg == null ? "" : firstImg;
        }

        public String getShowPrice() {
            return realSellPrice == null ? "" : YUAN + realSellPrice;
        }
    }
}
