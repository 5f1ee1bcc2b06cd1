/*
 * Callback that an item showing driving-information images uses to report a tap, passing the view,
 * its position and the whole image list.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh;

import android.content.Context;
import android.widget.ImageView;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface OrderCarDrivingInformationItemInteract {

    void onItemImageClick(@Nullable Context context,@Nullable ImageView imageView,int position,@Nullable List<ImageInfo> datas);
}
