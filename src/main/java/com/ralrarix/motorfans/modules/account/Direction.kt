package com.ralrarix.motorfans.modules.account

import androidx.annotation.IntDef

/**
 * The way a [SignInPipe] moves between its states: [SignInPipe.back], [SignInPipe.stay] or
 * [SignInPipe.forward].
 */
@IntDef(SignInPipe.back, SignInPipe.stay, SignInPipe.forward)
@Retention(AnnotationRetention.SOURCE)
annotation class Direction
