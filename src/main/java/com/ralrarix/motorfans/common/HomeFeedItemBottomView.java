/*
 * A compound FrameLayout for the bottom bar of a home feed item. Each constructor inflates the
 * layout into the view and looks up a sticky marker and a count text. setData then toggles the
 * marker and sets the count.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralrarix.motorfans.R;

public class HomeFeedItemBottomView extends FrameLayout {

    public TextView stickView, countView;

    public HomeFeedItemBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeFeedItemBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeFeedItemBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeFeedItemBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this view as the root attaches the layout's children directly to it. Every
     * constructor calls this method, so the fields are set before setData can run.
     */
    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.item_home_feed_bottom, this);
        stickView = findViewById(R.id.home_feed_bottom_stick);
        countView = findViewById(R.id.home_feed_bottom_count);
    }

    /**
     * A non-sticky item sets the marker to GONE rather than INVISIBLE, so it takes no space. The
     * count text is shown exactly as given.
     */
    public void setData(boolean isStick, CharSequence count){
        stickView.setVisibility(isStick ? VISIBLE : GONE);
        countView.setText(count);
    }
}
