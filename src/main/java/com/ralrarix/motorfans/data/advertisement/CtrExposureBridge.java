package com.ralrarix.motorfans.data.advertisement;

import java.util.List;

/**
 * Turns the list positions that became visible into the exposure events to send (null or empty:
 * nothing to send).
 */
public interface CtrExposureBridge {
    List<IBaseCtrEvent> getExposureData(AdActionPresenter actionPresenter, List<Integer> posList);
}
