// Stand-in for the stark framework's base activity with a view model (made before initView()).
package stark.common.basic.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public VM mViewModel;

    public abstract VM initViewModel();

    public abstract void showError(Object errorMsg);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity is attached (its ViewModelStore is available); the base onCreate then binds
        // the layout and calls initView/initData, which use the view model.
        mViewModel = initViewModel();
        super.onCreate(savedInstanceState);
    }
}
