/*
 * Maps the one layout panel_action_bar to its binding class for the data binding runtime. A layout
 * resource id is turned into a local constant, the root view's tag is checked against the expected
 * tag string, and a PanelActionBarBindingImpl is built. The reverse tag-to-layout lookup and the
 * BR-id-to-name lookup sit in two static nested tables. collectDependencies adds the base adapters
 * mapper so bindings from that library are resolved as well.
 */
package com.aliyun.svideo.editor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PANELACTIONBAR = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, so any layout other than panel_action_bar yields
   * 0, which the > 0 checks below treat as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_action_bar, LAYOUT_PANELACTIONBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PANELACTIONBAR: {
          // The tag must match exactly; a view whose tag names another layout variant throws here
          // instead of getting the wrong binding.
          if ("layout/panel_action_bar_0".equals(tag)) {
            return new PanelActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_action_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of INTERNAL_LAYOUT_ID_LOOKUP: an unknown tag gives 0, the same not-found value the
    // getDataBinder methods use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(124, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/panel_action_bar_0", R.layout.panel_action_bar);
    }

    private InnerLayoutIdLookup() {}
  }
}
