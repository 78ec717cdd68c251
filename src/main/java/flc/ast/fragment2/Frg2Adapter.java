/*
 * Renders each tag as card text with an icon drawn above it. The icon is chosen by the tag's
 * position in the list from a fixed table of eight drawables, and it is sized to 60 dp whatever
 * the screen density.
 */
package flc.ast.fragment2;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemFrg2Binding;

import sshy.ccer.zber.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.bean.StkTagBean;

public class Frg2Adapter extends BaseDBRVAdapter<StkTagBean, ItemFrg2Binding> {
    /**
     * Icons are picked by list position, so position 0 gets the first entry and position 7 the
     * last.
     */
    public int[] drawableIds = {R.drawable.aaxiju, R.drawable.aaxuanyi,
        R.drawable.aaaiqing, R.drawable.aadongzuo, R.drawable.aalizhi,
        R.drawable.aakongbu, R.drawable.aakehuan, R.drawable.aazhanzheng};

    public Frg2Adapter() {
        super(R.layout.item_frg2, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFrg2Binding> baseDataBindingHolder, StkTagBean tagBean) {
        super.convert(baseDataBindingHolder, tagBean);
        ItemFrg2Binding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.text.setText(tagBean.getName());

        // Density turns 60 dp into pixels. A density of 2.0 gives a 120 by 120 pixel icon.
        float density = DensityUtil.getDensity(dataBinding.text.getContext());

        Drawable drawable = dataBinding.text.getResources().getDrawable(drawableIds[getItemPosition(tagBean)]);
        // The bounds must be set first, because setCompoundDrawables draws with the drawable's own
        // bounds.
        drawable.setBounds(0, 0, (int) (60 * density), (int) (60 * density));
        dataBinding.text.setCompoundDrawables(null, drawable, null, null);
    }
}
