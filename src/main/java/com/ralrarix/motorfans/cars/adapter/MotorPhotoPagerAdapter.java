package com.ralrarix.motorfans.cars.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.cars.MotorPhotoFragment;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the motor photo page (MotorPhotosActivity): one MotorPhotoFragment grid per image
 * category, titled by the category name. resetDataList only replaces the categories kept here;
 * the page pushes new images into the live fragments itself (IPhotoChild.onColorChanged).
 */
public class MotorPhotoPagerAdapter extends BaseFragmentPagerAdapter {

    private final List<ImageList> dataList = new ArrayList<>();

    public MotorPhotoPagerAdapter(FragmentManager fm, @Nullable List<ImageList> dataList) {
        super(fm);
        if (dataList != null) this.dataList.addAll(dataList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        List<BigImageVO2Impl> images = dataList.get(position).getImgList();
        return MotorPhotoFragment.newInstance(images == null ? new ArrayList<>() : new ArrayList<>(images));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        String name = position >= 0 && position < dataList.size() ? dataList.get(position).getName() : null;
        return name == null ? "" : name;
    }

    public void resetDataList(@Nullable List<ImageList> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
    }

    public List<ImageList> getDataList() {
        return dataList;
    }
}
