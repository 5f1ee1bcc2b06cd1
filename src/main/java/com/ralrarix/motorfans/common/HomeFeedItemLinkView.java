/*
 * A compound FrameLayout that shows a preview of the first link in a list. The link's content
 * becomes the title, its author's name the tip, and its image, when present, is loaded with
 * rounded center-crop styling. The whole view hides itself when there is no link. Each constructor
 * inflates the layout into the view and looks up the three child views before setData is used.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

/**
 * Marked deprecated, but it still works as shown.
 */
@Deprecated

public class HomeFeedItemLinkView extends FrameLayout {

    public TextView titleView, tipView;
    public ImageView imageView;

    public HomeFeedItemLinkView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeFeedItemLinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeFeedItemLinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeFeedItemLinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.item_home_feed_link, this);
        titleView = findViewById(R.id.home_feed_link_title);
        tipView = findViewById(R.id.home_feed_link_tip);
        imageView = findViewById(R.id.iv_link);
    }

    /**
     * A null or empty list sets the whole view to GONE and returns, leaving the old texts in the
     * hidden children.
     */
    public void setData(List<Link> links){

        if(links == null || Check.isListNullOrEmpty(links)){
            setVisibility(View.GONE);
            return;
        }

        // Only the first link is shown; any others are ignored.
        Link link = links.get(0);
        titleView.setText(link.content);
        AuthorEntity user = link.user;
        // A link with no user gets an empty tip rather than keeping the previous text.
        tipView.setText(user == null ? "" : user.auther);
        // Sets the view back to visible, which is needed when an earlier call with an empty list
        // hid it.
        setVisibility(View.VISIBLE);

        // Both branches set the image's visibility, so a reused view does not keep a stale state.
        if(TextUtils.isEmpty(link.img)){
            imageView.setVisibility(GONE);
        }else{
            imageView.setVisibility(VISIBLE);
            // Loads the webp form of the URL with the default rounded center-crop. The placeholder
            // and the load-failed image both come from DayNightDao, and the failed image is used
            // for both fallback and error.
            ImageLoader
                    .Factory.with(imageView)
                    .custom(imageView)
                    .load(GlideUrlFactory.webp(link.img))
                    .apply(ImageLoader.newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .into(imageView);
        }
    }
}
