/*
 * Binds one image block in a rich publish editor: the picture, an editable caption and delete and
 * move controls, with user actions passed to an ItemInteract callback. setData stores the
 * ImageVO2, resets the caption text and its watcher, then calls applyMoveMode, which resizes the
 * frame and reloads the image. onPropertyChanged calls applyMoveMode and updateDescHint again when
 * the observed item changes. The caption watcher is attached only while the field has focus, so
 * text set during binding is not reported as an edit. Creator inflates the row and hands every
 * holder the same interact.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ImageVO2;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PublishImageVH extends AbsViewHolder2<ImageVO2> implements IReactiveViewHolder<ImageVO2> {
    public ImageVO2 data;
    public final ItemInteract interact;

    public ImageView imageView;
    public ImageView editIcon;
    public ImageView moveIcon;
    public ImageView deleteIcon;
    public EditText descEditText;
    public RelativeLayout descLayout;
    public RelativeLayout imageLayout;
    private TextWatcher descWatcher;

    public PublishImageVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.iv_image);
        this.moveIcon = itemView.findViewById(R.id.iv_move);
        this.deleteIcon = itemView.findViewById(R.id.iv_delete);
        this.descEditText = itemView.findViewById(R.id.et_desc);
        this.descLayout = itemView.findViewById(R.id.rl_desc);
        this.imageLayout = itemView.findViewById(R.id.rl_image);
        this.editIcon = itemView.findViewById(R.id.iv_edit_icon);
        // The listeners read interact when clicked, not when bound, so assigning it on the next
        // line still reaches them.
        bindClickListeners(itemView, this);
        this.interact = interact;
    }

    /**
     * Returns true to consume the long press, so no ordinary click follows. The holder itself is
     * passed so the callback can act on this row.
     */
    private boolean onMoveLongClick(RecyclerView.ViewHolder holder, View v) {
        if (null != interact)
            interact.onMoveMode(getBindingAdapterPosition(), true, holder);
        return true;
    }

    /**
     * Focus is reported only for absolute adapter positions above 0, so a caption at position 0
     * never calls onImageGetFocus. Adding the watcher on focus gain and removing it on loss keeps
     * edits to other rows' captions from reaching onPicTextChanged.
     */
    private void onDescFocusChanged(TextWatcher watcher, View v, boolean hasFocus) {
        if (hasFocus) {
            if(null!=interact&&getAbsoluteAdapterPosition()>0){
                interact.onImageGetFocus(getAbsoluteAdapterPosition());
            }
            descEditText.addTextChangedListener(watcher);
        } else {
            descEditText.removeTextChangedListener(watcher);
        }
    }

    public final void bindClickListeners(View itemView, RecyclerView.ViewHolder holder) {
        itemView.findViewById(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) interact.onDeleteClick(getBindingAdapterPosition());
            }
        });

        itemView.findViewById(R.id.iv_image).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) interact.onPicItemClick(getBindingAdapterPosition());
            }
        });

        itemView.findViewById(R.id.iv_move).setOnLongClickListener((View v) -> (this.onMoveLongClick(holder, v)));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the edit icon shows for a missing
     * caption too.
     */
    public final void updateDescHint(ImageVO2 itemData) {
        if (TextUtils.isEmpty(itemData.getDesc())) {
            editIcon.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Needs data already set by setData. Move mode shrinks the image frame to 63dp and hides the
     * delete icon and caption row; otherwise the frame is 225dp and both show.
     */
    public final void applyMoveMode(boolean moveMode) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (moveMode) {
            deleteIcon.setVisibility(View.GONE);

            descLayout.setVisibility(View.GONE);
            layoutParams.height = Utility.dip2px(63);

        } else {
            deleteIcon.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.VISIBLE);
            layoutParams.height = Utility.dip2px(225);
        }
        imageLayout.setLayoutParams(layoutParams);
        // getWidth reads the last laid-out width, not the new params. Before the first layout it
        // is 0, so the else branch loads the image without a target size.
        int imageWidth = imageLayout.getWidth();
        int imageHeight = layoutParams.height;
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            if (imageWidth > 0 && imageHeight > 0) {
                // Any URL starting with "http", https included, goes to the network loader; every
                // other value is loaded as a local path.
                if (data.getImageUrl().startsWith("http")) {
                    ImageLoader.loadTargetSize(
                            imageView,
                            data.getImageUrl(),
                            Pair.create(imageWidth, imageHeight)
                    );
                } else {
                    ImageLoader.Factory.with(imageView).loadLocalImageWithCacheConnerTargetSize(
                            imageView,
                            data.getImageUrl(),
                            Pair.create(imageWidth, imageHeight)
                    );
                }
            } else {

                if (data.getImageUrl().startsWith("http")) {
                    ImageLoader.Factory.with(imageView).loadImg(
                            imageView,
                            data.getImageUrl(),
                            DayNightDao.getPlaceHolderId()
                    );
                } else {
                    ImageLoader.Factory.with(imageView).loadLocalImageWithCacheConner(
                            imageView,
                            data.getImageUrl()
                    );
                }
            }
        }

    }

    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        super.accept(visitor);
        visitor.visit(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, ImageVO2 itemData, int propertyId) {
        // property 2 refreshes the description hint; property 1 turns move mode on, any other turns it off
        if (propertyId == 2) {
            updateDescHint(data);
        }
        // Property 2 also reaches the default case. For example, propertyId 2 refreshes the edit
        // icon and then calls applyMoveMode(false).
        switch (propertyId) {
            case 1:
                applyMoveMode(true);
                break;
            default:
                applyMoveMode(false);
                break;
        }
    }

    @Override
    public void setData(ImageVO2 o) {
        this.data = o;
        // Removing the previous item's watcher before setText stops a recycled holder from
        // reporting the new text as an edit of that item.
        if (null != descWatcher) descEditText.removeTextChangedListener(descWatcher);
        if (TextUtils.isEmpty(o.getDesc())) {
            descEditText.setText("");
            editIcon.setVisibility(View.VISIBLE);
        } else {
            descEditText.setText(o.getDesc());
            editIcon.setVisibility(View.GONE);
        }
        updateDescHint(this.data);
        applyMoveMode(o.isMoveMode());
        // A new watcher is made on each bind, so the focus listener set below always adds and
        // removes the one for the current item.
        final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check skips text changes that arrive while the field is not focused.
                if (descEditText.hasFocus()) {
                    if (null != interact)
                        interact.onPicTextChanged(descEditText.getText().toString(), getBindingAdapterPosition());
                }
            }
        };

        descWatcher = watcher;
        // If the field already has focus when rebinding, the focus listener will not fire again,
        // so the watcher is attached here.
        if (descEditText.hasFocus()) descEditText.addTextChangedListener(watcher);
        descEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> onDescFocusChanged(watcher, v, hasFocus));

        deleteIcon.setVisibility(data.canRemove() || data.isMoveMode() ? View.GONE : View.VISIBLE);

        descLayout.setVisibility(data.showImageHint() ? View.GONE : View.VISIBLE);
    }

    @Override
    public ReactiveData getReactiveDataIfExist() {
        return data;
    }

    public static class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ImageVO2> createViewHolder(ViewGroup parent) {
            return new PublishImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_desc_rich_publish, parent, false), interact);
        }
    }

    /**
     * Every callback here gets the binding adapter position, except onImageGetFocus, which gets
     * the absolute adapter position.
     */
    public interface ItemInteract extends BasePublishItemInteract {

        void onPicTextChanged(String newText, int position);

        void onPicItemClick(int position);

        void onMoveMode(int position, boolean moveMode, RecyclerView.ViewHolder holder);

        void onImageGetFocus(int position);
    }

}
