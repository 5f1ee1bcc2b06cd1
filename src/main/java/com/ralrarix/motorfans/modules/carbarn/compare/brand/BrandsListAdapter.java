/*
 * Binds a pinyin-ordered list of car brands to a ListView that mixes three row kinds: type 0 brand
 * rows (logo, name and a check mark), type 1 section headers (the section token), and type 2
 * header rows (a brand name, plus a tip for one particular brand). getView picks the layout from
 * each item's type, and recycles a view only if its type tag matches. selectedBrandId decides
 * which name is drawn in the brand colour. When enableReport is on, each notifyDataSetChanged
 * first records the first section header in firstReportItem and then redraws.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.base.vo.PinYinOrderBean;
import com.ralrarix.motorfans.common.ui.adapter.SingleDataSetListAdapter;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.zennerel.emotofine.R;

import java.util.List;

public class BrandsListAdapter extends SingleDataSetListAdapter<PinYinOrderBean<CarBrand>> {

    /**
     * Only shows or hides the check mark on type 0 rows. It is read on each getView, so a change
     * appears after the next refresh.
     */
    public boolean showCheckable;
    /**
     * Starts at -1, so no row is highlighted until setSelectedBrandId is called, unless some
     * brand's id is -1.
     */
    public int selectedBrandId = -1;
    /**
     * When true, notifyDataSetChanged fills firstReportItem. setEnableReport clears it to null,
     * and it stays null until the next refresh, or for good if the list has no type 1 item.
     */
    public boolean enableReport;
    @Nullable
    public PinYinOrderBean<CarBrand> firstReportItem;

    public BrandsListAdapter(List<PinYinOrderBean<CarBrand>> mData, Context context, boolean checkable) {
        super(mData, context);
        this.showCheckable = checkable;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used directly as the view type, so it must be 0, 1 or 2 to fit
        // getViewTypeCount.
        return getItem(position).getItemType();
    }

    /**
     * Scans linearly and returns the first index whose section token equals text, or -1. For
     * example, if the items with token "B" sit at 5, 6 and 7, it returns 5.
     */
    public int getPositionForSelection(String text) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSectionToken().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                // The R.id.type tag stores which layout a recycled view holds. A view of another
                // type is replaced by a fresh inflate rather than rebound, because its ViewHolder
                // lacks this layout's views.
                if (convertView == null || (int) convertView.getTag(R.id.type) != 0x0) {
                    viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.cars_list_item, parent, false);
                    viewHolder.titleView = convertView.findViewById(com.ralrarix.motorfans.R.id.id_section);
                    viewHolder.logoView = convertView.findViewById(com.ralrarix.motorfans.R.id.image_sele);
                    viewHolder.checkView = convertView.findViewById(com.ralrarix.motorfans.R.id.vSelectIV);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Both tags are set again on every bind, so a newly inflated view carries its type
                // and holder before it can be recycled.
                convertView.setTag(R.id.type, 0);
                convertView.setTag(viewHolder);

                // colorCommentBg is the placeholder the image loader shows until the logo arrives.
                ImageLoader.Factory.with(getContext()).loadImg(viewHolder.logoView, getItem(position).getBean().getBrandLogo(), R.drawable.colorCommentBg);
                viewHolder.titleView.setText(getItem(position).getBean().getBrandName());

                // Only the row whose brand id equals selectedBrandId gets the brand colour; all
                // others use the normal text colour.
                if (selectedBrandId == getItem(position).getBean().getBrandId()) {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAppBrand));
                } else {
                    if(selectedBrandId == CarBrand.getUm().getBrandId()){
                        viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.c111e36_cdddddd));
                    }else{
                        viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.c111e36_cdddddd));
                    }
                }

                if (showCheckable) {
                    viewHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.checkView.setVisibility(View.GONE);
                }
                CarBrand carBrand = getItem(position).getBean();
                // The icon follows carBrand.isSelected whether or not the check mark is visible.
                viewHolder.checkView.setImageResource(carBrand.isSelected ? R.drawable.button_gouxuan_selection_black : R.drawable.button_gouxuan_default);

                break;
            case 1:
                if (convertView == null || (int) convertView.getTag(R.id.type) != 1) {
                    viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.cars_list_section, parent, false);
                    viewHolder.titleView = convertView.findViewById(com.ralrarix.motorfans.R.id.id_section);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                convertView.setTag(R.id.type, 1);
                convertView.setTag(viewHolder);

                // Section rows display the grouping token itself, not a brand name.
                viewHolder.titleView.setText(getItem(position).getSectionToken());
                break;
            case 2:
                if (convertView == null || (int) convertView.getTag(R.id.type) != 2) {
                    viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_header_popwin_car_brand, parent, false);

                    viewHolder.titleView = convertView.findViewById(com.ralrarix.motorfans.R.id.tv_all);
                    // tv_um_tips is looked up only for type 2, so only type 2 holders carry it.
                    viewHolder.tv_um_tips = convertView.findViewById(com.ralrarix.motorfans.R.id.tv_um_tips);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                convertView.setTag(R.id.type, 2);
                convertView.setTag(viewHolder);
                viewHolder.titleView.setText(getItem(position).getBean().getBrandName());
                if (selectedBrandId == getItem(position).getBean().getBrandId()) {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAppBrand));
                } else {
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.c111e36_cdddddd));
                }
                // The tip is shown only on the row whose brand id equals that of CarBrand.getUm().
                if(getItem(position).getBean().getBrandId() == CarBrand.getUm().getBrandId()){
                    viewHolder.tv_um_tips.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tv_um_tips.setVisibility(View.GONE);
                }
                break;

        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three types handled in getView; the ListView recycles views per type within
        // 0..2.
        return 3;
    }

    /**
     * One holder class serves all three layouts, and each type fills only the views it uses. For
     * example, a type 1 holder sets only titleView.
     */
    public static class ViewHolder {
        public TextView titleView;
        public TextView tv_um_tips;
        public TextView subtitleView;
        public ImageView logoView;
        public View dividerView;
        public ImageView checkView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The scan runs before super.notifyDataSetChanged, so firstReportItem is up to date when
        // rows rebind.
        if (enableReport) {
            List<PinYinOrderBean<CarBrand>> allData = getmData();

            try {
                for (int i = 0; i < allData.size(); i++) {
                    PinYinOrderBean<CarBrand> item = allData.get(i);
                    // The loop stops at the first type 1 item, so firstReportItem is the topmost
                    // section header.
                    if (item.getItemType() == 1) {
                        firstReportItem = item;
                        break;
                    }
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        // Called whether or not the scan threw, because the exception is caught and only logged.
        super.notifyDataSetChanged();
    }

    public void setEnableReport(boolean enable) {
        enableReport = enable;
        firstReportItem = null;
    }

    public void setSelectedBrandId(int brandId) {
        selectedBrandId = brandId;
        // Redraws the list so the new highlight shows; when enableReport is on this also reruns
        // the header scan.
        notifyDataSetChanged();
    }
}
