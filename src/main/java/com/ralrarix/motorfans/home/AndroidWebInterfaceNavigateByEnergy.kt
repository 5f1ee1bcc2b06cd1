/*
 * Hands off entirely to startRealNameVerify, with no checks.
 */
package com.ralrarix.motorfans.home

internal fun AndroidWebInterface.navigateByEnergy() {
    startRealNameVerify()
}
