/*
 * Stand-in for DialogFragment.dismissNow(), which androidx.fragment has from 1.5 on. This build
 * stays on fragment 1.3.6: 1.5 needs androidx.core 1.8, whose resources name android:lStar, an
 * attribute that the framework-res.apk aapt links against here does not hold. Dismisses the
 * dialog and runs the removal at once instead of on the next frame, as dismissNow does.
 */
@file:JvmName("DialogFragmentDismissNow")

package androidx.fragment.app

fun DialogFragment.dismissNow() {
    dismiss()
    if (isAdded) parentFragmentManager.executePendingTransactions()
}
