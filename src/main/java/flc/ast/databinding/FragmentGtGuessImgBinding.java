/*
 * Keeps the guess screen's views for code that fills the screen: the prompt button, the picture,
 * the option and selected-option lists, and the title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the guess-the-show screen. The fields are set once in the constructor and never change.
 */
public abstract class FragmentGtGuessImgBinding extends ViewDataBinding {

    public final ImageView btnPrompt;

    public final ImageView ivImg;

    public final RecyclerView rvOption;

    public final RecyclerView rvSelOption;

    public final TextView tvTitle;

    public FragmentGtGuessImgBinding(DataBindingComponent dataBindingComponent, View view, ImageView btnPrompt, ImageView ivImg, RecyclerView rvOption, RecyclerView rvSelOption, TextView tvTitle) {
        // The component is passed on as a plain Object with an observable-field count of 0, so no
        // field of this binding is watched for changes.
        super((Object) dataBindingComponent, view, 0);
        this.btnPrompt = btnPrompt;
        this.ivImg = ivImg;
        this.rvOption = rvOption;
        this.rvSelOption = rvSelOption;
        this.tvTitle = tvTitle;
    }
}
