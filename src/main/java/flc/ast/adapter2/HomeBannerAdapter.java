/*
 * Feeds a banner carousel with movie entries: each page inflates item_home_banner and is filled
 * with the entry's thumbnail image and name.
 */
package flc.ast.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import flc.ast.R;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class HomeBannerAdapter extends BannerAdapter<StkResBeanExtraData<StkResMovieExtra>, BaseViewHolder> {

    public HomeBannerAdapter(List<StkResBeanExtraData<StkResMovieExtra>> bannerBeanList) {
        super(bannerBeanList);
    }

    @Override
    public final BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is returned unattached because the list adds holder views itself, while the
        // parent still supplies layout params.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public final void onBindView(BaseViewHolder holder, StkResBeanExtraData<StkResMovieExtra> data, int position, int size) {
        ImageView imageView = holder.getView(R.id.imgBanner);
        // Glide ties the load to the item view, so the request follows that view's lifecycle and
        // is replaced when the holder is reused.
        Glide.with(holder.itemView).load(data.getThumbUrl()).into(imageView);
        holder.setText(R.id.tvFirstName, data.getName());
    }
}
