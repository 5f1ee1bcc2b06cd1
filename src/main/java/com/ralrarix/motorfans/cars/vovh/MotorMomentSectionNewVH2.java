/*
 * Binds a topic section card that shows a logo, the topic name and an optional hint line. The
 * Creator inflates the layout through data binding and wraps its root in the holder. A click
 * anywhere on the card passes the bound section's topic id and topic type to
 * navigate2ShortTopicDetail.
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
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoNewBinding;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class MotorMomentSectionNewVH2 extends AbsViewHolder2<MotorMomentSectionVo> {

    public ImageView logoView;
    public TextView topicNameView;
    public TextView hintView;
    public final static class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorMomentSectionVo> createViewHolder(ViewGroup parent) {

            // Inflation goes through LayoutInflaterWrapper, and executePendingBindings applies any
            // pending binding work before the root view is handed over.
            AppVhMoYouShuoNewBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_mo_you_shuo_new, parent, false);
            binding.executePendingBindings();
            return new MotorMomentSectionNewVH2(binding.getRoot(),interact);
        }
    }
    public final ItemInteract interact;

    public interface ItemInteract{
        void navigate2ShortTopicDetail(String topic_id,String topicType);
    }

    public MotorMomentSectionVo sectionData;
    public MotorMomentSectionNewVH2(View itemView,ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // sectionData is read at click time, so setData must have run first, or getTopicId is
        // called on null.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null!=interact)
                    interact.navigate2ShortTopicDetail(sectionData.getTopicId(),sectionData.getTopicType());
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        hintView = itemView.findViewById(R.id.tv_hint_info) ;
        topicNameView = itemView.findViewById(R.id.tv_topic_name) ;
        logoView = itemView.findViewById(R.id.img_logo) ;

    }

    @Override
    public void setData(MotorMomentSectionVo data) {
        this.sectionData=data;
        topicNameView.setText(data.getTopicName());
        hintView.setText(data.getHintInfo());
        // The text is set before the visibility check, so an empty hint still clears old text from
        // a recycled view before hiding it.
        if (TextUtils.isEmpty(data.getHintInfo())) hintView.setVisibility(View.GONE);
        else hintView.setVisibility(View.VISIBLE);

        String logo=data.logo();
        // Without a logo URL, the bundled chahua_moyouquan drawable is shown; otherwise
        // adapterLoadImg2 loads the URL with 6 as its third argument.
        if (TextUtils.isEmpty(logo)) logoView.setImageResource(R.drawable.chahua_moyouquan);
        else ImageLoader.adapterLoadImg2(logoView,logo,6);
    }



}
