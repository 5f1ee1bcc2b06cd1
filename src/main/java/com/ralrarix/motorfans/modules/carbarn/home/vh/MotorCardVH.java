/*
 * Binds one MotorCardVO to a card view on the AbsViewHolder base. It shows an optional badge, a
 * cover image loaded as webp with a center crop, 6px rounded corners and a failure placeholder,
 * and the brand plus model name. A click opens the detail screen for the card's goodId and then
 * reports the adapter position through ItemInteract. MotorCardListVH uses that position to find
 * the tapped card.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class MotorCardVH extends AbsViewHolder<MotorCardVO> {

    public ImageView image;
    public TextView nameView;
    public MotorCardVO card;
    public TextView badgeView;

    public final ItemInteract interact;

    public MotorCardVH(View itemView, final ItemInteract interact) {
        super(itemView);
        // Unlike the image and name, the badge view is looked up in the constructor, so it is
        // ready whenever setData runs.
        badgeView = itemView.findViewById(R.id.vAdBadgeTV);
        this.interact = interact;
    }

    @Override
    public void bindView() {
        super.bindView();
        image = itemView.findViewById(R.id.img);
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(MotorCardVO data) {
        card = data;
        // isEmpty is true for both null and "". Both branches set the visibility because holders
        // are recycled, and a badge from an earlier card must not stay on screen. GONE also frees
        // the badge's space.
        if (TextUtils.isEmpty(card.badge)) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(card.badge);
        }

        ImageLoader.Factory.with(getContext())
                .custom(image)
                .load(GlideUrlFactory.webp(card.goodPic))
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners(6)
                )
                .into(image);

        nameView.setText(CommonUtil.isNull(card.getMotorName()));

        // The listener is set again on every bind. It reads the card field when clicked, so it
        // opens the card bound at that moment.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The numeric id is passed as a string, for example 1024 becomes "1024".
                MotorDetailActivity2.Starter.start(getContext(),card.goodId + "");
                if (interact != null) {
                    // The position can be NO_POSITION while the holder is not bound.
                    // MotorCardListVH's callback checks for that before using it.
                    interact.onClick(view, getAdapterPosition());
                }
            }
        });
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parentView) {
            // The card is inflated without a parent, so layout parameters on the layout's root are
            // not resolved against the list.
            View itemView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.app_vh_carport_motor_card2,
                    null);
            return new MotorCardVH(itemView, interact);
        }
    }

    public interface ItemInteract {
        void onClick(View view, int position);
    }
}
