/*
 * Turns an inflated fragment_3 view tree into a binding. The public constructor has mapBindings
 * gather the root and ten id-carrying views into an array, and the private one casts them into the
 * base fields, tags the root and requests a first rebind. No data is bound, so the rebind methods
 * only set, read and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import sshy.ccer.zber.R;

/**
 * Binding for fragment_3 (NestedScrollView root).
 */
public class Fragment3BindingImpl extends Fragment3Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each view with one of these ids lands in the given slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvItem1, 1);
        sViewsWithIds.put(R.id.cvItem5, 2);
        sViewsWithIds.put(R.id.cvUpdate, 3);
        sViewsWithIds.put(R.id.tvMore1, 4);
        sViewsWithIds.put(R.id.tvMore2, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTitle2, 7);
        sViewsWithIds.put(R.id.rvRecommend1, 8);
        sViewsWithIds.put(R.id.rvRecommend2, 9);
        sViewsWithIds.put(R.id.rvRecommend3, 10);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public Fragment3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: the root in slot 0 plus the ten views listed in sViewsWithIds. The null means
        // no include layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private Fragment3BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds, so cvItem1 comes from slot 1 and rvRecommend3 from slot 10.
        // A cast throws ClassCastException if the layout puts a view of another class under that
        // id.
        super(bindingComponent, view, 0, (CardView) bindings[1], (CardView) bindings[2], (CardView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's plain tag has been read by mapBindings and is cleared. setRootTag then
        // attaches this binding to the root view.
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
