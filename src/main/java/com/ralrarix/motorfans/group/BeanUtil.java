/*
 * Converts one screen's data objects into another's: brand info into car brands, and an index
 * mini-video item into the moment object used by the video list. Each target is built fresh and
 * filled field by field, and null comes back when there is nothing to convert.
 */
package com.ralrarix.motorfans.group;

import android.text.TextUtils;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoSubVO2;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import java.util.ArrayList;
import java.util.List;

public class BeanUtil {

    /**
     * 数据转换
     * @param brandList
     * @return CarBrand 列表
     */
    public static ArrayList<CarBrand> copyBrandInfoList2CarBrandList(List<BrandInfo> brandList){
        // Null, not an empty list, is returned for a null or empty input, so callers must check
        // for null.
        if (Check.isListNullOrEmpty(brandList)) return null;

        ArrayList<CarBrand> track=new ArrayList<>();
        for (BrandInfo tem:brandList
        ) {
            // Only name, logo, aleph and id are carried over; every other CarBrand field keeps its
            // default.
            CarBrand target=new CarBrand();
            target.setBrandName(tem.brandName);
            target.setBrandLogo(tem.brandLogo);
            target.setAleph(tem.aleph);
            target.setBrandId(tem.brandId);
            track.add(target);
        }
        return track;
    }

    public static DyMiniMomentVoImpl revertIndexSubMiniVideo2DyMiniMomentVoImpl(IndexMiniVideoSubVO2 vo){
        AuthorEntity authorEntity=vo.getAuthor();
        String imgUrl=vo.getCover();
        List<ImageInfo> list = new ArrayList<>();
        // With an empty cover the image list stays empty, and img below receives that same empty
        // or null value.
        if (!TextUtils.isEmpty(imgUrl)){
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setImgUrl(imgUrl);
            imageInfo.setMediaCode(PicUploadType.DEFAULT.getCode());
            list.add(imageInfo);
        }

        VodInfoEntity vodInfo = vo.getVideoBeanInfo();
        // Without video info no moment is built, so null is returned even when a cover and an
        // author exist.
        if (vodInfo == null) return null;
        vodInfo.images = list;
        vodInfo.img = imgUrl;
        vodInfo.type = "6";
        List<VodInfoEntity> vodInfoList = new ArrayList<>();
        vodInfoList.add(vodInfo);

        // A missing author falls back to empty name and avatar, id 0 and gender "0"; the same
        // image list goes to both image and the video entity.
        return new DyMiniMomentVoImpl.Builder()
                .auther(authorEntity==null?"":authorEntity.auther)
                .autherid(authorEntity==null?0:authorEntity.autherid)
                .autherimg(authorEntity==null?"":authorEntity.autherimg)
                .content(vo.getContent())
                .gender(authorEntity==null?"0":String.valueOf(authorEntity.gender))
                .id(vo.getMomentId())
                .image(list)
                .vodInfo(vodInfoList)
                .type("moment_detail")
                .build();
    }

}
