/*
 * Typed holder for an image detail screen's views: a root layout and three images, kept as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicDetailsBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public ActivityPicDetailsBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        // The Object cast picks the superclass constructor overload that takes an Object, and 0
        // observed local fields means no change listeners are set up.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = relativeLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
    }
}
