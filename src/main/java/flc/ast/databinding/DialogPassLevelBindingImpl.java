/*
 * Dialog binding with no bound variables; it keeps only a dirty flag so the runtime knows when a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPassLevelBindingImpl extends DialogPassLevelBinding {

    /**
     * btnNext is indexed 1 and btnClose is indexed 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll, reset to 0 by executeBindings and tested by hasPendingBindings,
     * each under this instance's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.btnNext, 1);
        viewIdMap.put(R.id.btnClose, 2);
    }

    public DialogPassLevelBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super(dataBindingComponent, view, imageView, imageView2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set, so the pending state is visible first.
        requestRebind();
    }
}
