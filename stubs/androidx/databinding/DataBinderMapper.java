// Stand-in for androidx data binding's runtime class DataBinderMapper (the runtime AAR is not
// served by Maven Central). The members that the generated DataBinderMapperImpl classes override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout to its generated binding class; each module's mapper covers its own layouts. */
public abstract class DataBinderMapper {
    /** The binding for a layout whose root is view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a merge layout whose top views are views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id that a root tag such as {@code layout/name_0} stands for, or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when this mapper has no such id. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
