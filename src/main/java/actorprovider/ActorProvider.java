/*
 * Draws one actor row for a multi-type list adapter. The row's view gets its data binding once,
 * when the holder is created. Each bind then loads the avatar with Glide and sets the name and
 * introduction.
 */
package actorprovider;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResMovieExtra;

/**
 * One actor of the details screen: photo, name and introduction.
 */
public final class ActorProvider extends BaseItemProvider<StkResMovieExtra.Actor> {

    @Override
    public int getItemViewType() {
        // Must differ from the type of every other provider in the same adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_actor;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, StkResMovieExtra.Actor item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(ivPic).load(item.avatar).into(ivPic);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_actor_introduction, item.introduction);
    }
}
