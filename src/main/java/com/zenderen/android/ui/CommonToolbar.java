/*
 * Builds a title bar by inflating a fixed layout into this LinearLayout and keeping references to
 * its views: back icon, title text and image, two right-hand icons, right-hand text, divider line
 * and progress bar. Clicks on the back icon, title, right icon, right text and second right icon
 * are each passed to one OnToolBarClicked listener, and are ignored while that listener is null.
 * The show, hide and set methods change the visibility, images and texts of those views, and the
 * getters hand the views out for any other change.
 */
package com.zenderen.android.ui;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenderen.android.R;
import com.zenderen.android.util.OnSingleClickListener;

public class CommonToolbar extends LinearLayout {
    private ImageView imgBack;
    private ImageView imgRight;
    private ImageView imgRight2;
    private View line;
    private ImageView imgTitle;
    private TextView titleTextView;
    /**
     * Public, and because the layout is attached to this view when inflated, it refers to the
     * toolbar itself rather than to a child.
     */
    public View layoutToolbar;
    private TextView textViewRight;
    private ProgressBar progressBar;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the layout is inflated whether the toolbar is created in code
     * or from XML; the attributes go only to the superclass.
     */
    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Single receiver for all toolbar clicks; each call to setOnToolbarClickListener replaces it.
     */
    private OnToolBarClicked listener;

    private void init(Context context) {
        // With attachToRoot set to true, inflate returns the root passed in, this toolbar, so the
        // children are looked up under it.
        layoutToolbar = LayoutInflater.from(context).inflate(R.layout.base_layout_common_toolbar, this, true);
        // Making the toolbar clickable lets it take touches on its empty area instead of passing
        // them to views behind it.
        layoutToolbar.setClickable(true);
        line = layoutToolbar.findViewById(R.id.line);
        imgBack = (ImageView) layoutToolbar.findViewById(R.id.img_back);
        imgTitle = (ImageView) layoutToolbar.findViewById(R.id.img_title);
        titleTextView = (TextView) layoutToolbar.findViewById(R.id.txt_title);
        imgRight = (ImageView) layoutToolbar.findViewById(R.id.img_right);
        imgRight2 = (ImageView) layoutToolbar.findViewById(R.id.img_right2);
        textViewRight = (TextView) layoutToolbar.findViewById(R.id.txt_right_title);
        // The title text is made visible whatever the layout says.
        titleTextView.setVisibility(View.VISIBLE);
        progressBar = (ProgressBar) layoutToolbar.findViewById(R.id.progressBar);
        imgRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightViewClicked();
                }
            }
        });
        // The right text shares onRightViewClicked with the right image, so a listener cannot tell
        // which of the two was pressed.
        textViewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightViewClicked();
                }
            }
        });
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackViewClicked();
                }
            }
        });
        imgRight2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightView2Clicked();
                }
            }
        });
        // Only the title uses OnSingleClickListener, whose onClicked receives the click in place
        // of onClick.
        titleTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (listener != null) {
                    listener.onTitleClicked();
                }
            }
        });
    }

    /**
     * A value of -1 for either id keeps the current image or background; for example,
     * showRightImage2(-1, bg) makes the icon visible and changes only its background.
     */
    public void showRightImage2(@DrawableRes int imgId, @DrawableRes int backgroundResId) {
        if (imgRight2 != null) {
            imgRight2.setVisibility(View.VISIBLE);
            if (imgId != -1) {
                imgRight2.setImageResource(imgId);
            }
            if (backgroundResId != -1) {
                imgRight2.setBackgroundResource(backgroundResId);
            }
        }
    }

    public void showRightImage(@DrawableRes int imgId, @DrawableRes int backgroundResId) {
        if (imgRight != null) {
            imgRight.setVisibility(View.VISIBLE);
            if (imgId != -1) {
                imgRight.setImageResource(imgId);
            }
            if (backgroundResId != -1) {
                imgRight.setBackgroundResource(backgroundResId);
            }
        }
    }

    /**
     * Shows the right icon with whatever image and background it already has.
     */
    public void showRightImage() {
        showRightImage(-1, -1);
    }

    public void showRightImage2() {
        showRightImage2(-1, -1);
    }

    public void hideRightImage() {
        if (imgRight != null) {
            imgRight.setVisibility(View.GONE);
        }
    }

    public void hideLine() {
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    public void showLine() {
        if (line != null) {
            line.setVisibility(View.VISIBLE);
        }
    }

    public void setOnToolbarClickListener(OnToolBarClicked listener) {
        this.listener = listener;
    }

    /**
     * Setting text also makes the right text view visible, and no method here hides it again; that
     * takes getTextViewRight.
     */
    public void setRightText(@NonNull String str) {
        if (textViewRight != null) {
            textViewRight.setText(str);
            textViewRight.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(@StringRes int id) {
        if (textViewRight != null) {
            textViewRight.setText(id);
            textViewRight.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(@NonNull Spannable str) {
        if (titleTextView != null) {
            titleTextView.setText(str);
        }
    }

    public void setTitle(@StringRes int id) {
        if (titleTextView != null) {
            titleTextView.setText(id);
        }
    }

    public void setTitle(@NonNull String str) {
        if (titleTextView != null) {
            titleTextView.setText(str);
        }
    }

    public void showBack() {
        if (imgBack != null) {
            imgBack.setVisibility(View.VISIBLE);
        }
    }

    public void hideBack() {
        if (imgBack != null) {
            imgBack.setVisibility(View.GONE);
        }
    }

    public interface OnToolBarClicked {
        void onTitleClicked();

        void onRightView2Clicked();

        void onRightViewClicked();

        void onBackViewClicked();
    }

    /**
     * Empty defaults for all four callbacks, so a subclass overrides only the ones it needs.
     */
    public abstract static class SimpleToolbarClickListener implements OnToolBarClicked {
        @Override
        public void onTitleClicked() {
        }

        @Override
        public void onRightView2Clicked() {
        }

        @Override
        public void onRightViewClicked() {
        }

        @Override
        public void onBackViewClicked() {
        }
    }

    public ImageView getBackView() {
        return imgBack;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public ImageView getImgTitle() {
        return imgTitle;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getTextViewRight() {
        return textViewRight;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Returns the same view as getTextViewRight.
     */
    public TextView getRightText() {
        return textViewRight;
    }

    public ImageView getImgRight2() {
        return imgRight2;
    }
}
