package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the data-binding activity plus the two event containers a screen may
 * register.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Registers container as this screen's first event container.
     */
    public void getStartEvent1(ViewGroup container) {
        // Goes to the shared proxy with this activity as the host of the container.
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    /**
     * Registers container as this screen's fifth event container.
     */
    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
