/*
 * Concrete binding for that list screen; with no variables to bind, its whole state is one dirty
 * flag, read and written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    /**
     * Pairs each of four view ids with an index from 1 to 4, in insertion order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.event5Container, 4);
    }

    public ActivityCollectBindingImpl(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, relativeLayout, relativeLayout2, imageView, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all an execution does, since no expressions are bound.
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
        // After the flag is marked under the lock, the rebind is requested so the runtime will run
        // executeBindings.
        requestRebind();
    }
}
