/*
 * Actor row binding base that holds no views and forwards its arguments to the superclass
 * unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActorBinding extends ViewDataBinding {

    public ItemActorBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
