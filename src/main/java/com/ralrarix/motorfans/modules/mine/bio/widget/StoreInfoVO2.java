/*
 * Describes a store summary row, implemented by Impl, which holds a user id, the latest
 * ShopInfoEntity and a BooleanProvider whose value picks the "我的" or "Ta的" prefix. setToViewHolder
 * binds the row and keeps a weak reference to the holder. Whenever the provider notifies its
 * observers, the row rebinds itself into that holder if the holder is still reachable, so the
 * prefix follows the provider. Without shop info, the name falls back to an empty string and the
 * image to null.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.mine.bio.bean.ShopInfoEntity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Observable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface StoreInfoVO2 extends DataSet.Data {

    class Impl implements StoreInfoVO2{

        public final int userId; //用户ID
        public ShopInfoEntity shopInfo;
        @NonNull public final BooleanProvider myselfProvider;

        /**
         * Kept weak so the row does not hold a holder alive; it stays null until setToViewHolder
         * runs.
         */
        @Nullable
        public WeakReference<IViewHolder<DataSet.Data>> holderRef;

        public Impl(int userId, @NonNull BooleanProvider myselfProvider) {
            this.userId = userId;
            this.myselfProvider = myselfProvider;
            // The observer is added here and not removed in this class, so the provider keeps a
            // reference to this Impl for as long as the provider lives.
            this.myselfProvider.addObserver((o, arg) -> onProviderChanged(o, arg));
        }

        private void onProviderChanged(Observable o, Object arg) {
            if(holderRef!=null){
                IViewHolder<DataSet.Data>holder = holderRef.get();
                // Rebinding makes the holder read sectionName again with the provider's current
                // value.
                if(holder!=null) holder.setData(this);
            }
        }

        @Override
        public CharSequence latestStore() {
            return shopInfo==null? "":shopInfo.getShopName();
        }

        @Override
        public String latestStoreImage() {
            return shopInfo==null?null:shopInfo.getShopImage();
        }

        @Override
        public CharSequence sectionName() {
            // Example: with no shop info or a count of 0, the result is plain text such as
            // "Ta的店铺". With a count of 3 it is "Ta的店铺（3）", and only the "3" is sized at 13sp
            // converted to pixels.
            String prefix = myselfProvider.getValue() ? "我的" : "Ta的";
            if(shopInfo==null){
                return prefix+"店铺";
            }else if(shopInfo.getShopCount()==0){
                return prefix+"店铺";
            }else {

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(prefix).append("店铺（");
                SpannableString countText = new SpannableString(String.valueOf(shopInfo.getShopCount()));
                countText.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(MainApplication.getInstance(), 13)), 0, countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.append(countText).append("）");
                return ssb;
            }
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // The row binds first and then records the holder, so a provider change before this
            // call finds no holder to rebind.
            viewHolder.setData(this);
            holderRef = new WeakReference<>(viewHolder);
        }

        public BooleanProvider getIsMyselfProvider() {
            return myselfProvider;
        }

        public ShopInfoEntity getShopInfoEntity() {
            return shopInfo;
        }

        @Override
        public int getUserId() {
            return userId;
        }

        /**
         * Compares the user id, the provider by its own equals, and the shop info.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            return userId == impl.userId &&
                    Objects.equals(myselfProvider, impl.myselfProvider) &&
                    Objects.equals(shopInfo, impl.shopInfo);
        }

        @Override
        public int hashCode() {

            // Hashes the provider's current boolean rather than the provider object, so the hash
            // changes when that value flips.
            return Objects.hash(userId, myselfProvider.getValue(), shopInfo);
        }

        /**
         * Only stores the entity; a bound holder shows it only after setData is called on it
         * again.
         */
        public void setShopInfoEntity(ShopInfoEntity shopInfo) {
            this.shopInfo = shopInfo;
        }
    }


    CharSequence latestStore();
    String latestStoreImage();
    CharSequence sectionName();
    int getUserId();

}
