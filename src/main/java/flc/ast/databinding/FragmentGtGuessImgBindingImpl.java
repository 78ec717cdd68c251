/*
 * Binds the image-guessing fragment's views without any bound variables; ten view ids are indexed
 * statically, and a single dirty flag tracks pending rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentGtGuessImgBindingImpl extends FragmentGtGuessImgBinding {

    /**
     * Ten view ids, indexed from 1 to 10 in the order they are put, running from event1Container
     * to event5Container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Non-zero while a rebind is pending; each read and write happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.btnPrompt, 2);
        viewIdMap.put(R.id.flGuessImg, 3);
        viewIdMap.put(R.id.flGuessOption, 4);
        viewIdMap.put(R.id.ivImg, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.ivBg, 7);
        viewIdMap.put(R.id.rvSelOption, 8);
        viewIdMap.put(R.id.rvOption, 9);
        viewIdMap.put(R.id.event5Container, 10);
    }

    public FragmentGtGuessImgBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        // Forwards the root, two images, two lists and a text view to the base binding, in that
        // order.
        super(dataBindingComponent, view, imageView, imageView2, recyclerView, recyclerView2, textView);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound here, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work at execution is clearing the pending flag.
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
        requestRebind();
    }
}
