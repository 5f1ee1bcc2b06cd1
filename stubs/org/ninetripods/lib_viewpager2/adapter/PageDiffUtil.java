/* Stand-in for PageDiffUtil (org.ninetripods.lib_viewpager2): the DiffUtil callback between the old and
 * new page lists; an item is the same item, with the same contents, when it is equal. */
package org.ninetripods.lib_viewpager2.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public class PageDiffUtil<T> extends DiffUtil.Callback {
    private final List<T> oldModels;
    private final List<T> newModels;

    public PageDiffUtil(List<T> oldModels, List<T> newModels) {
        this.oldModels = oldModels;
        this.newModels = newModels;
    }

    @Override
    public int getOldListSize() {
        return oldModels == null ? 0 : oldModels.size();
    }

    @Override
    public int getNewListSize() {
        return newModels == null ? 0 : newModels.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldModels.get(oldItemPosition), newModels.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldModels.get(oldItemPosition), newModels.get(newItemPosition));
    }
}
