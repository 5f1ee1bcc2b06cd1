/*
 * Bottom bar of a home feed item. It shows or hides a stick label and an original label, sets a
 * count text, and shows a close icon whose tap goes to a single registered listener. The
 * constructor inflates the layout and looks up the children, so setData can be called right after
 * construction.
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

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;

public class IndexItemBottomView extends FrameLayout {

    public TextView stickText;
    public TextView countText;
    public TextView originalText;
    public LinearLayout container;
    public ImageView vCloseIV;
    public View closeLayout;
    public OnClickRemoveListener removeListener;
    public float itemHeight;

    public IndexItemBottomView(@NonNull Context context) {
        this(context, null);
    }

    public IndexItemBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexItemBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ralrarix.motorfans.ui.R.styleable.IndexItemBottomView);
        L.d("IndexItemBottomView","itemHeight :"+itemHeight);
        typedArray.recycle();

        initView(context);
    }


    public final void initView(Context context) {
        // Inflating with this as root puts the layout directly under the FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.app_index_feed_bottom, this);
        stickText = findViewById(R.id.home_feed_bottom_stick);
        countText = findViewById(R.id.home_feed_bottom_count);
        originalText = findViewById(R.id.home_feed_bottom_original);
        vCloseIV = findViewById(R.id.iv_close);
        closeLayout = findViewById(R.id.fl_close);
        container = findViewById(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        container.setLayoutParams(layoutParams);
        closeLayout.setOnClickListener(this::onCloseClicked);
    }

    public void setData(boolean stickVisible, boolean original_visible, CharSequence countText,
                        String param, boolean removeVisible) {
        this.stickText.setVisibility(stickVisible?View.VISIBLE:View.GONE);
        this.countText.setText(countText);
        this.originalText.setVisibility(original_visible?View.VISIBLE:View.GONE);
        // The close icon shows only when removeVisible is true and param is exactly
        // "essay_detail". Because equals is called on the literal, a null param falls to the
        // hidden branch.
        if (removeVisible) {
            vCloseIV.setVisibility("essay_detail".equals(param) ? View.VISIBLE : View.GONE);
        } else {
            vCloseIV.setVisibility(View.GONE);
        }
    }

    /**
     * The tap lands on closeLayout, but the listener receives vCloseIV. With no listener set, the
     * tap is ignored.
     */
    private void onCloseClicked(View v) {
        if (removeListener != null) removeListener.onClickRemove(vCloseIV);
    }

    /**
     * Replaces any earlier listener, so only one is kept, and passing null turns off the close
     * callback.
     */
    public void addOnClickRemoveListener(OnClickRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnClickRemoveListener {
        void onClickRemove(View v);
    }
}
