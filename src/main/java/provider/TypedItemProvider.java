/*
 * Binds one kind of row in a multi-type list, picked by the type given to the constructor. The
 * same value is the view type the adapter matches rows on, and it decides both the layout and how
 * convert fills the row. Each row's item must be a StkResBean, whose thumbnail Glide loads into an
 * image view.
 */
package provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * Row provider chosen by type: 2 a row of the "all" list (cover, name, labels), 3 a picture tile.
 */
public final class TypedItemProvider extends BaseItemProvider {
    public final int type;

    public TypedItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Any type other than 2, not just 3, gets the picture tile layout.
        return type == 2 ? R.layout.item_all : R.layout.item_pic;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // The cast throws ClassCastException if the adapter holds an item that is not a
        // StkResBean.
        StkResBean item = (StkResBean) data;
        if (type == 2) {
            ImageView ivPic = helper.getView(R.id.iv_pic);
            Glide.with(ivPic).load(item.getThumbUrl()).into(ivPic);
            helper.setText(R.id.tv_name, item.getName());
            // A missing tag list shows as an empty text. A list of "Drama" and "Comedy" shows
            // "Drama / Comedy".
            helper.setText(R.id.tv_share, item.getTagNameList() == null ? "" : TextUtils.join(" / ", item.getTagNameList()));
        } else {
            // The picture tile is the item view itself.
            ImageView imageView = (ImageView) helper.itemView;
            Glide.with(imageView).load(item.getThumbUrl()).into(imageView);
        }
    }
}
