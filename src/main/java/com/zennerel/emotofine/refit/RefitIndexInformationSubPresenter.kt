/*
 * Presenter for the information tab. It holds the view through BasePresenter and adds no logic of
 * its own.
 */
package com.zennerel.emotofine.refit

import com.zenderen.android.mvp.BasePresenter

class RefitIndexInformationSubPresenter(view: RefitIndexInformationSubContract.View) : BasePresenter<RefitIndexInformationSubContract.View>(view) {


}
