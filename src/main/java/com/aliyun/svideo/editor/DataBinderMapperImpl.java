/*
 * Binds the editor's publish layout to its binding class and points to the other modules' mappers.
 * A static table turns the layout resource id into a local case number. getDataBinder checks the
 * root view's tag and builds UgsvEditorPublishBindingImpl. getLayoutId maps a tag string back to
 * the resource id, and convertBrIdToString names variable ids. collectDependencies returns the
 * base adapters mapper and the mappers of the caption, clip, common, effect and sticker packages.
 */
package com.aliyun.svideo.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.databinding.UgsvEditorPublishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
   * layout id is not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  private static final int LAYOUT_UGSVEDITORPUBLISH = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.svideo.editor.R.layout.ugsv_editor_publish, LAYOUT_UGSVEDITORPUBLISH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
    result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unlisted layout ids give 0, skip the block and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UGSVEDITORPUBLISH: {
          // Exact string match. A wrong tag throws IllegalArgumentException naming the tag
          // received, while a null tag has already thrown RuntimeException.
          if ("layout/ugsv_editor_publish_0".equals(tag)) {
            return new UgsvEditorPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugsv_editor_publish is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table: 0 gives "_all", 1 gives "viewModel", 2 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ugsv_editor_publish_0", com.aliyun.svideo.editor.R.layout.ugsv_editor_publish);
    }

    private InnerLayoutIdLookup() {}
  }
}
