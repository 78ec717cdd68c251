/*
 * Shows one resource passed in the static sData: cover, name, joined labels, release date,
 * description, a horizontal actor list and a favourite toggle. initData sets the toggle's selected
 * state from CollectManager.isCollect. From then on that state is the record of whether the item
 * is saved: each tap deletes or adds through the shared manager and flips the state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter2.ActorAdapter;
import flc.ast.databinding.ActivityDetailsBinding;
import flc.ast.utils.CollectManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import text.TextUtil;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    /**
     * The caller must set this before starting. It is null when the system recreates the screen
     * after the process was killed; the screen then closes.
     */
    public static StkResBeanExtraData<StkResMovieExtra> sData;

    private CollectManager mManager;
    private ActorAdapter mActorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);
        mDataBinding.rvActor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mActorAdapter = new ActorAdapter();
        mDataBinding.rvActor.setAdapter(mActorAdapter);
        mActorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (sData == null) {
            finish();
            return;
        }
        // The singleton is created lazily in the same way as in CollectActivity, so both screens
        // share one instance.
        if (CollectManager.instance == null) {
            CollectManager.instance = new CollectManager();
        }
        mManager = CollectManager.instance;
        // The extra part carries the release date and the actor list used below.
        StkResMovieExtra stkResMovieExtra = sData.getExtraData();
        Glide.with(mContext).load(sData.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(sData.getName());
        mDataBinding.tvLabel.setText(getString(R.string.labels) + replaceData(sData.getTagNameList()));
        mDataBinding.tvDate.setText(getString(R.string.release_date) + stkResMovieExtra.releaseDate);
        mDataBinding.tvDesc.setText(sData.getDesc());
        mActorAdapter.setList(stkResMovieExtra.actorList);
        // The toggle is synced with the manager only here. Later changes come only from taps in
        // onClickCallback.
        if (mManager.isCollect(sData)) {
            mDataBinding.ivCollect.setSelected(true);
        } else {
            mDataBinding.ivCollect.setSelected(false);
        }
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
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCollect) {
            // The icon's selected state decides whether to delete or add, so it has to match the
            // manager, as set in initData.
            if (mDataBinding.ivCollect.isSelected()) {
                mManager.del(sData);
                mDataBinding.ivCollect.setSelected(false);
            } else {
                mManager.add(sData);
                mDataBinding.ivCollect.setSelected(true);
            }
        }
    }

    private String replaceData(List<String> labels) {
        // Example: a list of "Drama" and "War" prints as "[Drama, War]" and becomes "[Drama /
        // War]" before cutEnds is applied with 1 and 1.
        String s = labels.toString().replace(",", " /");
        return TextUtil.cutEnds(s, 1, 1);
    }
}
