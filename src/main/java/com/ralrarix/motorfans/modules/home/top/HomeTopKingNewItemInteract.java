/*
 * Empty callback interface with no methods; implementing it requires nothing.
 */
package com.ralrarix.motorfans.modules.home.top;

public interface HomeTopKingNewItemInteract {
}
