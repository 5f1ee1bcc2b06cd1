/*
 * A BaseAdapter that lists PoiInfo results, one row per point with its name and address, and shows
 * a check icon only on the row at selectedPosition. Rows are reused through a ViewHolder2 stored
 * in the view tag.
 */
package com.ralrarix.motorfans.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralrarix.motorfans.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    /**
     * -1 means no row is selected, so no check icon is shown.
     */
    public int selectedPosition = -1;
    public List<PoiInfo> poiList = new ArrayList<>();
    public void setData(List<PoiInfo> list)
    {
        // Replaces the list reference without calling notifyDataSetChanged; callers must refresh
        // the list themselves.
        this.poiList = list;
    }

    /**
     * For list item icon selection
     */
    public void setSelectedPosition(int position)
    {
        // Only stores the index; the icon changes after the list is redrawn.
        this.selectedPosition = position;
    }
    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return poiList.size();
    }

    @Override
    public Object getItem(int i) {
        return poiList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder2 viewHolder2;
        // A null view means no recycled row, so a new one is inflated and its holder stored in the
        // tag.
        if (view == null){
            LayoutInflater inflater = (LayoutInflater)viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.view_holder_result,viewGroup,false);
            viewHolder2 = new ViewHolder2(view);
            view.setTag(viewHolder2);
        }else
        {
            viewHolder2 = (ViewHolder2) view.getTag();
        }

        viewHolder2.bind(position);

        return view;
    }

    public class ViewHolder2{
        public TextView titleTV;
        public TextView  titleSubTV;
        public ImageView checkIV;

        public ViewHolder2(View view) {
            titleTV = view.findViewById(R.id.text_title);
            titleSubTV = view.findViewById(R.id.text_title_sub);
            checkIV = view.findViewById(R.id.image_check);
        }

        public void bind(int position)
        {
            // Skips binding when the position is past the end of the current list, which can
            // happen after setData swaps in a shorter list.
            if (position>=poiList.size())
                return;
            PoiInfo poiInfo=poiList.get(position);
            titleTV.setText(poiInfo.name);
            titleSubTV.setText(poiInfo.address);
            // INVISIBLE rather than GONE keeps the icon's space, so text does not shift when the
            // selection moves.
            checkIV.setVisibility(position==selectedPosition?View.VISIBLE:View.INVISIBLE);
        }
    }
}
