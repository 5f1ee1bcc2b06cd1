/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and then
 * the root view's tag, of the form layout/<name>_0, is checked before the binding is built. The
 * two inner lookups answer the reverse questions: tag string to resource id, and BR variable id to
 * its name. collectDependencies lists the mappers of other modules so that their layouts can be
 * resolved as well.
 */
package com.ralrarix.motorfans.mediaselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.mediaselector.databinding.CommonDialogMsmBindingImpl;
import com.ralrarix.motorfans.mediaselector.databinding.ItemMediaSelectMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_COMMONDIALOGMSM = 1;

  public static final int LAYOUT_ITEMMEDIASELECTMORE = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and
   * getDataBinder tests for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_msm, LAYOUT_COMMONDIALOGMSM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_select_more, LAYOUT_ITEMMEDIASELECTMORE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of eight mappers from dependency modules on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
    result.add(new osp.leobert.android.pandora.rv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0 here, skips the switch and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException and a tag naming another layout throws
      // IllegalArgumentException, rather than returning null as an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGMSM: {
          if("layout/common_dialog_msm_0".equals(tag)) {
            return new CommonDialogMsmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_msm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASELECTMORE: {
          if("layout/item_media_select_more_0".equals(tag)) {
            return new ItemMediaSelectMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_select_more is invalid. Received: " + tag);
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
    // An unknown tag gives 0, just as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For this module's layouts only the tag of the first view is checked, and the method returns
    // null in every case, so no binding is built from several root views here.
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
    // SparseArray.get gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_dialog_msm_0", com.ralrarix.motorfans.mediaselector.R.layout.common_dialog_msm);
      sKeys.put("layout/item_media_select_more_0", com.ralrarix.motorfans.mediaselector.R.layout.item_media_select_more);
    }
  }
}
