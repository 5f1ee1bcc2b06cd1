package com.ralrarix.motorfans.cars;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import java.util.List;

/**
 * A page of the photos screen that shows one category's images; MotorPhotosActivity hands each
 * page its images again when the colour filter changes.
 */
public interface IPhotoChild {

    void onColorChanged(List<BigImageVO2Impl> photos);
}
