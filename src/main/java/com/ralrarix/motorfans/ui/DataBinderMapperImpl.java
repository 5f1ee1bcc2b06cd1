package com.ralrarix.motorfans.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.databinding.AppVhSheetActionBindingImpl;
import com.ralrarix.motorfans.ui.databinding.AppVhSheetAction2BindingImpl;
import com.ralrarix.motorfans.ui.databinding.CommonDialogBindingImpl;
import com.ralrarix.motorfans.ui.databinding.CommonDialogNewBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LayoutActionSheetBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LayoutLocationPermissionErrorBindingImpl;
import com.ralrarix.motorfans.ui.databinding.LoginTipDialogBindingImpl;
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectBindingImpl;
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the ui module's layouts (dialogs, action sheet, location-permission row, image pickers)
 * to their binding classes. Local ids start at 1; 0 means the layout is not this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_APPVHSHEETACTION = 1;

  public static final int LAYOUT_APPVHSHEETACTION2 = 2;

  public static final int LAYOUT_COMMONDIALOG = 3;

  public static final int LAYOUT_COMMONDIALOGNEW = 4;

  public static final int LAYOUT_LAYOUTACTIONSHEET = 5;

  public static final int LAYOUT_LAYOUTLOCATIONPERMISSIONERROR = 6;

  public static final int LAYOUT_LOGINTIPDIALOG = 7;

  public static final int LAYOUT_VIEWIMAGESELECT = 8;

  public static final int LAYOUT_VIEWIMAGESELECTNEW = 9;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_vh_sheet_action, LAYOUT_APPVHSHEETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_vh_sheet_action2, LAYOUT_APPVHSHEETACTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_new, LAYOUT_COMMONDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_sheet, LAYOUT_LAYOUTACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_permission_error, LAYOUT_LAYOUTLOCATIONPERMISSIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tip_dialog, LAYOUT_LOGINTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_select, LAYOUT_VIEWIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_select_new, LAYOUT_VIEWIMAGESELECTNEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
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
        case  LAYOUT_APPVHSHEETACTION: {
          if("layout/app_vh_sheet_action_0".equals(tag)) {
            return new AppVhSheetActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sheet_action is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVHSHEETACTION2: {
          if("layout/app_vh_sheet_action2_0".equals(tag)) {
            return new AppVhSheetAction2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sheet_action2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNEW: {
          if("layout/common_dialog_new_0".equals(tag)) {
            return new CommonDialogNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONSHEET: {
          if("layout/layout_action_sheet_0".equals(tag)) {
            return new LayoutActionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONPERMISSIONERROR: {
          if("layout/layout_location_permission_error_0".equals(tag)) {
            return new LayoutLocationPermissionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_permission_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTIPDIALOG: {
          if("layout/login_tip_dialog_0".equals(tag)) {
            return new LoginTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGESELECT: {
          if("layout/view_image_select_0".equals(tag)) {
            return new ViewImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGESELECTNEW: {
          if("layout/view_image_select_new_0".equals(tag)) {
            return new ViewImageSelectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_select_new is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bp, "bp");
      sKeys.put(BR.itemInteract, "itemInteract");
      sKeys.put(BR.vh, "vh");
      sKeys.put(BR.vo, "vo");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/app_vh_sheet_action_0", R.layout.app_vh_sheet_action);
      sKeys.put("layout/app_vh_sheet_action2_0", R.layout.app_vh_sheet_action2);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_dialog_new_0", R.layout.common_dialog_new);
      sKeys.put("layout/layout_action_sheet_0", R.layout.layout_action_sheet);
      sKeys.put("layout/layout_location_permission_error_0", R.layout.layout_location_permission_error);
      sKeys.put("layout/login_tip_dialog_0", R.layout.login_tip_dialog);
      sKeys.put("layout/view_image_select_0", R.layout.view_image_select);
      sKeys.put("layout/view_image_select_new_0", R.layout.view_image_select_new);
    }
  }
}
