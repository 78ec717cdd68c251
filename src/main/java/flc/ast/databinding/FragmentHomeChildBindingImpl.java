/*
 * Home section binding with no bound variables; it indexes four view ids and keeps one
 * lock-guarded dirty flag for pending rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import flc.ast.R;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * banner, rvHome1, tvAll and rvHome2 get the indexes 1 to 4, in that order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Raised to 1 by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.rvHome1, 2);
        viewIdMap.put(R.id.tvAll, 3);
        viewIdMap.put(R.id.rvHome2, 4);
    }

    public FragmentHomeChildBindingImpl(DataBindingComponent dataBindingComponent, View view, Banner banner, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        super(dataBindingComponent, view, banner, recyclerView, recyclerView2, textView);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable fields are bound.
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
            // Read inside the lock, so writes from other threads are visible.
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
        // A rebind is requested only after the flag is marked.
        requestRebind();
    }
}
