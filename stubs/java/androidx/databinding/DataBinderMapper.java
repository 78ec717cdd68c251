// Stand-in for the androidx data-binding runtime's DataBinderMapper: each module's generated
// mapper turns a layout id (or a root view's "layout/<name>_0" tag) into its binding. The defaults
// are those of a module without layouts.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The lookups have null or 0 bodies here, while in the library they are abstract.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null when the layout is not this mapper's. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    /** Returns the binding for a layout inflated as several root views, or null (none here has several). */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** Returns the layout id for a root tag such as "layout/item_pic_0", or 0 when unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a BR variable id, or null when the module declares none with that id. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
