/*
 * Maps this module's four sticker layouts to their binding classes. A layout resource id is first
 * turned into a small local index, then the root view's tag is checked against the one string
 * expected for that layout before the matching binding is built. getLayoutId runs the same mapping
 * backwards, from tag string to resource id, and convertBrIdToString turns variable ids into
 * names. collectDependencies hands over two more mappers for layouts this class does not know. All
 * lookup tables are static, filled once in static initializers and only read afterwards.
 */
package com.aliyun.svideo.editor.sticker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.databinding.StickerEditBorderControllerBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEditPanelBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEditPanelResourceItemBindingImpl;
import com.aliyun.svideo.editor.sticker.databinding.StickerEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_STICKEREDITBORDERCONTROLLER = 1;

  private static final int LAYOUT_STICKEREDITPANEL = 2;

  private static final int LAYOUT_STICKEREDITPANELRESOURCEITEM = 3;

  private static final int LAYOUT_STICKERENTRYPANEL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_border_controller, LAYOUT_STICKEREDITBORDERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_panel, LAYOUT_STICKEREDITPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_edit_panel_resource_item, LAYOUT_STICKEREDITPANELRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_entry_panel, LAYOUT_STICKERENTRYPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.sticker_edit_panel yields 2, while a layout unknown to this table
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is what confirms the view was inflated from the expected layout, so a
      // missing tag fails at once instead of building a binding over unchecked views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STICKEREDITBORDERCONTROLLER: {
          // Only the exact variant-0 tag string is accepted. Any other tag raises
          // IllegalArgumentException rather than binding views the layout does not match.
          if("layout/sticker_edit_border_controller_0".equals(tag)) {
            return new StickerEditBorderControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_border_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEREDITPANEL: {
          if("layout/sticker_edit_panel_0".equals(tag)) {
            return new StickerEditPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEREDITPANELRESOURCEITEM: {
          if("layout/sticker_edit_panel_resource_item_0".equals(tag)) {
            return new StickerEditPanelResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_edit_panel_resource_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERENTRYPANEL: {
          if("layout/sticker_entry_panel_0".equals(tag)) {
            return new StickerEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_entry_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even when it passes, every path ends in return
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for
    // unknown layouts.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/sticker_entry_panel_0" maps to R.layout.sticker_entry_panel. The
    // Integer is unboxed only after the null check, so an unknown tag cannot throw here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup, which means anything other than 0 and 124, come back as null
    // from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call. It holds the base adapters mapper and the common editor
    // package's mapper, so bindings for their layouts and variables can be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable id 0 to "_all" and 124 to "viewModel", the only variable the sticker bindings
   * here accept in setVariable.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(124, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings that getDataBinder checks. Both
   * tables and INTERNAL_LAYOUT_ID_LOOKUP must stay in step when a layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/sticker_edit_border_controller_0", com.aliyun.svideo.editor.sticker.R.layout.sticker_edit_border_controller);
      sKeys.put("layout/sticker_edit_panel_0", com.aliyun.svideo.editor.sticker.R.layout.sticker_edit_panel);
      sKeys.put("layout/sticker_edit_panel_resource_item_0", com.aliyun.svideo.editor.sticker.R.layout.sticker_edit_panel_resource_item);
      sKeys.put("layout/sticker_entry_panel_0", com.aliyun.svideo.editor.sticker.R.layout.sticker_entry_panel);
    }

    private InnerLayoutIdLookup() {}
  }
}
