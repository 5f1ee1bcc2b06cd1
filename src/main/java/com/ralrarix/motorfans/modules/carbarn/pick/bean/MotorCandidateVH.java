/*
 * Binds one motorcycle candidate item, an image, a brand-plus-model name, a sale-status tag and a
 * price, into a list row, and reports row clicks through an ItemInteract callback. The Creator
 * inflates the row layout and hands its callback to each holder it builds. bindViews looks up the
 * child views and setData fills them from a MotorCandidateVO, so the views must be bound before
 * data arrives. The click listener registered in the constructor reads the goodVO field when the
 * click happens, so it acts on whatever item was bound last.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "车辆概述信息",
        pic = "https://i.loli.net/2019/04/01/5ca1aa0806dc5.jpg",
        usage = "CarBarn_Filter_Motor *条件选车*",
        version = 2)
@Deprecated
public class MotorCandidateVH extends AbsViewHolder2<MotorCandidateVO> {

    public ImageView logoImg;
    public TextView  statusText;
    public TextView  nameText;
    public TextView  priceText;
    /**
     * May be null; the click handler checks it and then ignores clicks.
     */
    public final ItemInteract interact;

    public MotorCandidateVH(View itemView,ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // The listener reads the goodVO field, not the constructor argument, so a recycled holder
        // reports the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the first setData has no item to report, so it is dropped.
                if (null==goodVO){
                    return;
                }
                if(null!=interact){
                    interact.navigate2MotorDetail(getAdapterPosition(),goodVO);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // setData writes to these four fields, so it relies on this lookup having run first.
        logoImg = (ImageView) itemView.findViewById(com.ralrarix.motorfans.R.id.motor_candidate_img_logo);
        statusText = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.motor_candidate_img_status);
        nameText = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.motor_candidate_tv_name);
        priceText = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.motor_candidate_tv_price);
    }

    /**
     * The item most recently passed to setData; the click listener reads it.
     */
    public MotorCandidateVO goodVO;

    @Override
    public void setData(final MotorCandidateVO goodVO) {
        this.goodVO = goodVO;

        // Picks a dark or light background color resource by the current night-mode flag and
        // passes it to the loader together with the image URL.
        @ColorRes int bgColor = DayNightDao.isNight() ? R.color.c2e2e33 : R.color.cf9f9f9;

        // Center-crop is applied to the logo image before loading goodPic into it.
        ImageLoader.Factory.with(getContext())
                .custom(logoImg, RequestOptions.centerCropTransform())
                .loadImg(logoImg, goodVO.getGoodPic(), bgColor);

        nameText.setText(String.format("%s %s", goodVO.getBrandName(), goodVO.getGoodName()));
        // Only status 0 (stopped) disables the tag; statuses 2 to 4 show an enabled tag with their
        // own text, and 1 or any other value hides it.
        switch (goodVO.getSaleStatus()) {
            case 0:
                //停售
                statusText.setText("停售");
                statusText.setEnabled(false);
                statusText.setVisibility(View.VISIBLE);
                break;
            case 1:
                //在售
                statusText.setVisibility(View.GONE);
                // Re-enables the tag so a recycled row that last showed status 0 does not keep the
                // disabled state, even though the tag is hidden.
                statusText.setEnabled(true);
                break;
            case 2:
                //即将上市
                statusText.setText("即将上市");
                statusText.setEnabled(true);
                statusText.setVisibility(View.VISIBLE);
                break;
            case 3:
                //大陆未引进
                statusText.setText("大陆未引进");
                statusText.setEnabled(true);
                statusText.setVisibility(View.VISIBLE);
                break;
            case 4:
                //延期上市
                statusText.setText("延期上市");
                statusText.setEnabled(true);
                statusText.setVisibility(View.VISIBLE);
                break;
            default:
                statusText.setVisibility(View.GONE);
                break;
        }

        String price = goodVO.getGoodPrice();
        // TextUtils.isEmpty covers both null and "", and the "0" test matches only that exact
        // string; any other text, such as "0.0", goes to Transformation.getPriceStr.
        if ("0".equals(price) || TextUtils.isEmpty(price)) {
            priceText.setText("暂无");
        } else {
            priceText.setText(Transformation.getPriceStr(price));
        }
    }

    //== 事件接口
    public interface ItemInteract {
        /**
         * Called with the holder's adapter position and the bound item, which the click guard
         * ensures is non-null.
         */
        void navigate2MotorDetail(int postion,@NonNull  MotorCandidateVO data);
    }

    /**
     * Builds holders for the list adapter and passes every holder the same callback given here.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract  interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public IViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the list attaches the row itself; parent is used only
            // for its context and layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_motor_candidate,
                    parent, false);
            return new MotorCandidateVH(view,interact);
        }
    }

}
