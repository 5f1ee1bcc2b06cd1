/*
 * Binds one dealer row in a store list: a rounded logo, the shop name rendered from HTML, a
 * colored name when the item is checked, and an out-of-stock badge. Creator inflates the layout
 * and gives the optional interact to both the binding and the holder. A row click forwards
 * whichever agency is currently bound to interact.onItemClick. An exception in the manual binding
 * steps is logged and skips the remaining steps, but pending data bindings still run.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorAdBinding;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.search.SearchUtil;
import com.zennerel.emotofine.R;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class MotorStoreAdVH2 extends DataBindingViewHolder<MotorAgencyVO2, AppVhStoreMotorAdBinding> {
    public ImageView logoView;
    public TextView nameView;
    public TextView noCarView;
    /**
     * Set in setData and read by the click listener; a click before the first bind does nothing.
     */
    public MotorAgencyVO2 agencyVo;
    @Nullable
    public final MotorStoreVH2.ItemInteractV2 interact;

    public MotorStoreAdVH2(AppVhStoreMotorAdBinding viewDataBinding, @Nullable MotorStoreVH2.ItemInteractV2 interact) {
        super(viewDataBinding);
        logoView = viewDataBinding.ivLogo;
        nameView =viewDataBinding.tvAgencyName;
        noCarView =viewDataBinding.tvNoCar;
        this.interact = interact;
        // Installed once per holder but reads agencyVo at click time, so a recycled row reports
        // its current item.
        itemView.setOnClickListener(view -> {
            if (agencyVo != null){
                if (this.interact != null) {
                    this.interact.onItemClick(getContext(),agencyVo);
                }

            }
        });
    }

    @Override
    public void setData(MotorAgencyVO2 moto) {
        // Set before the try block, so the layout's own bindings get the item even if a manual
        // step fails.
        viewDataBinding.setVo(moto);
        try {
            agencyVo = moto;
            // Center-crops the logo, then rounds it with 6dp corners; agency_moren is used both
            // while loading and on failure.
            ImageLoader.Factory.with(logoView)
                    .custom(logoView, new RequestOptions()
                            .transform(new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCorners(DisplayUtils.convertDpToPx(getContext(), 6))
                            ))
                    )
                    .loadImg(logoView, agencyVo.getLogo(), R.drawable.agency_moren, R.drawable.agency_moren);


            // The shop name passes through CommonUtil.isNull and SearchUtil's tag conversion, and
            // is then rendered as HTML.
            nameView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(String.valueOf(CommonUtil.isNull(agencyVo.getShopName())))));

            // Both branches set a color, so a recycled row never keeps the previous item's color.
            if (moto.isCheck()){
                nameView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorAppBrand));
            }else {
                nameView.setTextColor(ContextCompat.getColor(getContext(),R.color.th20));
            }

            UiViewBindingKt.setSimpleColoredShapeBackground(noCarView, R.color.cffffff_c333333,
                    Collections.singletonList(3), false);

            // The badge is shown only when the agency reports it is out of stock, and hidden
            // otherwise.
            boolean visible = agencyVo.asAgency().isOutOfStock() ;
            noCarView.setVisibility(visible ? View.VISIBLE : View.GONE);

            // This holder always hides the distance.
            viewDataBinding.tvDistance.setVisibility(View.GONE);

        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        // Outside the try block, so the binding is applied immediately even after an exception,
        // before the row is drawn.
        viewDataBinding.executePendingBindings();
    }

    public static final class Creator extends ViewHolderCreator {

        @Nullable
        public final MotorStoreVH2.ItemInteractV2 interact;

        public Creator(@Nullable MotorStoreVH2.ItemInteractV2 interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorAgencyVO2> createViewHolder(ViewGroup parent) {
            AppVhStoreMotorAdBinding viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflaterWrapper.from(parent.getContext()),
                    com.ralrarix.motorfans.R.layout.app_vh_store_motor_ad,
                    parent,
                    false
            );
            // interact may be null; in that case the row click listener does nothing.
            viewDataBinding.setItemInteract(interact);
            return new MotorStoreAdVH2(viewDataBinding, interact);
        }
    }
}
