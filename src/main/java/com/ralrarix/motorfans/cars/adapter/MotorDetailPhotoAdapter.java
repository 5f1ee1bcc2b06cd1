/*
 * Keeps a list of photo items and shows each one as a thumbnail cell. onCreateViewHolder builds a
 * bare center-cropped ImageView with margins, and onBindViewHolder loads the item's thumbnail URL
 * into it. addAll appends items and notifies only the inserted range; clearAll empties the list.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Square photo thumbnails of one photo category (MotorPhotoFragment's three-column grid). Item ids
 * are positions, so setHasStableIds(true) keeps rows stable while the list only grows. Taps are
 * handled by the page through RecyclerViewItemClickSupport.
 */
public class MotorDetailPhotoAdapter extends RecyclerView.Adapter<MotorDetailPhotoAdapter.PhotoHolder> {

    /**
     * getData returns this same list, so edits made through it skip the adapter's change
     * notifications.
     */
    private final List<BigImageVO2Impl> data = new ArrayList<>();

    static final class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PhotoHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Square cells: the height follows the column width.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 2dp margin applies to every side, so neighbouring cells sit 4dp apart; at density 3
        // the gap is 6px per side.
        int gap = (int) (2 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(gap, gap, gap, gap);
        image.setLayoutParams(lp);
        return new PhotoHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        BigImageVO2Impl item = data.get(position);
        // A null item or a null URL is passed on as the empty string.
        String url = item == null ? null : item.getThumbUrl();
        ImageLoader.adapterLoadImg2(holder.imageView, url == null ? "" : url, 0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Nullable
    public BigImageVO2Impl getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<BigImageVO2Impl> getData() {
        return data;
    }

    /** Appends the items; null adds nothing. */
    public void addAll(@Nullable Collection<? extends BigImageVO2Impl> items) {
        if (items == null || items.isEmpty()) return;
        // The old size is captured before adding, so the insert notice starts there; 6 items plus
        // 3 new gives a range of 6 to 8.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clearAll() {
        data.clear();
        // Every row is removed, so a full refresh is used.
        notifyDataSetChanged();
    }
}
