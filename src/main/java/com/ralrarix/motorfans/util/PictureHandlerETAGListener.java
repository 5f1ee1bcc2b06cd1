/*
 * Adds a success callback that receives the uploaded names together with a string-to-string map.
 */
package com.ralrarix.motorfans.util;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 等待图片上传结果
 */

public interface PictureHandlerETAGListener extends PictureHandlerListener {

    void uploadSuccess(@NotNull ArrayList<String> successNameList,@NotNull HashMap<String, String> map);

}
