package com.ralrarix.motorfans.cars.adapter;

import com.flyco.tablayout.adapter.DefaultTabAdapter;

/**
 * Tab views of the motor detail and motor photo pages. The pages use the tab layout's default tab
 * view (title text with the message dot), so this adds nothing to DefaultTabAdapter.
 */
public class CarTabViewAdapter extends DefaultTabAdapter {
}
