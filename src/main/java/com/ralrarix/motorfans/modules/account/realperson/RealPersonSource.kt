package com.ralrarix.motorfans.modules.account.realperson

/**
 * The tag under which a real-person check is tracked: the code of the place that started it
 * ("0" by default).
 */
fun String.getRealPersonSourceString(): String = ifEmpty { "0" }

@JvmName("realPersonSourceStringOf")
fun getRealPersonSourceString(source: String): String = source.getRealPersonSourceString()
