/*
 * String constants for label types, with a StringDef annotation that lets lint limit annotated
 * values to these four.
 */
package com.ralrarix.motorfans.modules.label;

import androidx.annotation.StringDef;

public interface ILabelType {

    String LABEL_INOF = "114";//相关的话题

    @StringDef({LABEL_INOF,LABEL_VIDEO,LABEL_EVALUATION,LABEL_REFIT})
    public @interface LabelType {}

    String LABEL_VIDEO = "115";//相关的视频

    String LABEL_EVALUATION= "1811";//口碑评测

    String LABEL_REFIT= "8421";//改装案例

}
