package mf.android.crashreport

/**
 * The crash handlers' settings, filled by CrashConfig.save(): nothing is reported without a device
 * id, and the version starts each crash file's name.
 */
internal object Config {
    var deviceId: String = ""
    var version: String = ""
    var channel: String = ""
    var uid: String = "0"
    var stsUrl: String = ""
}
