/*
 * Typed holder for a dialog's two image buttons, close and next, which the constructor hands in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPassLevelBinding extends ViewDataBinding {

    public final ImageView btnClose;

    public final ImageView btnNext;

    public DialogPassLevelBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        // There are 0 observed local fields, and the Object cast chooses that constructor
        // overload.
        super((Object) dataBindingComponent, view, 0);
        this.btnClose = imageView;
        this.btnNext = imageView2;
    }
}
