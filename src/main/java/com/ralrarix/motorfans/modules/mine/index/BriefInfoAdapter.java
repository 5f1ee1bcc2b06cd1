/*
 * Shows a short row of profile facts (a gender icon, a location text and a registration date) from
 * a list of MyBriefInfoBean, picking one of three holder subclasses by each bean's type.
 * getItemViewType maps the bean's type to a view type. onCreateViewHolder then inflates the
 * matching layout and fills that holder's view fields. onBindViewHolder casts the holder back to
 * the same subclass to set the content. The list is held by reference and read live, and nothing
 * in this class notifies the adapter when the list changes.
 */
package com.ralrarix.motorfans.modules.mine.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennerel.emotofine.R;

import java.util.List;

public class BriefInfoAdapter extends RecyclerView.Adapter<BriefInfoAdapter.BriefInfoViewHolder> {

    /**
     * View-type constants that are also the values stored in MyBriefInfoBean.type, so
     * getItemViewType can return a bean's type directly.
     */
    public static final int TYPE_GENDER = 0;
    public static final int TYPE_LOCATION =1;
    public static final int TYPE_REG_DATE =2;

    public List<MyBriefInfoBean> items;

    /**
     * Codes compared against MyBriefInfoBean.gender. They are mutable statics, so changing one
     * changes how every instance reads gender.
     */
    public static int genderMale = 1;
    public static int genderFemale = 2;

    @Override
    public void onBindViewHolder(@NonNull BriefInfoViewHolder holder, int position) {
        // The type comes from the bean. The casts below hold because getItemViewType gave this
        // position the same value when the holder was created.
        int viewType = items.get(position).type;
        MyBriefInfoBean item = items.get(position);
        switch (viewType){
            case TYPE_GENDER:
                int gender = item.gender;
                ((GenderViewHolder) holder).container.setVisibility(View.VISIBLE);
                if(gender==genderMale){
                    ((GenderViewHolder) holder).genderImage.setImageResource(R.drawable.gender_nan);
                }else if(gender==genderFemale){
                    ((GenderViewHolder) holder).genderImage.setImageResource(R.drawable.gender_nv);
                }else{
                    ((GenderViewHolder) holder).container.setVisibility(View.GONE);
                }
                break;
            // Location and registration-date rows use only the bean's text; its gender is ignored.
            case TYPE_LOCATION:
                ((LocationViewHolder) holder).locationText.setText(item.text);
                break;
            case TYPE_REG_DATE:
                ((RegDateViewHolder) holder).regDateText.setText(item.text);
                break;
            // A bean whose type is none of the three constants binds nothing.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public BriefInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BriefInfoViewHolder holder = null;
        // Each branch inflates its own layout and looks up its views once, storing them in the
        // holder's public fields so binding doesn't search again.
        switch (viewType) {
            case TYPE_GENDER:
                View genderView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.item_vh_brief_info_img_gender, null);
                holder = new GenderViewHolder(genderView);
                ((GenderViewHolder)holder).genderImage = genderView.findViewById(com.ralrarix.motorfans.R.id.img_gender);
                ((GenderViewHolder)holder).container = genderView.findViewById(com.ralrarix.motorfans.R.id.ll_img);
                break;
            case TYPE_LOCATION:
                View locationView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.item_vh_brief_info_location, null);
                holder = new LocationViewHolder(locationView);
                ((LocationViewHolder)holder).locationText =locationView.findViewById(com.ralrarix.motorfans.R.id.tv_location);
                break;
            case TYPE_REG_DATE:
                View regView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.item_vh_brief_info_regdata, null);
                holder = new RegDateViewHolder(regView);
                ((RegDateViewHolder)holder).regDateText =regView.findViewById(com.ralrarix.motorfans.R.id.tv_regDate);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * info must be non-null, since getItemCount calls size() on it directly.
     */
    public BriefInfoAdapter(List<MyBriefInfoBean> info) {
        this.items = info;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Common base so the adapter can be typed over one holder class while each subclass adds its
     * own view fields.
     */
    public class BriefInfoViewHolder extends RecyclerView.ViewHolder {

        public BriefInfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class GenderViewHolder extends BriefInfoViewHolder {
        public ImageView genderImage;
        public LinearLayout container;
        public GenderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class LocationViewHolder extends BriefInfoViewHolder {
        public TextView locationText;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class RegDateViewHolder extends BriefInfoViewHolder {
        public TextView regDateText;

        public RegDateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * One fact to show: type picks the layout, text feeds the location and registration-date rows,
     * and gender is read only by the gender row.
     */
    public static class MyBriefInfoBean {
        public int type;
        public String text;
        public int gender;

        public MyBriefInfoBean(int type, String text, int gender) {
            this.type = type;
            this.text = text;
            this.gender = gender;
        }
    }

    /**
     * Returns the bean's type when it is one of the three constants, otherwise -1; e.g. a bean
     * with type 1 gets TYPE_LOCATION.
     */
    @Override
    public int getItemViewType(int position) {
        MyBriefInfoBean item = items.get(position);
        if(item.type == TYPE_GENDER){
            return TYPE_GENDER;
        }else if(item.type == TYPE_LOCATION){
            return TYPE_LOCATION;
        }else if(item.type == TYPE_REG_DATE){
            return TYPE_REG_DATE;
        }
        return -1;
    }
}
