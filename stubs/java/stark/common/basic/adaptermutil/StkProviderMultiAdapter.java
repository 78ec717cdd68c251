// Stand-in for the stark framework's provider list adapter (BRVAH): rows use the first provider's view type.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Columns of the grid the adapter is laid out in. */
    public int spanCount;
    private BaseItemProvider<T> mFirstProvider;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (mFirstProvider == null) {
            mFirstProvider = provider;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        if (mFirstProvider == null) {
            throw new IllegalStateException("no item provider added to " + getClass().getName());
        }
        return mFirstProvider.getItemViewType();
    }

    /** The items that are not null, in order. */
    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }
}
