/*
 * Renders each StkResourceBean into the item layout. Glide loads the thumbnail URL into the
 * rounded image, and the name and description fill the two text views. The base adapter creates
 * each holder's binding from the layout passed to it.
 */
package flc.ast.fragment1;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemFrg1Binding;

import sshy.ccer.zber.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg1Adapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg1Binding> {
    public Frg1Adapter() {
        super(R.layout.item_frg1, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg1Binding> baseDataBindingHolder, StkResourceBean resBean) {
        // The base convert runs first, and then the views are filled directly rather than through
        // binding variables.
        super.convert(baseDataBindingHolder, resBean);
        ItemFrg1Binding dataBinding = baseDataBindingHolder.getDataBinding();

        Glide.with(dataBinding.image).load(resBean.getThumbnail_url()).into(dataBinding.image);
        dataBinding.title.setText(resBean.getName());
        dataBinding.description.setText(resBean.getDesc());
    }
}
