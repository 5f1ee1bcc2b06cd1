/*
 * Adapter for an AdapterView that shows one row per media folder: a cover image loaded with Glide
 * and the folder's bucket name. Rows are recycled through a ViewHolder2 stored as the view tag, so
 * findViewById runs only when a row is first inflated. The folder list is kept by reference, so
 * changes to it appear after notifyDataSetChanged.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrarix.motorfans.mediaselector.R;

import java.util.List;

public class MediaFolderAdapter extends BaseAdapter {
    public List<FolderIndexVO> folders;

    public MediaFolderAdapter(List<FolderIndexVO> folders) {
        this.folders = folders;
    }

    /**
     * With this constructor, folders must be assigned before the adapter is attached, because
     * getCount reads its size.
     */
    public MediaFolderAdapter() {
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public FolderIndexVO getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_select_folder, parent, false);
            holder2 = new ViewHolder2(convertView);
            convertView.setTag(holder2);
        } else {
            // A reused row already carries its holder in its tag.
            holder2 = (ViewHolder2) convertView.getTag();
        }
        FolderIndexVO item = getItem(position);
        // The cover uses the first entry's path, or the second entry's if the first has none, so
        // each folder needs at least one entry. For example, entries [null, a.jpg] load a.jpg.
        String loadPath = item.getList().get(0).getPath();
        if (loadPath == null && item.getList().size() > 1){
            loadPath = item.getList().get(1).getPath();
        }
        // Placeholder, fallback and error share one drawable, so a null path or a failed load
        // shows the same plain background.
        Glide.with(parent.getContext()).load(loadPath)
                .placeholder(R.drawable.colorCommentBg)
                .fallback(R.drawable.colorCommentBg)
                .error(R.drawable.colorCommentBg)
                .into(holder2.cover);
        holder2.folderName.setText(item.getBucketName());
        return convertView;
    }

    public class ViewHolder2 {
        public ImageView cover;
        public TextView folderName;

        public ViewHolder2(View rootView) {
            this.cover = (ImageView) rootView.findViewById(R.id.iv_cover);
            this.folderName = (TextView) rootView.findViewById(R.id.tv_folder_name);
        }
    }
}
