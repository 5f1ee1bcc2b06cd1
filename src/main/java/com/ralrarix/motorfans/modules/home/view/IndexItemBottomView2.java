/*
 * Variant of the feed item bottom bar that also holds a wrapping row of circle labels in a
 * RecyclerView. The constructor reads itemHeight from the styled attributes. initView then
 * inflates the layout, sizes the container to that height, and wires the Pandora data set to the
 * adapter and a Flexbox layout manager. Close taps go to one OnClickRemoveListener, and circle
 * label taps go through onCircleClicked to one FeedMomentCircleItemClick. Each tap is dropped when
 * its listener is null.
 */
package com.ralrarix.motorfans.modules.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVHCreator;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class IndexItemBottomView2 extends FrameLayout {

    public TextView stickText;
    public TextView countText;
    public TextView originalText;
    public LinearLayout container;
    public RecyclerView circlesView;
    public ImageView vCloseIV;
    public View closeLayout;
    public OnClickRemoveListener removeListener;
    public FeedMomentCircleItemClick circleClickListener;
    /**
     * Field initializers run before the constructor body, so dataSet and adapter already exist
     * when initView binds them.
     */
    public PandoraRealRvDataSet dataSet = new PandoraRealRvDataSet<>(Pandora.real());
    public RvAdapter2 adapter = new RvAdapter2(dataSet);
    public float itemHeight;

    public IndexItemBottomView2(@NonNull Context context) {
        this(context, null);
    }

    public IndexItemBottomView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexItemBottomView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray= context.obtainStyledAttributes(attrs, com.ralrarix.motorfans.ui.R.styleable.IndexItemBottomView);
        // Read before initView because initView sizes the container from it. With no attribute
        // set, the default is 40dp converted to pixels by Utility.dip2px.
        itemHeight= typedArray.getDimension(0, Utility.dip2px(40.0F));
        L.d("IndexItemBottomView2","itemHeight :"+itemHeight);
        typedArray.recycle();
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.app_index_feed_bottom2, this);
        stickText = findViewById(R.id.home_feed_bottom_stick);
        countText = findViewById(R.id.home_feed_bottom_count);
        originalText = findViewById(R.id.home_feed_bottom_original);
        vCloseIV = findViewById(R.id.iv_close);
        closeLayout = findViewById(R.id.fl_close);
        container = findViewById(R.id.container);
        circlesView = findViewById(R.id.vh_feed_moment_circles);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The cast truncates the float pixel size, so 120.75 becomes 120.
        layoutParams.height = (int) itemHeight;
        container.setLayoutParams(layoutParams);
        closeLayout.setOnClickListener(this::onCloseClicked);


        // Binds the real data set behind dataSet to the adapter that circlesView is given below.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        // Labels flow left to right from the start edge and wrap onto a new line when a row is
        // full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        circlesView.setLayoutManager(layoutManager);
        // A null item animator disables RecyclerView item animations for the labels.
        circlesView.setItemAnimator(null);
        circlesView.setAdapter(adapter);
        // Maps AnyLabelVO2.Impl items to AnyLabelVHCreator, whose click callback is
        // onCircleClicked.
        dataSet.registerDVRelation(AnyLabelVO2.Impl.class, new AnyLabelVHCreator(this::onCircleClicked));
    }

    /**
     * Toggles vCloseIV for the close state, then passes list, which may be null, to setCircles.
     */
    public void setData(boolean stickVisible, boolean original_visible, CharSequence countText,
                        String param, boolean removeVisible,@Nullable List<AnyLabelVO2.Impl> list) {
        this.stickText.setVisibility(stickVisible ? View.VISIBLE : View.GONE);
        this.countText.setText(countText);
        this.originalText.setVisibility(original_visible ? View.VISIBLE : View.GONE);
        if (removeVisible) {
            vCloseIV.setVisibility("essay_detail".equals(param) ? View.VISIBLE : View.GONE);
        } else {
            vCloseIV.setVisibility(View.GONE);
        }
        setCircles(list);
    }


    /**
     * Unlike the six-argument overload, this one toggles the whole closeLayout instead of vCloseIV
     * and leaves the circle labels untouched. The rule is the same: the close area shows only when
     * removeVisible is true and param equals "essay_detail".
     */
    public void setData(boolean stickVisible, boolean original_visible, CharSequence countText,
                        String param, boolean removeVisible) {
        this.stickText.setVisibility(stickVisible ? View.VISIBLE : View.GONE);
        this.countText.setText(countText);
        this.originalText.setVisibility(original_visible ? View.VISIBLE : View.GONE);
        if (removeVisible) {
            closeLayout.setVisibility("essay_detail".equals(param) ? View.VISIBLE : View.GONE);
        } else {
            closeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Forwards vCloseIV, not the tapped closeLayout, to the remove listener.
     */
    private void onCloseClicked(View v) {
        if (removeListener != null) removeListener.onClickRemove(vCloseIV);
    }

    private void onCircleClicked(AnyLabelVO2 vo) {
        if (null != circleClickListener) circleClickListener.onFeedMomentCircleItemClick(vo);
    }

    public void addOnClickRemoveListener(OnClickRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setCircles(List<AnyLabelVO2.Impl> circles) {
    }

    /**
     * Replaces any earlier listener, and null drops circle taps.
     */
    public void setFeedMomentCircleItemClick(FeedMomentCircleItemClick click) {
        this.circleClickListener = click;
    }


    public interface OnClickRemoveListener {
        void onClickRemove(View v);
    }

    public interface FeedMomentCircleItemClick {
        void onFeedMomentCircleItemClick(AnyLabelVO2 vo);
    }
}
