/*
 * Fields of a crash file name as decoded by FileNameHandler, all kept as strings.
 */
package mf.android.crashreport

data class FileNameBean(
    val version: String,
    val timeStamp: String,
    val useTime: String,
    @AppState
    val appState: String
)
