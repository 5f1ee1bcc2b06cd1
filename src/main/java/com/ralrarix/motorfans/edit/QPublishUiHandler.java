package com.ralrarix.motorfans.edit;

import com.ralrarix.motorfans.edit.po.PublishParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A step of the quick-publish screen's UI set-up that needs the publish parameters and whether
 * @-mentions are on (e.g. QuickPublishActivity.atSetupHandler).
 */
public interface QPublishUiHandler extends Function2<PublishParams, Boolean, Unit> {
}
