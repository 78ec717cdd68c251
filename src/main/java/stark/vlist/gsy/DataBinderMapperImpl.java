/*
 * Lets the data binding library create the generated bindings for this module's three layouts.
 * getDataBinder turns a layout resource id into a local constant through layoutIds, checks that
 * the inflated root view carries the exact tag expected for that layout, and builds the matching
 * binding; getLayoutId goes the other way, from a tag to a resource id. convertBrIdToString names
 * binding variable ids, and collectDependencies returns the mappers of the four modules this one
 * builds on. The lookup tables are filled once in static initializers and only read afterwards.
 */
package stark.vlist.gsy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.vlist.gsy.databinding.ActivityVideoListBindingImpl;
import stark.vlist.gsy.databinding.ItemVideoListBindingImpl;
import stark.vlist.gsy.databinding.ItemVideoListv2BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 in
     * getDataBinder means the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYVIDEOLIST = 1;

    private static final int LAYOUT_ITEMVIDEOLIST = 2;

    private static final int LAYOUT_ITEMVIDEOLISTV2 = 3;

    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        layoutIds.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
        layoutIds.put(R.layout.item_video_listv2, LAYOUT_ITEMVIDEOLISTV2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so this throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYVIDEOLIST: {
                    // The tag must match exactly: a root inflated from item_video_list with tag
                    // layout/item_video_list_0 maps to local id 2 and yields
                    // ItemVideoListBindingImpl, while any other tag throws.
                    if("layout/activity_video_list_0".equals(tag)) {
                        return new ActivityVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOLIST: {
                    if("layout/item_video_list_0".equals(tag)) {
                        return new ItemVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOLISTV2: {
                    if("layout/item_video_listv2_0".equals(tag)) {
                        return new ItemVideoListv2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_listv2 is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids that are not in layoutIds return null.
        return null;
    }

    /**
     * The multi-view form never builds a binding: it returns null for null or empty arrays and for
     * every layout, and throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 and 1 return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        result.add(new stark.vlist.base.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "vlModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
            sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
            sKeys.put("layout/item_video_listv2_0", R.layout.item_video_listv2);
        }
    }
}
