/*
 * Describes one fuel-price row for a list adapter: an oil grade label, an official price and a
 * second price, all kept as nullable strings. Impl stores them exactly as given and only parses
 * them when getDiscount is called. setToViewHolder hands the row to a holder so the holder can
 * bind itself from it.
 */
package com.ralrarix.motorfans.map.vovh;

import com.zenderen.android.log.L;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface GasolineOilPriceItemVO2 extends DataSet.Data {
    final class Impl implements GasolineOilPriceItemVO2{

        @Nullable
        public String oilNoStr;
        @Nullable
        public String priceOfficial;
        @Nullable
        public String priceYfq;

        public Impl(@Nullable String oilNoStr, @Nullable String priceOfficial, @Nullable String priceYfq) {
            this.oilNoStr = oilNoStr;
            this.priceOfficial = priceOfficial;
            this.priceYfq = priceYfq;
        }

        @Nullable
        @Override
        public String getOilNoStr() {
            return oilNoStr;
        }

        @Nullable
        @Override
        public String getPriceOfficial() {
            return priceOfficial;
        }

        @Nullable
        @Override
        public String getPriceYfq() {
            return priceYfq;
        }

        @Nullable
        @Override
        public Float getDiscount() {
            // A null price string counts as 0, so priceOfficial "7.5" with priceYfq null gives
            // 7.5.
            float priceYfq = 0f, priceOfficial=0f;
            try {
                priceYfq =this.priceYfq==null?0:Float.parseFloat(this.priceYfq);
                priceOfficial =this.priceOfficial==null?0:Float.parseFloat(this.priceOfficial);
            }catch (Exception e){
                L.e(e);
                return 0f;
            }

            // Official minus the second price: "7.80" and "7.35" give about 0.45 after float
            // rounding, and the result is negative when the second price is higher.
            return priceOfficial-priceYfq;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is ignored rather than rejected.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }

    @Nullable
    String getOilNoStr() ;

    @Nullable
    String getPriceOfficial() ;

    @Nullable
    String getPriceYfq() ;

    @Nullable
    Float getDiscount() ;

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);
}
