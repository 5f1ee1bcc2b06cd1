/*
 * Bridge through which a tapped circle tag hands its GroupEntity to the code that handles the
 * selection.
 */
package com.ralrarix.motorfans.modules.zone.index;

import com.ralrarix.motorfans.group.vo.GroupEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 动态首页 圈子标签点击桥接类
 *
 */
public interface ISelectCircleBridge {
    void selected(@NotNull GroupEntity groupEntity);
}
