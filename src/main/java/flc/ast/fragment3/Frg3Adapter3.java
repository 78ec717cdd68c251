/*
 * Binds each StkResourceBean into an item3_frg3 row, with a Glide-loaded thumbnail, the name as
 * title and the description, and no indicator flag, unlike the other two adapters.
 */
package flc.ast.fragment3;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.Item3Frg3Binding;

import sshy.ccer.zber.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter3 extends BaseDBRVAdapter<StkResourceBean, Item3Frg3Binding> {
    public Frg3Adapter3() {
        super(R.layout.item3_frg3, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<Item3Frg3Binding> holder, StkResourceBean item) {
        super.convert(holder, item);
        Item3Frg3Binding binding = holder.getDataBinding();
        // Glide.with(View) ties the image request to the lifecycle of the screen that hosts the
        // view.
        Glide.with(binding.ivItem3).load(item.getThumbnail_url()).into(binding.ivItem3);
        binding.tvTitle.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
    }
}
