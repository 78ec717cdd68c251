package provider;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import flc.ast.R;
import flc.ast.adapter2.GuessSelOptionAdapter;

import stark.common.bean.StkResBeanExtraData;

/**
 * Row provider that needs its adapter; type picks the row: 2 an answer slot of the guess game
 * (coloured by the adapter's answer state), 3 a home row item, 4 a home grid item.
 */
public final class AdapterItemProvider extends BaseItemProvider {
    public final BaseProviderMultiAdapter<?> adapter;
    public final int type;

    public AdapterItemProvider(BaseProviderMultiAdapter<?> adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Must differ from the types of the other providers in the same adapter, or rows go to the
        // wrong provider.
        return type;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 2:
                return R.layout.item_sel_option;
            case 3:
                return R.layout.item_home1;
            // Any type other than 2 or 3 falls through to the grid layout.
            default:
                return R.layout.item_home2;
        }
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The home items are binding layouts; the answer slot is a plain view.
        if (type != 2) {
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (type == 2) {
            // Type 2 needs GuessSelOption items and a GuessSelOptionAdapter, or these casts throw.
            GuessSelOption selOption = (GuessSelOption) item;
            TextView tvSelOption = helper.getView(R.id.tvSelOption);
            // An unfilled slot shows empty text.
            tvSelOption.setText(selOption.hasFilled() ? selOption.option.content : "");
            // 1 marks a right answer and 2 a wrong one; 0 is the plain slot.
            int answerState = ((GuessSelOptionAdapter) adapter).answerState;
            // Any state other than 1 or 2 falls back to the normal colour. The state is read from
            // the adapter, so all slots share one colour.
            int color = answerState == 1 ? R.color.sel_option_right
                    : answerState == 2 ? R.color.sel_option_wrong : R.color.sel_option_normal;
            tvSelOption.setBackgroundColor(ContextCompat.getColor(getContext(), color));
            return;
        }
        // Types 3 and 4 need StkResBeanExtraData items.
        StkResBeanExtraData<?> bean = (StkResBeanExtraData<?>) item;
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(ivPic).load(bean.getThumbUrl()).into(ivPic);
        helper.setText(R.id.tv_name, bean.getName());
        // A null tag list shows empty text; ["A", "B"] shows "A / B".
        helper.setText(R.id.tv_type, bean.getTagNameList() == null ? "" : TextUtils.join(" / ", bean.getTagNameList()));
    }
}
