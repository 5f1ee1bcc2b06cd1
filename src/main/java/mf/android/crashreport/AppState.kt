package mf.android.crashreport

/**
 * The app's state when a crash file was written: the last part of the file name (FileNameHandler
 * writes "1"), reported as frontStatus.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppState
