// Stand-in for the guess game module's option grid adapter: one character tile per option, built in code.
package com.stark.guesstv.lib.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {

    public GuessOptionAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new OptionProvider());
    }

    private static class OptionProvider extends BaseItemProvider<GuessOption> {

        private static final int COLOR_NORMAL = Color.parseColor("#FFF1D0");
        private static final int COLOR_USED = Color.parseColor("#D5D5D5");

        @Override
        public int getItemViewType() {
            return 1;
        }

        // No layout resource: onCreateViewHolder builds the tile, so this id is never inflated.
        @Override
        public int getLayoutId() {
            return 0;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            TextView tile = new TextView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
            int margin = (int) (3 * density);
            lp.setMargins(margin, margin, margin, margin);
            tile.setLayoutParams(lp);
            tile.setGravity(Gravity.CENTER);
            tile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tile.setTextColor(Color.parseColor("#333333"));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(6 * density);
            background.setColor(COLOR_NORMAL);
            tile.setBackground(background);
            return new BaseViewHolder(tile);
        }

        // A tile in use shows no text and a grey background.
        @Override
        public void convert(@NonNull BaseViewHolder helper, GuessOption item) {
            TextView tile = (TextView) helper.itemView;
            tile.setText(item.isSelected() ? "" : item.content);
            ((GradientDrawable) tile.getBackground()).setColor(item.isSelected() ? COLOR_USED : COLOR_NORMAL);
        }
    }
}
