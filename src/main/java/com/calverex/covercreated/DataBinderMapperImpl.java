/*
 * Resolves data-binding objects for three layouts. A layout resource id is first turned into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the matching binding class is built. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts not listed
 * here yield null or 0, and collectDependencies supplies the baseAdapters mapper alongside this
 * one.
 */
package com.calverex.covercreated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.databinding.ActivityWatchCoverCreatedBindingImpl;
import com.calverex.covercreated.databinding.LayoutWatchCoverCreatedFrameBindingImpl;
import com.calverex.covercreated.databinding.LayoutWatchCoverCreatedFrameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout not handled here.
   */
  public static final int LAYOUT_ACTIVITYWATCHCOVERCREATED = 1;

  public static final int LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME = 2;

  public static final int LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM = 3;

  /**
   * Maps R.layout ids to the local ids above; getDataBinder switches on the value, not on the
   * resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_cover_created, LAYOUT_ACTIVITYWATCHCOVERCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_cover_created_frame, LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_cover_created_frame_item, LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here and falls through to the null at the end without reaching
    // the tag checks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be matched to a binding, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWATCHCOVERCREATED: {
          // The tag must equal this exact string; a view from this layout carrying any other tag
          // value raises IllegalArgumentException instead of getting a binding.
          if ("layout/activity_watch_cover_created_0".equals(tag)) {
            return new ActivityWatchCoverCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_cover_created is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHCOVERCREATEDFRAME: {
          if ("layout/layout_watch_cover_created_frame_0".equals(tag)) {
            return new LayoutWatchCoverCreatedFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_cover_created_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHCOVERCREATEDFRAMEITEM: {
          if ("layout/layout_watch_cover_created_frame_item_0".equals(tag)) {
            return new LayoutWatchCoverCreatedFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_cover_created_frame_item is invalid. Received: " + tag);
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
    // Example: "layout/layout_watch_cover_created_frame_0" yields
    // R.layout.layout_watch_cover_created_frame; an unknown tag gets null from the map, returned
    // as 0.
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
      // Only the first view's tag is read, and the switch below has no cases, so every known
      // layout still ends at the null return after this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 maps to a name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_watch_cover_created_0", R.layout.activity_watch_cover_created);
      sKeys.put("layout/layout_watch_cover_created_frame_0", R.layout.layout_watch_cover_created_frame);
      sKeys.put("layout/layout_watch_cover_created_frame_item_0", R.layout.layout_watch_cover_created_frame_item);
    }
  }
}
