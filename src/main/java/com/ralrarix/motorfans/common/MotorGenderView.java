/*
 * A circular avatar with a gender ring and an optional certification badge. The constructor
 * inflates the layout, reads sizes and a padding flag from the MotorGenderView attributes, and
 * sizes the ring frame through reLayout. In setData, the ring drawable is chosen from the gender
 * string only when padding is enabled; the avatar comes from a URL starting with "http", a local
 * file path, or a default. The four-argument setData adds a square badge when the certification
 * list resolves to a drawable.
 */
package com.ralrarix.motorfans.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.GenderTag;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

public class MotorGenderView extends FrameLayout {
    public FrameLayout avatarBgView;
    public CircleImageView avatarView;
    public ImageView tagView;

    public MotorGenderView(@NonNull Context context) {
        // The one- and two-argument constructors both go through the three-argument constructor,
        // so attribute reading and sizing happen once in a single place.
        this(context, null);
    }

    public MotorGenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * These pixel sizes come from XML attributes. If fixedSize is greater than 0, it takes
     * precedence over avatarWidth and avatarHeight.
     */
    public int avatarWidth;
    public int avatarHeight;
    public boolean paddingEnabled;
    public int fixedSize;

    public MotorGenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before reLayout, which changes avatarBgView's layout params.
        initView();

        // The getters below read by raw index into R.styleable.MotorGenderView, so the indexes
        // must match the order in which the styleable's attributes are declared. paddingEnabled is
        // read before reLayout runs, so the padding choice takes it into account.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MotorGenderView);
        avatarWidth = a.getDimensionPixelSize(4, 0);
        avatarHeight = a.getDimensionPixelSize(3, 0);
        fixedSize = a.getDimensionPixelSize(5, 0);
        paddingEnabled = a.getBoolean(0, false);
        a.recycle();

        // A fixed size makes the ring square and skips the width/height pair. For example,
        // fixedSize 40 with avatarWidth 60 gives 40 by 40.
        if (fixedSize > 0) {
            reLayout(fixedSize, fixedSize);
            return;
        }

        // The height is used as given, even when it was not set and so reads 0.
        if (avatarWidth > 0) {
            reLayout(avatarWidth, avatarHeight);
        }
    }

    public final void initView() {
        View rootView = View.inflate(getContext(), R.layout.app_view_gender, this);
        avatarBgView = rootView.findViewById(R.id.fg_mine_avatar_bg_s);
        avatarView = rootView.findViewById(R.id.id_motor_gender_avatar);
        tagView = rootView.findViewById(R.id.tag);
    }

    /**
     * A width of 0 or less leaves the layout unchanged.
     */
    public void reLayout(int w, int h) {
        if (w <= 0) return;

        FrameLayout.LayoutParams avatarBgLp = (LayoutParams) avatarBgView.getLayoutParams();
        avatarBgLp.width = w;
        avatarBgLp.height = h;
        avatarBgView.setLayoutParams(avatarBgLp);

        // Odd widths get a padding of 2 and even widths 3. For example, 45 gives 2 and 44 gives 3.
        // When paddingEnabled is false the padding is 0 whatever the width.
        int padding = Check.isOddNumber(w) ? 2 : 3;

        if (!paddingEnabled) {
            padding = 0;
        }
        avatarBgView.setPadding(padding, padding, padding, padding);
    }

    public void reLayout(int widthSize) {
        reLayout(widthSize, widthSize);
    }

    /**
     * Converts the int gender to its string form; for example, 2 becomes "2" and picks the female
     * ring.
     */
    public void setData(@GenderTag.GenderInt int gender, String avatarUrl) {
        setData(String.valueOf(gender), avatarUrl);
    }

    public void setData(@GenderTag.GenderStr String gender, String avatarUrl) {
        Drawable bgDrawable = null;
        // Without padding, or for a gender string not listed here, bgDrawable stays null, which
        // clears any ring left from an earlier call.
        if (paddingEnabled) {
            if ("2".equals(gender)) {
                bgDrawable = getContext().getResources().getDrawable(com.zennerel.emotofine.R.drawable.circle_gender_female);
            } else if ("1".equals(gender)) {
                bgDrawable = getContext().getResources().getDrawable(com.zennerel.emotofine.R.drawable.circle_gender_male);
            } else if ("0".equals(gender)) {
                bgDrawable = getContext().getResources().getDrawable(com.zennerel.emotofine.R.drawable.circle_gender_no);
            } else if ("3".equals(gender)) {
                // Gender "3" uses the same neutral ring as "0" but with alpha 125 out of 255, so
                // it looks fainter.
                bgDrawable = getContext().getResources().getDrawable(com.zennerel.emotofine.R.drawable.circle_gender_no);
                bgDrawable.setAlpha(125);
            }
        }
        avatarBgView.setBackground(bgDrawable);

        // A null or empty URL shows the default avatar and returns before any load.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarView.setImageResource(DayNightDao.getDefaultAvatar());
            return;
        }
        // The "http" prefix covers both http and https URLs; anything else is loaded as a local
        // file path.
        if (avatarUrl.startsWith("http")) {
            ImageLoader.Factory.with(getContext()).loadImg(avatarView, avatarUrl, DayNightDao.getDefaultAvatar());
        } else {
            ImageLoader.Factory.with(getContext()).file(avatarView, avatarUrl);
        }
    }


    /**
     * Sets the ring and avatar first, then the badge. The badge is shown only when the list is
     * non-null and resolves to a drawable id greater than 0, and it is sized height by height in
     * pixels. In every other case the badge is set to GONE, so a reused view loses any earlier
     * badge.
     */
    @SuppressLint("ResourceType")
    public void setData(@GenderTag.GenderStr String gender, String avatarUrl, List<AuthorCertifyEntity> authorCertifyEntities, int height) {
        setData(gender, avatarUrl);
        if (authorCertifyEntities != null && AuthorCertifyEntity.getCertifyBrandDrawableRes(authorCertifyEntities) > 0) {
            tagView.setImageResource(AuthorCertifyEntity.getCertifyBrandDrawableRes(authorCertifyEntities));
            tagView.getLayoutParams().width = height;
            tagView.getLayoutParams().height = height;
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
    }

    /**
     * The "avatar" binding passes gender 0, which becomes "0" and gives the neutral ring when
     * padding is enabled.
     */
    @BindingAdapter(value = {"avatar"})
    public static void setAvatar(MotorGenderView motorGenderView, String url) {
        motorGenderView.setData(0, url);
    }


}
