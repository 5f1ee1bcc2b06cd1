/*
 * Row view for one chosen filter condition, shown as a chip with its text and a close icon. On
 * each bind it shows the condition's text, with the ENDURANCE group prefixed by "续航". The close
 * icon reports the row's adapter position and condition to the ItemInteract callback. Creator
 * inflates the row layout and passes the same callback to every holder it builds.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "条件选车-选中的条件",
        usage = "CarBarn_Filter_Motor *条件选车*",
        version = 2
)
public class ConditionVH extends AbsViewHolder2<ConditionVO> {
    public TextView contentView;
    public ImageView closeView;
    public final ItemInteract itemInteract;
    /**
     * Last bound condition; the click listener reads this field rather than the bind argument.
     */
    public ConditionVO condition;

    @Override
    public void bindViews() {
        super.bindViews();
        contentView=itemView.findViewById(R.id.tv_content);
        closeView=itemView.findViewById(R.id.id_close);
    }

    @Override
    public void setData(ConditionVO data) {
        this.condition=data;
        // Example: an ENDURANCE value whose text is "100km" shows "续航100km"; every other group
        // shows its text unchanged.
        if(data.getGroupIndex()== BaseCondition.GroupIndex.ENDURANCE){
            contentView.setText("续航"+data.getDisplayText());
        }else{
            contentView.setText(data.getDisplayText());
        }
        // A new listener is set on every bind, replacing the one from the previous row bound to
        // this holder.
        closeView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // With no callback or nothing bound yet, a click does nothing.
                if(null==itemInteract||null==condition){
                    return;
                }
                itemInteract.deleteCondition(getAdapterPosition(),condition);
            }
        });
    }

    public ConditionVH(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
    }

    public interface ItemInteract{
        void deleteCondition(int adapterPosition,ConditionVO data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        @Override
        public AbsViewHolder2<ConditionVO> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the list attaches the row itself.
            View itemView= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_condition,parent,false);
            return new ConditionVH(itemView,itemInteract);
        }

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }
    }
}
