/*
 * Binds each StkResourceBean into an item1_frg3 row, with the thumbnail loaded by Glide, the name
 * and description as text, and the indicator view made visible when showIndicator is set.
 */
package flc.ast.fragment3;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.Item1Frg3Binding;

import sshy.ccer.zber.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter1 extends BaseDBRVAdapter<StkResourceBean, Item1Frg3Binding> {
    /**
     * Read on every bind, and Fragment3 sets it to true right after construction, before any data
     * arrives.
     */
    public boolean showIndicator = false;

    public Frg3Adapter1() {
        super(R.layout.item1_frg3, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<Item1Frg3Binding> holder, StkResourceBean item) {
        super.convert(holder, item);
        Item1Frg3Binding binding = holder.getDataBinding();
        Glide.with(binding.imgItem1).load(item.getThumbnail_url()).into(binding.imgItem1);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
        // When the flag is false, viewItem1 keeps whatever visibility the layout gives it.
        if (showIndicator) {
            binding.viewItem1.setVisibility(View.VISIBLE);
        }
    }
}
