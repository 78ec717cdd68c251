/*
 * Resolves a layout id or a root tag to this module's binding classes, and lists the mappers of
 * the modules it depends on. A static table, filled when the class loads, links each root tag to
 * its layout id. getDataBinder rejects a view whose tag disagrees with the requested layout, then
 * either fills view slots with mapBindings for the binding constructor or lets the binding find
 * its own views. getLayoutId reads the same table from tag to id.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import flc.ast.databinding.ActivityAllBindingImpl;
import flc.ast.databinding.ActivityCollectBindingImpl;
import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityPicDetailsBindingImpl;
import flc.ast.databinding.DialogPassLevelBindingImpl;
import flc.ast.databinding.Fragment1BindingImpl;
import flc.ast.databinding.Fragment2BindingImpl;
import flc.ast.databinding.Fragment3BindingImpl;
import flc.ast.databinding.FragmentGtGuessImgBindingImpl;
import flc.ast.databinding.FragmentGuessBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentHomeChildBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentPicChildBindingImpl;
import flc.ast.databinding.Item1Frg3BindingImpl;
import flc.ast.databinding.Item2Frg3BindingImpl;
import flc.ast.databinding.Item3Frg3BindingImpl;
import flc.ast.databinding.ItemActorBindingImpl;
import flc.ast.databinding.ItemAllBindingImpl;
import flc.ast.databinding.ItemFrg1BindingImpl;
import flc.ast.databinding.ItemFrg2BindingImpl;
import flc.ast.databinding.ItemHome1BindingImpl;
import flc.ast.databinding.ItemHome2BindingImpl;
import flc.ast.databinding.ItemHomeBannerBindingImpl;
import flc.ast.databinding.ItemPicBindingImpl;

import stark.common.basic.view.RoundImageView;

/**
 * The app module's data-binding mapper: maps each binding layout to its binding class, checking the
 * root tag ("layout/<name>_0") the layout carries. Bindings with a viewIdMap are built here from the
 * views mapBindings finds (slot to constructor argument); the others find their views themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag to layout id of every binding layout of this module. */
    public static final HashMap<String, Integer> sKeys = new HashMap<>();

    static {
        // names and ids are parallel arrays: entry i of one belongs to entry i of the other, so
        // both must keep the same length and order.
        String[] names = {"activity_all", "activity_collect", "activity_details", "activity_main", "activity_more", "activity_pic_details", "dialog_pass_level", "fragment_1", "fragment_2", "fragment_3", "fragment_gt_guess_img", "fragment_guess", "fragment_home", "fragment_home_child", "fragment_pic", "fragment_pic_child", "item1_frg3", "item2_frg3", "item3_frg3", "item_actor", "item_all", "item_frg1", "item_frg2", "item_home1", "item_home2", "item_home_banner", "item_pic"};
        // The loop runs over ids.length, so an id without a matching name throws during class
        // loading, while a surplus name is ignored.
        int[] ids = {R.layout.activity_all, R.layout.activity_collect, R.layout.activity_details, R.layout.activity_main, R.layout.activity_more, R.layout.activity_pic_details, R.layout.dialog_pass_level, R.layout.fragment_1, R.layout.fragment_2, R.layout.fragment_3, R.layout.fragment_gt_guess_img, R.layout.fragment_guess, R.layout.fragment_home, R.layout.fragment_home_child, R.layout.fragment_pic, R.layout.fragment_pic_child, R.layout.item1_frg3, R.layout.item2_frg3, R.layout.item3_frg3, R.layout.item_actor, R.layout.item_all, R.layout.item_frg1, R.layout.item_frg2, R.layout.item_home1, R.layout.item_home2, R.layout.item_home_banner, R.layout.item_pic};
        for (int i = 0; i < ids.length; i++) {
            // Example: index 19, "item_actor", becomes the key "layout/item_actor_0" mapped to
            // R.layout.item_actor; each of the 27 layouts gets one key.
            sKeys.put("layout/" + names[i] + "_0", ids[i]);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans the whole table; a layout of another module gets null here, so the
        // merged mapper can ask the next mapper instead of failing.
        if (!sKeys.containsValue(layoutId)) {
            return null;
        }
        // The tag must be exactly the key of layoutId, e.g. "layout/fragment_pic_0" for
        // R.layout.fragment_pic.
        Object tag = view.getTag();
        // A known layout whose root carries another tag is not a binding of it.
        if (!Integer.valueOf(layoutId).equals(sKeys.get(tag))) {
            // A null tag also lands here, since get(null) on the table yields null, which never
            // equals the boxed id.
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // b holds the views found under the root: index 0 is the root and each other index is the
        // slot that the binding's viewIdMap gives a view id; the count passed to mapBindings is
        // the array length.
        Object[] b;
        switch (layoutId) {
            case R.layout.activity_all:
                // Each cast must match the view type in the layout, or a ClassCastException ends
                // the inflation; each slot number must match the binding's viewIdMap.
                b = ViewDataBinding.mapBindings(component, view, 5, null, ActivityAllBindingImpl.viewIdMap);
                return new ActivityAllBindingImpl(component, view, (RelativeLayout) b[2], (SmartRefreshLayout) b[3], (ImageView) b[1], (RecyclerView) b[4]);
            case R.layout.activity_collect:
                b = ViewDataBinding.mapBindings(component, view, 5, null, ActivityCollectBindingImpl.viewIdMap);
                return new ActivityCollectBindingImpl(component, view, (RelativeLayout) b[2], (RelativeLayout) b[4], (ImageView) b[1], (RecyclerView) b[3]);
            case R.layout.activity_details:
                b = ViewDataBinding.mapBindings(component, view, 10, null, ActivityDetailsBindingImpl.viewIdMap);
                return new ActivityDetailsBindingImpl(component, view, (RelativeLayout) b[2], (ImageView) b[1], (ImageView) b[4], (RoundImageView) b[3], (RecyclerView) b[9], (TextView) b[8], (TextView) b[7], (TextView) b[5], (TextView) b[6]);
            case R.layout.activity_main:
                // These bindings take only the root and run mapBindings in their own constructors,
                // with their own id tables.
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_more:
                return new ActivityMoreBindingImpl(component, view);
            case R.layout.activity_pic_details:
                b = ViewDataBinding.mapBindings(component, view, 5, null, ActivityPicDetailsBindingImpl.viewIdMap);
                return new ActivityPicDetailsBindingImpl(component, view, (RelativeLayout) b[2], (ImageView) b[1], (ImageView) b[3], (ImageView) b[4]);
            case R.layout.dialog_pass_level:
                b = ViewDataBinding.mapBindings(component, view, 3, null, DialogPassLevelBindingImpl.viewIdMap);
                return new DialogPassLevelBindingImpl(component, view, (ImageView) b[2], (ImageView) b[1]);
            case R.layout.fragment_1:
                return new Fragment1BindingImpl(component, view);
            case R.layout.fragment_2:
                return new Fragment2BindingImpl(component, view);
            case R.layout.fragment_3:
                return new Fragment3BindingImpl(component, view);
            case R.layout.fragment_gt_guess_img:
                b = ViewDataBinding.mapBindings(component, view, 11, null, FragmentGtGuessImgBindingImpl.viewIdMap);
                return new FragmentGtGuessImgBindingImpl(component, view, (ImageView) b[2], (ImageView) b[5], (RecyclerView) b[9], (RecyclerView) b[8], (TextView) b[6]);
            case R.layout.fragment_guess:
                // The root itself is the bound FrameLayout, so no slot lookup is needed.
                return new FragmentGuessBindingImpl(component, view, (FrameLayout) view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_home_child:
                b = ViewDataBinding.mapBindings(component, view, 5, null, FragmentHomeChildBindingImpl.viewIdMap);
                return new FragmentHomeChildBindingImpl(component, view, (Banner) b[1], (RecyclerView) b[2], (RecyclerView) b[4], (TextView) b[3]);
            case R.layout.fragment_pic:
                b = ViewDataBinding.mapBindings(component, view, 5, null, FragmentPicBindingImpl.viewIdMap);
                return new FragmentPicBindingImpl(component, view, (TabLayout) b[2], (ViewPager2) b[3]);
            case R.layout.fragment_pic_child:
                b = ViewDataBinding.mapBindings(component, view, 2, null, FragmentPicChildBindingImpl.viewIdMap);
                // The root is the refresh layout and only the list comes from slot 1, so two slots
                // are enough.
                return new FragmentPicChildBindingImpl(component, view, (SmartRefreshLayout) view, (RecyclerView) b[1]);
            case R.layout.item1_frg3:
                return new Item1Frg3BindingImpl(component, view);
            case R.layout.item2_frg3:
                return new Item2Frg3BindingImpl(component, view);
            case R.layout.item3_frg3:
                return new Item3Frg3BindingImpl(component, view);
            case R.layout.item_actor:
                return new ItemActorBindingImpl(component, view, 0);
            case R.layout.item_all:
                return new ItemAllBindingImpl(component, view, 0);
            case R.layout.item_frg1:
                return new ItemFrg1BindingImpl(component, view);
            case R.layout.item_frg2:
                return new ItemFrg2BindingImpl(component, view);
            case R.layout.item_home1:
                return new ItemHome1BindingImpl(component, view, 0);
            case R.layout.item_home2:
                return new ItemHome2BindingImpl(component, view, 0);
            case R.layout.item_home_banner:
                return new ItemHomeBannerBindingImpl(component, view, 0);
            case R.layout.item_pic:
                // The layout is a single ImageView, passed both as the root and as the bound view.
                return new ItemPicBindingImpl(component, view, (ImageView) view);
            default:
                // Reached only by a layout in sKeys that has no case above; the caller then gets
                // null instead of a binding.
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag yields 0, meaning no layout of this module, and the merged mapper
        // can then try the dependency mappers.
        Integer layoutId = tag == null ? null : sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The merged mapper adds these two, so layouts of those modules resolve through their own
        // mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.vlist.gsy.DataBinderMapperImpl());
        return result;
    }
}
