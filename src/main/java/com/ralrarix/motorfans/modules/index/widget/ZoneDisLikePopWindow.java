/*
 * Pop-up action menu for managing a circle member, built once per member state and pointed at its
 * anchor by an arrow. The constructor's style argument, 1 to 7, decides which of three option
 * groups and which buttons are visible. The view fields it touches are assigned only in bindView,
 * so they must already be set when the constructor body runs. displayAsStyle then picks the arrow
 * position and matching background. initListener wires each button so that a tap first dismisses
 * the popup and then calls the matching OnDisLikeClickListener method, if one is set.
 */
package com.ralrarix.motorfans.modules.index.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.zenderen.android.framework.BasePopupWindow;
import com.ralrarix.motorfans.R;

public class ZoneDisLikePopWindow extends BasePopupWindow {

    /**
     * The IntDef lets lint limit displayAsStyle arguments to these four values.
     */
    @IntDef({ArrowStyle.STYLE_TOP_CENTER,
            ArrowStyle.STYLE_TOP_RIGHT,
            ArrowStyle.STYLE_BOTTOM_CENTER,
            ArrowStyle.STYLE_BOTTOM_RIGHT})
    public @interface ArrowStyle {
        /**
         * 箭头在上方,偏左
         */
        int STYLE_TOP_CENTER = 0;
        /**
         * 箭头在上方，偏右
         */
        int STYLE_TOP_RIGHT = 1;
        /**
         * 箭头在下方，偏左
         */
        int STYLE_BOTTOM_CENTER = 2;
        /**
         * 箭头在下方，偏右
         */
        int STYLE_BOTTOM_RIGHT = 3;
    }

    /**
     * Menu content type, separate from the arrow style that displayAsStyle takes. It is read only
     * in the constructor, so changing it later has no effect.
     */
    public int style;//弹窗内容类型
    //禁言，成为圈友，提为管理员，解除禁言，取消限制加入等。

    public OnDisLikeClickListener disLikeClickListener;//点击事件

    public View dropfriend_lin;
    public TextView dropfriend_tv;

    public View vDisLikeView;

    public ImageView topArrowRight;//三角右
    public ImageView bottomArrowRight;
    public ImageView bottomArrowCenter;
    public ImageView topArrowCenter;
    public LinearLayout topArrowLayout;
    public LinearLayout bottomArrowLayout;
    public boolean adMode;


    public TextView tNeverremove;
    public TextView tSelectsmallmain;
    public TextView tSelectbanned;
    public View vDisLikeRemoveView;
    public TextView tRemove_banned;
    public TextView tAllowed_join;
    public LinearLayout mafanjiu;


    /**
     * style is unboxed, so a null Integer throws NullPointerException. A value outside 1 to 7
     * matches no branch and leaves every view as the layout defines it.
     */
    public ZoneDisLikePopWindow(Context activity, Integer style) {//参数决定弹窗内容
        super(activity, null, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        this.style = style;


        // Styles 1 and 2 show only the join-restriction group: 1 offers remove_banned and 2 offers
        // allowed_join instead.
        if (this.style == 1) {
            vDisLikeView.setVisibility(View.GONE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.VISIBLE);
            tAllowed_join.setVisibility(View.GONE);
            tRemove_banned.setVisibility(View.VISIBLE);

        } else if (this.style == 2) {
            vDisLikeView.setVisibility(View.GONE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.VISIBLE);
            tAllowed_join.setVisibility(View.VISIBLE);
            tRemove_banned.setVisibility(View.GONE);

        }else if (this.style == 3) {
            // Style 3 shows only the dropfriend group and also hides the small-main and banned
            // buttons.
            vDisLikeView.setVisibility(View.GONE);
            dropfriend_lin.setVisibility(View.VISIBLE);
            vDisLikeRemoveView.setVisibility(View.GONE);
            tSelectsmallmain.setVisibility(View.GONE);
            tSelectbanned.setVisibility(View.GONE);

        } else if (this.style == 4) {//管理（有禁言按钮）
            // Styles 4 to 7 show the management group with the remove button. Styles 4 and 6 also
            // offer promotion while 5 and 7 hide it. The ban button reads as a ban for 4 and 5 and
            // as lifting the ban for 6 and 7.
            vDisLikeView.setVisibility(View.VISIBLE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.GONE);
            tNeverremove.setVisibility(View.VISIBLE);
            tSelectsmallmain.setVisibility(View.VISIBLE);
            tSelectbanned.setVisibility(View.VISIBLE);
            // Only the label differs between the ban and lift-ban styles. The button calls
            // disJinYanFriends in both cases, so the listener must work out from the member's
            // state which action is meant.
            tSelectbanned.setText("禁言该圈友");

        } else if (this.style == 5) {//管理者，禁言（没有成为圈友）
            vDisLikeView.setVisibility(View.VISIBLE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.GONE);
            tNeverremove.setVisibility(View.VISIBLE);
            tSelectsmallmain.setVisibility(View.GONE);
            tSelectbanned.setVisibility(View.VISIBLE);
            tSelectbanned.setText("禁言该圈友");

        } else if (this.style == 6) {//管理者，已经禁言状态
            vDisLikeView.setVisibility(View.VISIBLE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.GONE);
            tNeverremove.setVisibility(View.VISIBLE);
            tSelectsmallmain.setVisibility(View.VISIBLE);
            tSelectbanned.setVisibility(View.VISIBLE);
            tSelectbanned.setText("解除禁言");
        } else if (this.style == 7) {//管理者，已经禁言状态
            vDisLikeView.setVisibility(View.VISIBLE);
            dropfriend_lin.setVisibility(View.GONE);
            vDisLikeRemoveView.setVisibility(View.GONE);
            tNeverremove.setVisibility(View.VISIBLE);
            tSelectsmallmain.setVisibility(View.GONE);
            tSelectbanned.setVisibility(View.VISIBLE);
            tSelectbanned.setText("解除禁言");
        }
    }

    /**
     * initView and initData are empty; views are found in bindView and click handlers are set in
     * initListener.
     */
    @Override
    public void initView() {

    }

    @Override
    public void bindView() {
        super.bindView();
        topArrowRight = (ImageView) contentView.findViewById(R.id.iv_arrow_top_right);
        bottomArrowRight = (ImageView) contentView.findViewById(R.id.iv_arrow_bottom_right);
        bottomArrowCenter = (ImageView) contentView.findViewById(R.id.iv_arrow_bottom_center);
        topArrowCenter = (ImageView) contentView.findViewById(R.id.iv_arrow_top_center);
        topArrowLayout = (LinearLayout) contentView.findViewById(R.id.ll_top_arrow);
        bottomArrowLayout = (LinearLayout) contentView.findViewById(R.id.ll_bottom_arrow);
        vDisLikeView = contentView.findViewById(R.id.select);//管理（有禁言按钮）
        tNeverremove = (TextView) contentView.findViewById(R.id.select_remove);//从圈子中移除
        tSelectsmallmain = (TextView) contentView.findViewById(R.id.select_small_main);//升为小主
        tSelectbanned = (TextView) contentView.findViewById(R.id.select_banned);//禁言

        vDisLikeRemoveView = contentView.findViewById(R.id.removejin_lin);//取消限制加入
        tRemove_banned = (TextView) contentView.findViewById(R.id.remove_banned);
        tAllowed_join = (TextView) contentView.findViewById(R.id.allowed_join);

        dropfriend_lin = contentView.findViewById(R.id.dropfriend_lin);//取消成为农庄成员
        dropfriend_tv = (TextView) contentView.findViewById(R.id.dropfriend_tv);
        mafanjiu = (LinearLayout) contentView.findViewById(R.id.mafanjiu);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_zonepop;
    }

    /**
     * Stored in a field that is read at click time, so it can be set or replaced after
     * initListener has run.
     */
    public void setOnDisLikeClickListener(OnDisLikeClickListener clickListener) {
        this.disLikeClickListener = clickListener;

    }

    /**
     * This style parameter is the arrow position and hides the content-type field of the same
     * name. Each case hides the other arrow row and the other arrow within the chosen row. Top
     * styles give mafanjiu the sxialachuang background and bottom styles give it xialachuang. An
     * unknown value changes nothing.
     */
    public void displayAsStyle(@ArrowStyle int style) {
        switch (style) {
            case ArrowStyle.STYLE_TOP_RIGHT:
                bottomArrowLayout.setVisibility(View.GONE);
                topArrowLayout.setVisibility(View.VISIBLE);
                topArrowCenter.setVisibility(View.GONE);
                topArrowRight.setVisibility(View.VISIBLE);
                mafanjiu.setBackgroundResource(R.drawable.sxialachuang);


                break;
            case ArrowStyle.STYLE_TOP_CENTER:
                bottomArrowLayout.setVisibility(View.GONE);
                topArrowLayout.setVisibility(View.VISIBLE);
                topArrowRight.setVisibility(View.GONE);
                topArrowCenter.setVisibility(View.VISIBLE);
                mafanjiu.setBackgroundResource(R.drawable.sxialachuang);
                break;
            case ArrowStyle.STYLE_BOTTOM_CENTER:
                topArrowLayout.setVisibility(View.GONE);
                bottomArrowLayout.setVisibility(View.VISIBLE);
                bottomArrowCenter.setVisibility(View.VISIBLE);
                bottomArrowRight.setVisibility(View.GONE);
                mafanjiu.setBackgroundResource(R.drawable.xialachuang);
                break;
            case ArrowStyle.STYLE_BOTTOM_RIGHT:
                topArrowLayout.setVisibility(View.GONE);
                bottomArrowLayout.setVisibility(View.VISIBLE);
                bottomArrowCenter.setVisibility(View.GONE);
                bottomArrowRight.setVisibility(View.VISIBLE);
                mafanjiu.setBackgroundResource(R.drawable.xialachuang);
                break;
            default:
                break;
        }

    }

    /**
     * Every handler dismisses before it notifies, so the popup closes even when no listener is
     * set, and the listener runs after the window is gone.
     */
    @Override
    public void initListener() {
        tNeverremove.setOnClickListener(new View.OnClickListener() {
            //从圈子中移除
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.disForeverRemove();
                }

            }
        });
        tSelectsmallmain.setOnClickListener(new View.OnClickListener() {//升为小主
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.inviteAsManager();
                }
            }
        });
        tSelectbanned.setOnClickListener(new View.OnClickListener() {//禁言
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.disJinYanFriends();


                }
            }
        });
        dropfriend_tv.setOnClickListener(new View.OnClickListener() {
            //取消成为圈友
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.asNormalMember();
                }

            }
        });

        tRemove_banned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.disRemoveJin();
                }
            }
        });
        tAllowed_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (disLikeClickListener != null) {
                    disLikeClickListener.disAllowjoin();
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Each method is called by exactly one button: disForeverRemove by the remove button,
     * disJinYanFriends by the ban button, disRemoveJin by remove_banned, disAllowjoin by
     * allowed_join, asNormalMember by dropfriend_tv, and inviteAsManager by the promote button.
     */
    public interface OnDisLikeClickListener {
        /**
         * 从圈子移除
         */
        void disForeverRemove();

        /**
         * 禁言圈友
         */
        void disJinYanFriends();

        /**
         * 取消限制加入
         */
        void disRemoveJin();

        /**
         * 允许加入
         */
        void disAllowjoin();

        /**
         * 取消成为小主
         */
        void asNormalMember();

        /**
         * 升为小主
         */
        void inviteAsManager();
    }

}
