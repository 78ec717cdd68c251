/*
 * Holds the item's two views, a name label and a video player, in final fields the constructor
 * sets once; ItemVideoListBindingImpl finds them in the inflated layout and passes them in.
 */
package stark.vlist.gsy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Base binding for item_video_list: the video name and its player.
 */
public abstract class ItemVideoListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final GSYVideoPlayer player;

    public ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, GSYVideoPlayer player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.player = player;
    }
}
