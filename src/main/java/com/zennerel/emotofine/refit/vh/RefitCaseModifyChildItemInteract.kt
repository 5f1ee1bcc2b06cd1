/*
 * Declares a member-less interface for child item interaction.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCaseModifyChildItemInteract
