/*
 * Callbacks a container receives when scroll locking changes or a page scrolls.
 */
package com.ralrarix.motorfans.modules.detail.video.container;

public interface SmallVideoContainerListener {

  void handleChangeCanScrollStateEvent(boolean canNotScroll);

  void handlePageScrolledEvent(float positionOffset);

}
