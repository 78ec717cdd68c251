/*
 * Binds the item layout used by the resource list, a LinearLayout holding a rounded image, a title
 * and a description, and has no variables to evaluate. The id table assigns slots, the private
 * constructor casts them into the superclass fields in the order the superclass expects, and the
 * dirty flags only track whether a rebind is still due.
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

public class ItemFrg1BindingImpl extends ItemFrg1Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots here are image 1, title 2 and description 3, an order that differs from the
        // other three-view item binding, so the casts below follow this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemFrg1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemFrg1BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes image, description, title in that order, so slot 3 goes in the
        // middle and slot 2 last.
        super(bindingComponent, view, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that data binding used to find the root, and setRootTag then stores this
        // binding on the view.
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
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the count of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
