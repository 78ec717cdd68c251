/*
 * Binds a list-item layout, rooted in a LinearLayout, to a title text, a description text and a
 * rounded image, with no variables or expressions to evaluate. The static id table gives each
 * child view a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the superclass fields. The dirty-flag methods only record that a rebind was requested
 * and clear that record when it runs.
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

public class Item3Frg3BindingImpl extends Item3Frg3Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a slot in the bindings array. Slot 0 is kept for the root, so these
        // ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts as -1 so the binding already counts as pending before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public Item3Frg3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private Item3Frg3BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot numbers must match the id table: slot 3 is the image, slot 2 the description
        // and slot 1 the title.
        super(bindingComponent, view, 0, (RoundImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets flag 1 and asks for a rebind, so executeBindings runs once after construction.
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
            // Nothing is bound from data, so running the bindings only clears the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
