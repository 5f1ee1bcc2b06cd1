/*
 * Recycler view holder for one moment section row. The nested Creator inflates the data-binding
 * layout and builds a holder that shares one ItemInteract. bindViews looks up the child views, and
 * setData fills in the topic name, the hint text and the logo. A click anywhere on the row sends
 * the topic id and type of the most recently bound item to ItemInteract, so setData has to run
 * before the row is clicked.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoBinding;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class MotorMomentSectionVH2 extends AbsViewHolder2<MotorMomentSectionVo> {

    public TextView titleView;
    public TextView hintView;
    public TextView topicNameView;
    public ImageView logoView;

    /**
     * Receives row clicks; when it is null, clicks do nothing.
     */
    public final ItemInteract itemInteract;

    /**
     * Item from the latest setData call. The click listener reads it at click time, so a recycled
     * row reports its current item rather than the one it first showed.
     */
    public MotorMomentSectionVo vo;

    public MotorMomentSectionVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != itemInteract) {
                    // The type is passed through unchanged; for ZoneWrapper items it is always
                    // null.
                    itemInteract.navigate2ShortTopicDetail(vo.getTopicId(), vo.getTopicType());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.tv_title);
        hintView = itemView.findViewById(R.id.tv_hint_info);
        topicNameView = itemView.findViewById(R.id.tv_topic_name);
        logoView = itemView.findViewById(R.id.img_logo);
    }

    @Override
    public void setData(MotorMomentSectionVo data) {
        this.vo = data;
        topicNameView.setText(data.getTopicName());
        hintView.setText(data.getHintInfo());
        // A null or empty hint sets the view to GONE, so it takes no space in the row.
        hintView.setVisibility(TextUtils.isEmpty(data.getHintInfo()) ? View.GONE : View.VISIBLE);
        String logo = data.logo();
        // Both branches set the image, so a recycled row never keeps the previous item's logo.
        if (TextUtils.isEmpty(logo)) {
            logoView.setImageResource(R.drawable.chahua_moyouquan);
        } else {
            ImageLoader.adapterLoadImg2(logoView, logo, 6);
        }
    }

    /**
     * Builds holders for this row type and hands each one the same ItemInteract.
     */
    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorMomentSectionVo> createViewHolder(
                ViewGroup parent) {
            AppVhMoYouShuoBinding binding = DataBindingUtil.inflate(
                    LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_mo_you_shuo,
                    parent, false
            );
            // Runs any pending binding work right after inflation, before the root view is wrapped
            // in a holder.
            binding.executePendingBindings();
            return new MotorMomentSectionVH2(binding.getRoot(), interact);
        }
    }

    /**
     * Navigation callback for a row click; topicType may be null.
     */
    public interface ItemInteract {
        void navigate2ShortTopicDetail(String topId, String topicType);
    }
}
