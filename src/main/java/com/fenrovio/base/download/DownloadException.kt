/*
 * An Exception that carries an integer code with its message or cause. The companion lists this
 * package's negative codes.
 */
package com.fenrovio.base.download

class DownloadException : Exception {
    companion object {
        const val ERROR_NET_FAILURE: Int = -1000
        const val ERROR_INVALID_URL: Int = -1001
        const val ERROR_EMPTY_BODY: Int = -1002
    }
    private var code: Int

    constructor(code: Int, throwable: Throwable) : super(throwable) {
        this.code = code
    }

    constructor(code: Int, message: String) : super(message) {
        this.code = code
    }

    constructor(code:Int, message: String, cause: Throwable) : super(message, cause) {
        this.code = code
    }

    /**
     * The fixed fallback text is used only when no message exists.
     */
    override fun getLocalizedMessage(): String {
        return super.getLocalizedMessage() ?: "抱歉，操作异常！"
    }
}
