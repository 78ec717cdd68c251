/*
 * Binds each StkResourceBean into an item2_frg3 row, with the thumbnail loaded by Glide, the name
 * and description as text, and the indicator view made visible when showIndicator is set.
 */
package flc.ast.fragment3;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.Item2Frg3Binding;

import sshy.ccer.zber.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter2 extends BaseDBRVAdapter<StkResourceBean, Item2Frg3Binding> {

    /**
     * Read on every bind, and Fragment3 sets it to true right after construction, before any data
     * arrives.
     */
    public boolean showIndicator = false;

    public Frg3Adapter2() {
        super(R.layout.item2_frg3, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<Item2Frg3Binding> holder, StkResourceBean item) {
        super.convert(holder, item);
        Item2Frg3Binding binding = holder.getDataBinding();
        Glide.with(binding.imgItem2).load(item.getThumbnail_url()).into(binding.imgItem2);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
        // When the flag is false, viewItem2 keeps whatever visibility the layout gives it.
        if (showIndicator) {
            binding.viewItem2.setVisibility(View.VISIBLE);
        }
    }
}
