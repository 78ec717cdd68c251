/*
 * Fills each video row's binding with the video's name, the player's source, and a centre-cropped
 * thumbnail view that Glide loads.
 */
package stark.vlist.gsy;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.vlist.base.VListModel;
import stark.vlist.gsy.databinding.ItemVideoListBinding;

/**
 * One row per video: its name and a player showing the thumbnail until it is started.
 */
public class VListAdapter extends BaseDBRVAdapter<VListModel, ItemVideoListBinding> {

    public VListAdapter() {
        super(R.layout.item_video_list, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVideoListBinding> holder, VListModel item) {
        super.convert(holder, item);
        ItemVideoListBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        // This runs on every bind, so a recycled row's player takes the new item's URL and name.
        binding.player.setUp(item.getReadUrl(), true, item.getName());
        // A new thumbnail view is made on each bind and handed to the player, so a recycled row
        // does not keep showing the previous video's picture.
        ImageView thumb = new ImageView(binding.player.getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(thumb).load(item.getThumbnailUrl()).into(thumb);
        binding.player.setThumbImageView(thumb);
    }
}
