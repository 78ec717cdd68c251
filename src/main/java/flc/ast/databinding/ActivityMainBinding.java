/*
 * Gives typed access to the page frame and the bottom tab bar of the main screen; the subclass
 * looks the views up and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_main: the page frame and the bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final TabLayout tabMain;

    /**
     * _localFieldCount goes to the base binding unchanged; the subclass passes 0.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMain, TabLayout tabMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMain = flMain;
        this.tabMain = tabMain;
    }
}
