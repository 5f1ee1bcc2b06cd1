/*
 * Shows one related-link card in two modes: a riding record, whose km and h:m:s values are parsed
 * out of the content text, or a normal link rendered by the root MotorLinkView. A riding card
 * opens the content through IntentUtil. A normal card reports clicks to ItemInteract. Attach and
 * detach are forwarded with the bound item. Every bound LinkVO2 is cast to ContentBean, and the
 * Creator inflates the card into the parent's layout params.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.IntentUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-单个关联组件",usage = "Detail *文章各类详情*",version = 2)
public class LinkVH2 extends AbsViewHolder2<LinkVO2> {

    public LinkVO2 data;

    public final ItemInteract interact;

    public LinearLayout normalLayout;
    public RelativeLayout ridingLayout;
    public TextView kmView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public ImageView deleteView;
    public ImageView rightView;

    /**
     * Views are looked up here rather than in bindViews, so they exist before the click listener
     * below is set.
     */
    public LinkVH2(View itemView,ItemInteract interact) {
        super(itemView);
        normalLayout = itemView.findViewById(R.id.llNormal);
        ridingLayout = itemView.findViewById(R.id.rlRiding);
        kmView = itemView.findViewById(R.id.tvKm);
        hourView = itemView.findViewById(R.id.tvHour);
        minuteView = itemView.findViewById(R.id.tvMinute);
        secondView = itemView.findViewById(R.id.tvSecond);
        deleteView = itemView.findViewById(R.id.iv_delete);
        rightView = itemView.findViewById(R.id.iv_right);
        this.interact=interact;

        // Set once per holder; it reads the data field at click time and casts it to ContentBean,
        // so it opens whatever item is currently bound.
        ridingLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if(data!=null){
                    IntentUtil.toIntent(getContext(), (ContentBean) data);
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if(this.interact!=null){
            interact.onAttachedToWindow(this,data);
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if(this.interact!=null){
            interact.onDetachedFromWindow(this,data);
        }
    }

    @Override
    public void setData(LinkVO2 data) {
        this.data=data;

        // The cast needs every LinkVO2 bound here to be a ContentBean; any other type throws
        // ClassCastException.
        ContentBean bean= (ContentBean) data;

        //骑记
        if ("5".equals(bean.type) && "riding_detail".equals(bean.relationType)){
            // The riding card gets 10dp padding left, right and bottom, and none at the top.
            ridingLayout.setPadding(UiUtil.dip2px(10),0, UiUtil.dip2px(10), UiUtil.dip2px(10));
            String content = bean.content;
            // The km value lies between the 3-character "，骑行" marker and "km". For example,
            // "…，骑行12.5km，耗时01:02:03" yields "12.5". If "km" is missing, indexOf gives -1 and
            // substring throws StringIndexOutOfBoundsException.
            int kmStart = content.indexOf("，骑行") + 3;
            int kmEnd = content.indexOf("km");
            String km = content.substring(kmStart, kmEnd);
            // The duration is all text after the 2-character "耗时" marker, so in the example above
            // durationText is "01:02:03" and splits into "01", "02" and "03".
            String durationText = content.substring(content.indexOf("耗时") + 2);
            String[] times = durationText.split(":");

            normalLayout.setVisibility(View.GONE);
            ridingLayout.setVisibility(View.VISIBLE);
            kmView.setText(km);
            // Only a three-part duration updates the time views; any other shape leaves them with
            // their current text, which may come from a recycled item.
            if (times.length == 3) {
                hourView.setText(times[0]);
                minuteView.setText(times[1]);
                secondView.setText(times[2]);
            }

        }else{
            // The normal branch needs the inflated root to be a MotorLinkView, since itemView is
            // cast to it to render the content bean and to take the click listener.
            normalLayout.setVisibility(View.VISIBLE);
            ridingLayout.setVisibility(View.GONE);
            ((MotorLinkView)itemView).setLinkData(data.getContentBean());

            ((MotorLinkView)itemView).setOnClickListenerSpecial(new OnSingleClickListener() {
                @Override
                public void onClicked(View view) {
                    if(interact!=null){
                        // Reads LinkVH2.this.data, so the click reports the item bound at click
                        // time.
                        interact.onClick(LinkVH2.this.data);
                    }
                }
            });
        }

        // The delete icon is hidden and the right arrow shown after either branch, so a recycled
        // card never keeps other states of these icons.
        deleteView.setVisibility(View.GONE);
        rightView.setVisibility(View.VISIBLE);
    }

    public interface ItemInteract{
        void onAttachedToWindow(LinkVH2 holder,LinkVO2 data);
        void onDetachedFromWindow(LinkVH2 holder,LinkVO2 data);

        void onClick(LinkVO2 vo);
    }

    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract i){
            this.interact=i;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {

            LayoutInflater inflater=LayoutInflater.from(parent.getContext());

            View v=inflater.inflate(R.layout.item_relation_rich_publish,parent,false);

            return new LinkVH2(v,interact);
        }
    }

}
