/*
 * Binds one nearby-person row in map search results: avatar with certifications, gender icon,
 * name, an owner-certification label, a marker tag, distance, a greeting button and a phone icon.
 * The constructor looks up every view and wires three click listeners once. Each listener reads
 * the item field, which setData replaces on every bind, so clicks act on the person bound at that
 * moment and do nothing before the first bind. Clicks go to the nested ItemInteract callback, and
 * the phone icon also places the call itself. Creator inflates the row layout and passes the same
 * callback to every holder it builds.
 */
package com.ralrarix.motorfans.map.vovh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MapSearchPeopleVH2 extends AbsViewHolder2<MapSearchPeopleVO2> {
    public TextView authorNameView;
    public ImageView genderIcon;
    public TextView motorView;
    public TextView markerView;
    public ImageView helloIcon;
    public TextView helloText;
    public TextView distanceView;
    public ImageView phoneIcon;
    public View helloClickArea;
    /**
     * The row currently bound; null until setData first runs, which is why every click handler
     * checks it.
     */
    public MapSearchPeopleVO2 item;
    public FrameLayout helloLayout;
    public final ItemInteract itemInteract;
    public HaloAuthorView authorView;

    public MapSearchPeopleVH2(View itemView, ItemInteract interact) {
        super(itemView);
        authorNameView = itemView.findViewById(R.id.tv_author_name);
        genderIcon = itemView.findViewById(R.id.iv_1);
        motorView = itemView.findViewById(R.id.tv_author_motor);
        markerView = itemView.findViewById(R.id.tv_author_marker);
        helloIcon = itemView.findViewById(R.id.iv_hello);
        helloText = itemView.findViewById(R.id.tv_hello);
        helloClickArea = itemView.findViewById(R.id.layout_hello_click);
        helloLayout = itemView.findViewById(R.id.layout_hello);
        distanceView = itemView.findViewById(R.id.tv_distance);
        phoneIcon = itemView.findViewById(R.id.iv_telephone);
        authorView = itemView.findViewById(R.id.vAuthorView);
        this.itemInteract = interact;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemInteract && null != item) {
                    itemInteract.onItemClick(item);
                }
            }
        });

        helloClickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemInteract && item != null) {
                    itemInteract.onHelloClick(item);
                }
            }
        });

        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reacts when the bound person has a non-empty mobile, matching the icon
                // being hidden otherwise in setData.
                if (item != null && !TextUtils.isEmpty(item.getMobile())) {
                    if (itemInteract != null){
                        itemInteract.onPhoneClick(item);
                    }
                    // The call is placed even when no callback was supplied; the callback only
                    // gets notified first.
                    Utility.makePhoneCall(getContext(), item.getMobile());

                }
            }
        });
    }

    /**
     * Uses the first entry with status 1 and type 3. For example, entries (status 0, type 3) and
     * then (status 1, type 3, name "X") put "X" into motorView and show it. With no match, a null
     * list or an empty list, motorView is hidden.
     */
    public final void setCertifyInfo(List<AuthorCertifyEntity> mAuthorCertifyList) {

        boolean hasMotorAuth=false;

        if (!Check.isListNullOrEmpty(mAuthorCertifyList)) {
            for (AuthorCertifyEntity item : mAuthorCertifyList) {
                //车主认证
                if (item.getStatus() == 1 && item.getType() == 3) {
                    hasMotorAuth = true;
                    motorView.setText(item.getCertifyName());
                    // Stops at the first match, so a later matching entry cannot overwrite the
                    // label.
                    break;
                }
            }


        }

        if (hasMotorAuth) {
            markerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads item when tapped, so it opens the page for whoever is bound at that
                    // time, not at the time the listener was set.
                    WebActivityStarter.startMotorAuthentication(getContext(),
                            String.valueOf(item.getAuthorId()));
                }
            });

        } else {
            // Passing null to setOnClickListener still marks the view clickable, so
            // setClickable(false) is needed to make a reused row stop reacting to taps.
            markerView.setOnClickListener(null);
            markerView.setClickable(false);
        }


        motorView.setVisibility(hasMotorAuth ? View.VISIBLE : View.GONE);

    }


    @Override
    public void setData(MapSearchPeopleVO2 item) {
        this.item = item;

        // The avatar view receives the same certification list that setCertifyInfo scans below.
        authorView.setData(item.getAvatar(),item.getAuthorCertifyList());


        // Genders other than 1 and 2 clear the icon's background.
        if (this.item.getGender() == 1) {
            genderIcon.setBackgroundResource(com.zennerel.emotofine.R.drawable.icon_nanxing_default);
        }else if (this.item.getGender() == 2) {
            genderIcon.setBackgroundResource(com.zennerel.emotofine.R.drawable.icon_nvxing_default);
        } else {
            genderIcon.setBackground(null);
        }

        authorNameView.setText(this.item.getAuthorName());
        // Selected rows show the name in the brand color, all others in the primary text color.
        authorNameView.setTextColor(item.isSelected() ?
                ContextCompat.getColor(getContext(),com.zennerel.emotofine.R.color.colorAppBrand) :
                ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));

        setCertifyInfo(this.item.getAuthorCertifyList());
        // 是否打过招呼
        if (this.item.isHello()) {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            helloIcon.setVisibility(View.INVISIBLE);
            helloText.setText("已发送");
            helloText.setTextColor(ContextCompat.getColor(getContext(),com.zennerel.emotofine.R.color.c999999));
            // Turning off clickability stops touches on the area from reaching onHelloClick again
            // for a person already greeted.
            helloClickArea.setClickable(false);

        } else {
            helloIcon.setVisibility(View.VISIBLE);
            helloText.setText("打招呼");
            helloText.setTextColor(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));
            // Re-enabled explicitly because a reused holder may last have shown a greeted person
            // with clicks turned off.
            helloClickArea.setClickable(true);
        }

        distanceView.setText(this.item.getShowDistance());

        // A null or empty marker hides the view; otherwise the view is shown with the marker text.
        if (TextUtils.isEmpty(this.item.getAuthorMarker())) {
            markerView.setVisibility(View.GONE);
        } else {
            markerView.setVisibility(View.VISIBLE);
            markerView.setText(this.item.getAuthorMarker());
        }

        // Hidden without a mobile number, which keeps it in line with the click guard in the
        // constructor.
        phoneIcon.setVisibility(TextUtils.isEmpty(this.item.getMobile()) ? View.GONE : View.VISIBLE);

    }


    public interface ItemInteract {
        // 用户item
        void onItemClick(MapSearchPeopleVO2 item);
        // 点击打招呼区域
        void onHelloClick(MapSearchPeopleVO2 item);
        // 点击电话区域
        void onPhoneClick(MapSearchPeopleVO2 item);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MapSearchPeopleVO2> createViewHolder(ViewGroup parent) {
            // The layout is inflated against the parent for its layout params but not attached,
            // since the list attaches rows itself.
            return new MapSearchPeopleVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_map_search_people,
                    parent,
                    false), interact);
        }
    }
}
