package com.ralrarix.motorfans.modules.mall.self.detail

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * The "确定" of the postage tip: the tip is only read, so confirming does nothing more (as the
 * wallet page's single-button tips).
 */
internal class FreightConfirmListener : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
    }
}
