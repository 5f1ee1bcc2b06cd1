package com.ralrarix.motorfans.modules.usedmotor.publish.view

/**
 * What the plate keyboard reports: a key's text, the delete key and closing.
 */
interface MotorKeyboardListener {
    fun onItemClick(char: String)

    fun onDelClick()

    fun onClose()
}
