/*
 * Opens the rich publish page for a refit once the login and mobile-number checks pass. The
 * companion helpers examine and merge ContentBean lists keyed on the type codes "13" and "2".
 */
package com.zennerel.emotofine.refit

import android.app.Activity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

class PublishRefitManager {
     fun publishRefit(activity: Activity,refitId: String,refitType: String) {
        // The checks run in chain order, and the publish page opens only when all of them pass,
        // with type "refit_new" and the given id and type.
        CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true))
            .next(
                MissingMobileCheckJob(
                    MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity)
            ).onAllCheckLegal {
                val params = PublishParams()
                params.refitId = refitId
                params.refitType = refitType
                params.type = "refit_new"
                RichPublishActivity.newInstance(activity, params)
            }.start()

    }

    companion object {
        fun isEmptyContentRefit(content: List<ContentBean>?): Boolean {
            // Only the first item is checked. A null or empty list gives true, a first item of
            // type "13" or "2" gives true, and a first item of type "1" gives false.
            return content?.firstOrNull()?.let { it.type == "13" || it.type == "2" } ?: true
        }

        fun setContentRefitData(
            contentBeanList: MutableList<ContentBean>,
            content: List<ContentBean>?
        ) {
            // A null source leaves the target list unchanged.
            if (content == null) return
            val contentMy = content.filter {
                it.type == "13"
            }
            if (contentMy.isNotEmpty()) {
                val myContent = content.firstOrNull { it.type == "13" }
                // An empty target gets the first type "13" item appended. Otherwise only an
                // existing type "13" entry is replaced in place, so for a target [type "5"] and a
                // source [type "13"] nothing changes.
                if (contentBeanList.isEmpty()) {
                    myContent?.let {
                        contentBeanList.add(it)
                    }
                } else {
                    val myIndex = contentBeanList.indexOfFirst { it.type == "13" }
                    myContent?.let {
                        if (myIndex != -1) {
                            contentBeanList[myIndex] = it
                        }
                    }


                }
            }
        }
    }
}
