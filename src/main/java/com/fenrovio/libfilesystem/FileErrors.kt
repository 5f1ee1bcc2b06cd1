package com.fenrovio.libfilesystem

/** No shared storage to write to. */
const val ERROR_NO_SDCARD = -2001

/** The file (or media entry) could not be made. */
const val ERROR_CREATE_FAILED = -2002

/** Reading or writing failed part way. */
const val ERROR_IO_EXCEPTION = -2003
