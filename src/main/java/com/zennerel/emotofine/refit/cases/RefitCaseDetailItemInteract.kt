/*
 * Empty type passed as the detail row binding's itemInteract.
 */
package com.zennerel.emotofine.refit.cases

interface RefitCaseDetailItemInteract{
}
