// Stand-in for the stark framework's MVP presenter base: holds the attached view.
package stark.common.basic.base;

public abstract class APresenter<V extends IView> {
    public V view;

    public void attachView(V v) {
        view = v;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
