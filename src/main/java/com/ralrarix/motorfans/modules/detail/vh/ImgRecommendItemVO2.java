package com.ralrarix.motorfans.modules.detail.vh;

import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A recommended picture set under an image preview (ImgRecommendItemVH2): its first image as the
 * cover and its title. Implemented by AllImagesDto, which the row passes on when tapped.
 */
public interface ImgRecommendItemVO2 extends DataSet.Data {

    AllImagesDto getAllImagesDto();

    /** The images; the row shows the first one, so the list must not be empty. */
    List<ImageInfo> getImages();

    /** The title text. */
    String getInfo();
}
