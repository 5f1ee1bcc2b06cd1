/*
 * View contract for address selection, which is asked to dismiss its dialog with the chosen
 * address.
 */
package com.ralrarix.motorfans.modules.mine.address;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface IAddressSelectView extends ICommonView {

    void dismissDialog(@NotNull AddressContentVO2 address);

}
