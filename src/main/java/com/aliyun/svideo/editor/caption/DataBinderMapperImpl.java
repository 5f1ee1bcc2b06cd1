/*
 * Resolves the caption package's twelve layouts to their binding classes. A static SparseIntArray
 * turns each layout resource id into a local number from 1 to 12. getDataBinder switches on that
 * number, requires the root view's tag to equal the matching "layout/<name>_0" string and
 * constructs that binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. To be bound and found by tag, a layout must appear in
 * INTERNAL_LAYOUT_ID_LOOKUP, in the switch and in InnerLayoutIdLookup, with the same tag string
 * each time.
 */
package com.aliyun.svideo.editor.caption;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.databinding.CaptionEditControllerBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelAnimationBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelBubbleBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelFlowerBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelResourceItemWithNameBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontColorItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEditPanelStyleFontStyleTemplateItemBindingImpl;
import com.aliyun.svideo.editor.caption.databinding.CaptionEntryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 12 matches the twelve layouts. SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout id this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  /**
   * These numbers are used only as switch labels. Each must be nonzero, unique, and match one put
   * in the static block and one case in getDataBinder.
   */
  private static final int LAYOUT_CAPTIONEDITCONTROLLER = 1;

  private static final int LAYOUT_CAPTIONEDITPANEL = 2;

  private static final int LAYOUT_CAPTIONEDITPANELANIMATION = 3;

  private static final int LAYOUT_CAPTIONEDITPANELBUBBLE = 4;

  private static final int LAYOUT_CAPTIONEDITPANELFLOWER = 5;

  private static final int LAYOUT_CAPTIONEDITPANELRESOURCEITEM = 6;

  private static final int LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME = 7;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLE = 8;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM = 9;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM = 10;

  private static final int LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM = 11;

  private static final int LAYOUT_CAPTIONENTRYPANEL = 12;

  static {
    // Keys are resource ids and values are local numbers. For example, caption_edit_controller's
    // id maps to 1 and selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_controller, LAYOUT_CAPTIONEDITCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel, LAYOUT_CAPTIONEDITPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_animation, LAYOUT_CAPTIONEDITPANELANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_bubble, LAYOUT_CAPTIONEDITPANELBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_flower, LAYOUT_CAPTIONEDITPANELFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item, LAYOUT_CAPTIONEDITPANELRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item_with_name, LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style, LAYOUT_CAPTIONEDITPANELSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_color_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_style_template_item, LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.caption.R.layout.caption_entry_panel, LAYOUT_CAPTIONENTRYPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the base adapters mapper and the common package mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. Any listed layout whose root has no tag
      // throws here, before its case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows the same rule. For example, caption_edit_panel_bubble gives local
        // number 4, and a root tagged "layout/caption_edit_panel_bubble_0" yields
        // CaptionEditPanelBubbleBindingImpl. Any other tag throws IllegalArgumentException with
        // the received value in the message.
        case  LAYOUT_CAPTIONEDITCONTROLLER: {
          if ("layout/caption_edit_controller_0".equals(tag)) {
            return new CaptionEditControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_controller is invalid. Received: " + tag);
        }
        // The match is exact, so a tag from another caption layout, such as
        // "layout/caption_edit_panel_style_0", throws here instead of being rerouted to its own
        // case.
        case  LAYOUT_CAPTIONEDITPANEL: {
          if ("layout/caption_edit_panel_0".equals(tag)) {
            return new CaptionEditPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELANIMATION: {
          if ("layout/caption_edit_panel_animation_0".equals(tag)) {
            return new CaptionEditPanelAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELBUBBLE: {
          if ("layout/caption_edit_panel_bubble_0".equals(tag)) {
            return new CaptionEditPanelBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELFLOWER: {
          if ("layout/caption_edit_panel_flower_0".equals(tag)) {
            return new CaptionEditPanelFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELRESOURCEITEM: {
          if ("layout/caption_edit_panel_resource_item_0".equals(tag)) {
            return new CaptionEditPanelResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_resource_item is invalid. Received: " + tag);
        }
        // This case is kept apart from the plain resource item case by the full tag string.
        // "layout/caption_edit_panel_resource_item_0" fails here and succeeds only under local
        // number 6.
        case  LAYOUT_CAPTIONEDITPANELRESOURCEITEMWITHNAME: {
          if ("layout/caption_edit_panel_resource_item_with_name_0".equals(tag)) {
            return new CaptionEditPanelResourceItemWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_resource_item_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLE: {
          if ("layout/caption_edit_panel_style_0".equals(tag)) {
            return new CaptionEditPanelStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style is invalid. Received: " + tag);
        }
        // The three style item layouts (numbers 9, 10 and 11) each have their own tag and binding
        // class, though they share a name prefix.
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTCOLORITEM: {
          if ("layout/caption_edit_panel_style_font_color_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTITEM: {
          if ("layout/caption_edit_panel_style_font_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONEDITPANELSTYLEFONTSTYLETEMPLATEITEM: {
          if ("layout/caption_edit_panel_style_font_style_template_item_0".equals(tag)) {
            return new CaptionEditPanelStyleFontStyleTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_edit_panel_style_font_style_template_item is invalid. Received: " + tag);
        }
        // This is the last listed number, 12. Adding a layout means giving it 13 and adding a put,
        // a case and a tag entry.
        case  LAYOUT_CAPTIONENTRYPANEL: {
          if ("layout/caption_entry_panel_0".equals(tag)) {
            return new CaptionEntryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_entry_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unlisted layout id, since each of the twelve cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string. "layout/caption_edit_panel_0" returns caption_edit_panel's
    // id, while "layout/caption_edit_panel" returns null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout this only requires the first view to carry a tag. No binding is built
    // from the array, so the result is either null or the exception.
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
    // SparseArray.get returns null for ids not in the table: 0 gives "_all", 124 gives
    // "viewModel", and 1 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Only two ids are stored, 0 and 124. A SparseArray holds these sparse keys without reserving
     * space for the numbers in between.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(124, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 12, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key must equal the string tested in the matching getDataBinder case, or getLayoutId
      // and getDataBinder will disagree about that layout.
      sKeys.put("layout/caption_edit_controller_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_controller);
      sKeys.put("layout/caption_edit_panel_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel);
      sKeys.put("layout/caption_edit_panel_animation_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_animation);
      sKeys.put("layout/caption_edit_panel_bubble_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_bubble);
      sKeys.put("layout/caption_edit_panel_flower_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_flower);
      sKeys.put("layout/caption_edit_panel_resource_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item);
      sKeys.put("layout/caption_edit_panel_resource_item_with_name_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_resource_item_with_name);
      sKeys.put("layout/caption_edit_panel_style_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style);
      sKeys.put("layout/caption_edit_panel_style_font_color_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_color_item);
      sKeys.put("layout/caption_edit_panel_style_font_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_item);
      sKeys.put("layout/caption_edit_panel_style_font_style_template_item_0", com.aliyun.svideo.editor.caption.R.layout.caption_edit_panel_style_font_style_template_item);
      sKeys.put("layout/caption_entry_panel_0", com.aliyun.svideo.editor.caption.R.layout.caption_entry_panel);
    }

    private InnerLayoutIdLookup() {}
  }
}
