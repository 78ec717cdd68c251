/*
 * Turns an inflated fragment_home view tree into a binding. The public constructor has mapBindings
 * collect the root, the collect icon, the tabs and the pager into an array, and the private one
 * casts and stores them, tags the root and requests a first rebind. The layout binds no data, so
 * the rebind methods only set, read and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Binding for fragment_home (LinearLayout root).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each view with one of these ids lands in the given slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollect, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.vpHome, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 4 slots: the root in 0, then ivCollect, tabHome and vpHome in 1 to 3. The
        // null means no include layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the root's plain tag, so it is cleared. setRootTag then
        // stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
