/*
 * Holds the converted parts of an article detail page and flattens them into the ordered list of
 * rows the recycler view renders. getDetailsSection walks the optional parts in a fixed order and
 * adds only those present, so each row's position depends on which earlier parts exist. The static
 * index helpers derive row positions from the same presence checks. The advert row's position is
 * kept in a static field shared by every instance; it is reset at the start of each build, so
 * getAdvertVhIndex reflects only the latest getDetailsSection call. On the moment detail page,
 * image items are taken out of the text flow and shown together as one image row.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.entity.BannerListEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCVotingPortalVO;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.vh.LicenseVO2;
import com.ralrarix.motorfans.modules.detail.widget.CautionTipVO2;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkSetVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 文章详情转换之后的vo，渲染成UI
 */
public class ArticleDetailVO2 implements Serializable {
    private static final long serialVersionUID = 1L;
    public AuthorBarVoImpl authorBarVo;
    public CoverVoImpl coverVo;
    public TitleVoImpl titleVo;
    public Detail2UGCMerchantInfoVO.Impl ugcMerchantInfoVO;

    // 投票
    @Nullable
    public EssayVoteVO2.Impl voteVO;

    @Nullable
    public LicenseVO2 licenseVO2;

    public QuestionEditVO2.Impl editVO2;
    public LocationVoImpl locationVo;
    public MoreBtnVO2.Impl moreBtnVO2;
    public BannerListEntity advertVo;
    public List<DataSet.Data> contentVo;
    public ComplaintStatusVO2 complaintStatusVO2;
    public ComplaintBusinessReplyVO2 complaintBusinessReplyVO2;
    public ComplaintScheduleVO2 complaintScheduleVO2;
    public ComplaintAlsoVO2 complaintAlsoVO2;
    public ZoneOrTagsOrTopicsVoImpl zoneOrTopicsVo;

    public ReprintContentVO2.ArticleDetailBeanWrapperImpl reprintContentVO2;

    @Nullable
    public EssayMallCardPagerVO2 cardPagerVO2;

    public EssayMotorCardPagerVO2 motorCardPagerVO2;

    public Detail2UGCVotingPortalVO.Impl ugcVotingPortalVO;

    @Nullable
    public CautionTipVO2.Impl cautionVo;

    public ArticleDetailVO2() {
    }

    public LinkSetVO2 bannerVo;

    /**
     * 是否为运营文章
     */
    public boolean isOriginal;

    /**
     * Static, so it is shared across all detail pages; -1 means the last build added no advert
     * row.
     */
    private static int advertVhIndex = -1;

    public static void resetVhIndex() {
        advertVhIndex = -1;
    }

    /**
     * 作者栏上方的VH数量
     */
    public static int getAuthorVhIndex(@NonNull ArticleDetailVO2 vo2) {
        // Counts the rows placed before the author bar, cover first and then title; for example, a
        // cover with no title gives 1.
        int number = 0;
        if (null != vo2.coverVo) number++;
        if (null != vo2.titleVo) number++;
        return number;
    }

    public static int getTitleVhIndex(@NonNull ArticleDetailVO2 vo2) {
        // The title comes right after the cover, so its position is 1 when a cover exists and 0
        // otherwise.
        return (null != vo2.coverVo ? 1 : 0);
    }

    public static int getAdvertVhIndex() {
        return advertVhIndex;
    }

    /**
     * A complaint article is recognised only by having a schedule part.
     */
    public boolean isComplaint() {
        return null != complaintScheduleVO2;
    }

    public static List<DataSet.Data> getDetailsSection(
            @NonNull ArticleDetailVO2 articleDetailVo2, String fromPage, ArticleDetailBean bean) {
        // Cleared first so that a page without an advert does not report a position left over from
        // an earlier build.
        resetVhIndex();

        List<DataSet.Data> mData = new ArrayList<>();
        if (null != articleDetailVo2.coverVo) {
            mData.add(articleDetailVo2.coverVo);
        }
        // A PGC article gets no title row; its author bar is marked with property type "1"
        // instead. authorBarVo is dereferenced here without a check, so a PGC article must have an
        // author bar.
        if (bean.isPgc()) {
            articleDetailVo2.authorBarVo.propertyType = "1";
        } else {
            if (null != articleDetailVo2.titleVo) {
                mData.add(articleDetailVo2.titleVo);
            }
        }


        if (null != articleDetailVo2.authorBarVo) {
            mData.add(articleDetailVo2.authorBarVo);
        }

        /* 只有口碑详情页会显示【口碑,车型,评分】模块 */
        if ("moment_detail".equals(fromPage)
                && null != bean.motorUserScoreCarVO) {
            mData.add(new DetailKouBeiHeaderVO2.Impl(bean.motorUserScoreCarVO));
        }

        if (null != articleDetailVo2.complaintStatusVO2) {
            mData.add(articleDetailVo2.complaintStatusVO2);
        }
        if (null != articleDetailVo2.contentVo) {
            //口碑详情（上传图片）的实现方式
            if (!"moment_detail".equals(fromPage)) {
                mData.addAll(articleDetailVo2.contentVo);
            } else {
                // Works on a copy, so removing image items leaves contentVo itself intact for
                // later rebuilds.
                List<DataSet.Data> momentContentVo = new ArrayList<>(articleDetailVo2.contentVo);
                List<ImageInfo> imgInfo = new ArrayList<>();
                for (final Iterator<DataSet.Data> itr = momentContentVo.iterator(); itr.hasNext(); ) {
                    ContentBean contentBean = null;
                    Object object = itr.next();
                    if (object instanceof ContentBean) {
                        contentBean = (ContentBean) object;
                    }
                    if (contentBean != null) {
                        // Type "3" items are collected as images and removed from the copy. For
                        // example, [text, image, text] leaves two text rows and one collected
                        // image.
                        if ("3".equals(contentBean.type)) {
                            //对于老口碑，当发现一个Item的imageInfo没有值时，去使用img属性。
                            if (contentBean.imageInfo == null && !TextUtils.isEmpty(contentBean.img)) {
                                // Entries that carry only an img URL get an ImageInfo built from
                                // it, with the default media code.
                                ImageInfo simulation = new ImageInfo();
                                simulation.setImgUrl(contentBean.img);
                                simulation.setMediaCode(PicUploadType.DEFAULT.getCode());
                                imgInfo.add(simulation);
                            } else if (contentBean.imageInfo != null) {
                                imgInfo.addAll(contentBean.imageInfo);
                            }

                            itr.remove();//删除
                        }
                    }
                }
                // Logs the size of the original list, not the filtered copy.
                L.d("list size =" + articleDetailVo2.contentVo.size());
                mData.addAll(momentContentVo);

                //口碑的图片单独显示
                if (imgInfo.size() > 0) {
                    mData.add(new FeedMomentImageVO2.ArticleDetailWrapperImpl(bean, articleDetailVo2));

                }
            }
        }

        // Adds the follow-comment block only when the score car data carries follow information.
        if (bean.motorUserScoreCarVO != null && bean.motorUserScoreCarVO.getCarScoreFollowVO() != null) {
            mData.add(new FollowCommentChunkVO2.Impl2(bean));
        }

        if (null != articleDetailVo2.reprintContentVO2) {
            mData.add(articleDetailVo2.reprintContentVO2);
        }
        if (null != articleDetailVo2.complaintBusinessReplyVO2) {
            mData.add(articleDetailVo2.complaintBusinessReplyVO2);
        }
        if (null != articleDetailVo2.complaintAlsoVO2) {
            mData.add(articleDetailVo2.complaintAlsoVO2);
        }
        if (null != articleDetailVo2.complaintScheduleVO2) {
            mData.add(articleDetailVo2.complaintScheduleVO2);
        }

        if (null != articleDetailVo2.voteVO) {
            mData.add(articleDetailVo2.voteVO);
        }

        // 增加“超能车界秀”和“话题”
        if (!Check.nullOrEmpty(articleDetailVo2.zoneOrTopicsVo.getData()) || articleDetailVo2.zoneOrTopicsVo.zoneVO2 != null) {
            mData.add(articleDetailVo2.zoneOrTopicsVo);
        }
        if (null != articleDetailVo2.locationVo) {
            mData.add(articleDetailVo2.locationVo);
        }

        if (null != articleDetailVo2.licenseVO2) {
            mData.add(articleDetailVo2.licenseVO2);
        }
        if (null != articleDetailVo2.cautionVo) {
            mData.add(articleDetailVo2.cautionVo);
        }

        if (null != articleDetailVo2.bannerVo && !Check.isListNullOrEmpty(articleDetailVo2.bannerVo.linkList)) {
            mData.add(articleDetailVo2.bannerVo);
        }

        //标签和投票之外的车辆信息卡片
        if (null != articleDetailVo2.motorCardPagerVO2 && !articleDetailVo2.motorCardPagerVO2.getContentList().isEmpty()) {
            // Each motor card entry becomes a row of its own instead of one pager row.
            for (int i = 0; i < articleDetailVo2.motorCardPagerVO2.getContentList().size(); i++) {
                ContentBean contentBean = articleDetailVo2.motorCardPagerVO2.getContentList().get(i);
                EssayMotorCardVO2.Impl cardVO2 = new EssayMotorCardVO2.Impl(contentBean, false);
                mData.add(cardVO2);

            }
        }

        //商品卡片
        if (null != articleDetailVo2.cardPagerVO2) {
            // Two or more goods use the pager row, and exactly one uses a single card. Because of
            // get(0), the mall list must not be empty when cardPagerVO2 is set.
            if (articleDetailVo2.cardPagerVO2.getMallList().size() > 1)//有两个或两个以上的商品时，使用一般策略
                mData.add(articleDetailVo2.cardPagerVO2);
            else {
                EssayMallCardVO2.Impl cardVO2 = new EssayMallCardVO2.Impl(articleDetailVo2.cardPagerVO2.getMallList().get(0), true);
                mData.add(cardVO2);
            }
        }

        //车辆投票卡片
        if (null != articleDetailVo2.ugcVotingPortalVO) {
            mData.add(articleDetailVo2.ugcVotingPortalVO);
        }

        //自定义车商名称，数字电话展示
        if (null != articleDetailVo2.ugcMerchantInfoVO) {
            mData.add(articleDetailVo2.ugcMerchantInfoVO);
        }

        if (null != articleDetailVo2.editVO2) {
            mData.add(articleDetailVo2.editVO2);
        }
        if (null != articleDetailVo2.moreBtnVO2) {
            mData.add(articleDetailVo2.moreBtnVO2);
        }
        if (null != articleDetailVo2.advertVo && !Check.isListNullOrEmpty(articleDetailVo2.advertVo.banners)) {
            // Taken before the add, so it equals the advert row's own position; for example, 12
            // earlier rows give index 12.
            advertVhIndex = mData.size();
            mData.add(articleDetailVo2.advertVo);
        }

        return mData;
    }
}
