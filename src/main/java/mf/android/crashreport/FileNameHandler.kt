/*
 * Builds and parses the underscore-separated crash file name.
 */
package mf.android.crashreport

internal object FileNameHandler {
    private const val SEPARATOR = "_"
    fun createFileName(): String {
        val loadTime = (System.currentTimeMillis() - MotorBaseCrashHandler.getInstance().createTime) / 1000
        // Gives version_nowMillis_secondsSinceHandlerCreated_1, e.g. "1.2_<millis>_5_1"; a version
        // containing "_" would shift every field when decoded.
        return Config.version + SEPARATOR +
                "${System.currentTimeMillis()}" + SEPARATOR +
                "${loadTime}" + SEPARATOR +
                "${1}"
    }

    fun decodeFileName(fileName: String): FileNameBean {
        val split = fileName.split(SEPARATOR)
        // Missing or blank parts default to a placeholder version, the current time, "0" and "1".
        return FileNameBean(
            split.getOrNull(0)?.takeIf { it.isNotBlank() }
                ?: "未知版本",
            split.getOrNull(1)?.takeIf { it.isNotBlank() }
                ?: "${System.currentTimeMillis()}",
            split.getOrNull(2)?.takeIf { it.isNotBlank() }
                ?: "0",
            split.getOrNull(3)?.takeIf { it.isNotBlank() }
                ?: "1"
        )
    }
}
