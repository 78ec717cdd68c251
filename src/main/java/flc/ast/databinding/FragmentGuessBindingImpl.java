/*
 * Concrete binding for that fragment; it keeps no view id map, only a dirty flag that marks a
 * pending rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentGuessBindingImpl extends FragmentGuessBinding {

    /**
     * Becomes 1 once invalidateAll runs and 0 after executeBindings, and is guarded by this
     * object's monitor.
     */
    public long dirtyFlags;

    public FragmentGuessBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change triggers a rebind.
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
        // The flag is raised before the request, so hasPendingBindings is already true.
        requestRebind();
    }
}
