/*
 * Top-level string constant, exposed by @JvmField to Java as a static field.
 */
package com.ralrarix.motorfans.util.storage

@JvmField
val REFIT_TYPE: String = "halo_refit"
