/*
 * Shows the saved favourites in a two-column grid and keeps the grid in step with the shared
 * CollectManager. initData creates the manager on first use, loads its current list and then
 * registers this screen as a listener. From then on, adds and deletes reported by the manager are
 * applied straight to the adapter, and onDestroy removes the listener again.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter2.HomeAdapter2;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.CollectManager;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CollectActivity extends BaseAc<ActivityCollectBinding> implements BaseCollectManager.IListener<StkResBeanExtraData<StkResMovieExtra>> {

    private HomeAdapter2 mHomeAdapter2;
    private CollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.firstLayout);
        getStartEvent5(mDataBinding.secondLayout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeAdapter2 = new HomeAdapter2();
        mDataBinding.rvCollect.setAdapter(mHomeAdapter2);
        // The empty layout is shown while the list has no items.
        mHomeAdapter2.setEmptyView(R.layout.empty_layout);
        mHomeAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Whichever screen needs CollectManager.instance first creates it. DetailsActivity does
        // the same, so both screens work on one instance.
        if (CollectManager.instance == null) {
            CollectManager.instance = new CollectManager();
        }
        mManager = CollectManager.instance;
        mHomeAdapter2.setList(mManager.getCollectList());
        mManager.addListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from updating this adapter after the screen is gone.
        mManager.delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        DetailsActivity.sData = (StkResBeanExtraData) adapter.getItem(pos);
        startActivity(DetailsActivity.class);
    }

    @Override
    public void onAddCollect(StkResBeanExtraData<StkResMovieExtra> data) {
        // A newly added favourite is appended at the end of the grid.
        mHomeAdapter2.addData(data);
    }

    @Override
    public void onDelCollect(StkResBeanExtraData<StkResMovieExtra> data) {
        // remove(data) looks the item up in the adapter's list, so the delete only shows if the
        // bean matches an entry there.
        mHomeAdapter2.remove(data);
    }
}
