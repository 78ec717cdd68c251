/*
 * Turns an inflated item1_frg3 row into a binding. The public constructor has mapBindings collect
 * the root and four id-carrying views into an array, and the private one casts them into the base
 * fields, tags the root and requests a first rebind. No data is bound, so the rebind methods only
 * set, read and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sshy.ccer.zber.R;

import stark.common.basic.view.RoundImageView;

/**
 * Binding for item1_frg3 (LinearLayout root).
 */
public class Item1Frg3BindingImpl extends Item1Frg3Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each view with one of these ids lands in the given slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgItem1, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.viewItem1, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the row reports pending bindings until executeBindings
     * zeroes the flags.
     */
    public long mDirtyFlags = -1L;

    public Item1Frg3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root in slot 0 plus imgItem1, tvName, tvDesc and viewItem1 in slots 1 to 4.
        // The null means no include layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private Item1Frg3BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A cast throws ClassCastException if the layout puts a view of another class under that
        // id. Slot 4 is cast to plain View, so it accepts any view.
        super(bindingComponent, view, 0, (RoundImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag was read by mapBindings and is cleared. setRootTag then attaches
        // this binding to the row's root.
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
