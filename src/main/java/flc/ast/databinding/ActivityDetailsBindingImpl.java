/*
 * Binds the detail screen's views and indexes nine view ids in a static map; no variables are
 * bound, so the class only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Holds nine view ids, from ivBack at 1 to recyclerView at 9, in the order the static block
     * adds them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, and guarded by synchronizing on this
     * binding.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.ivCover, 3);
        viewIdMap.put(R.id.ivCollect, 4);
        viewIdMap.put(R.id.tvLabel, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.tvDesc, 7);
        viewIdMap.put(R.id.tvDate, 8);
        viewIdMap.put(R.id.recyclerView, 9);
    }

    public ActivityDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RoundImageView roundImageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passes the root and nine child views (a layout, three images, a list and four texts) to
        // the base binding in the same order.
        super(dataBindingComponent, view, relativeLayout, imageView, imageView2, roundImageView, recyclerView, textView, textView2, textView3, textView4);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so no change ever needs a rebind.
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
            // Any non-zero flag counts as a pending rebind.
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
        requestRebind();
    }
}
