/*
 * Screen for one picture-guessing level: an image, a row of empty answer slots and a six-column
 * grid of candidate options. A presenter built from the fragment arguments supplies the level
 * through onShowCurTvActor and judges answers through onCheckAnswerRet. Tapping an option fills
 * the first empty slot, tapping a filled slot gives its option back, and the prompt button clears
 * wrong slots and fills one with the right option. Once every slot is filled, the slot text goes
 * to checkAnswer. mSelOptionAdapter.answerState colours the slots: 1 after a right answer, 2 after
 * a wrong one, 0 otherwise.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.ui.GuessImgView;
import com.stark.guesstv.lib.ui.adapter.GuessOptionAdapter;

import flc.ast.R;
import flc.ast.adapter2.GuessSelOptionAdapter;
import flc.ast.databinding.FragmentGtGuessImgBinding;
import flc.ast.dialog.PassLevelDialog;
import flc.ast.utils.GuessImgPresenter;

import java.util.List;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.utils.FastClickUtil;

public class GuessImgFragment extends BaseMvpFragment<GuessImgPresenter, FragmentGtGuessImgBinding> implements GuessImgView {

    private GuessOptionAdapter mOptionAdapter;
    private GuessSelOptionAdapter mSelOptionAdapter;

    /**
     * The "type" and "data" keys must match what createPresenter reads back.
     */
    public static GuessImgFragment newInstance(@NonNull GuessType guessType, @NonNull TvActorBean tvActorBean) {
        GuessImgFragment fragment = new GuessImgFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", guessType);
        args.putSerializable("data", tvActorBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The presenter answers through onShowCurTvActor, which fills the adapters built in
        // initView, so both adapters must exist before it calls back.
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        mDataBinding.btnPrompt.setOnClickListener(this);

        // Answer slots lie in one horizontal row.
        LinearLayoutManager selManager = new LinearLayoutManager(getContext());
        selManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSelOption.setLayoutManager(selManager);
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        // The grid has 6 columns, and the option adapter is given the same 6.
        GridLayoutManager optionManager = new GridLayoutManager(getContext(), 6);
        mDataBinding.rvOption.setLayoutManager(optionManager);
        mOptionAdapter = new GuessOptionAdapter(6);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
    }

    @Override
    public GuessImgPresenter createPresenter() {
        // Depends on the arguments that newInstance put there.
        Bundle arguments = getArguments();
        GuessType guessType = (GuessType) arguments.getSerializable("type");
        TvActorBean tvActorBean = (TvActorBean) arguments.getSerializable("data");
        return new GuessImgPresenter(guessType, tvActorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    // Resets the answer state and moves on to the next level
    private void nextLevel() {
        // Clearing the colouring first keeps the new level's slots from showing the last answer's
        // state; the redraw is skipped when the state is already 0.
        if (mSelOptionAdapter.answerState != 0) {
            mSelOptionAdapter.answerState = 0;
            mSelOptionAdapter.notifyDataSetChanged();
        }
        mPresenter.next();
    }

    private void handleClickPrompt() {
        // The loop walks every slot in order. Each filled wrong slot is emptied and its option
        // deselected, and filled right slots are skipped. The target is the first slot that was
        // empty or has just been emptied. Example: slots right, wrong, empty, wrong give this
        // result: the second is emptied and chosen, the third is passed over, and the fourth is
        // emptied too.
        List<GuessSelOption> validData = mSelOptionAdapter.getValidData();

        GuessSelOption guessSelOption = null;
        for (GuessSelOption selOption : validData) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) {
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    // The loop goes on after a target is found, so every later wrong slot is
                    // cleared as well.
                    if (guessSelOption != null) continue;
                } else {
                    continue;
                }
            } else if (guessSelOption != null) {
                continue;
            }
            guessSelOption = selOption;
        }

        // The target stays null only when every slot already holds a right option, and then
        // nothing changes.
        if (guessSelOption != null) {
            List<GuessOption> optionList = mOptionAdapter.getValidData();
            for (GuessOption guessOption : optionList) {
                // The first unselected option whose content matches the slot's right content is
                // used; if none matches, the slot stays empty but the wrong slots are still
                // cleared.
                if (guessSelOption.rightContent.equals(guessOption.content) && !guessOption.isSelected()) {
                    guessSelOption.option = guessOption;
                    guessOption.setSelected(true);
                    break;
                }
            }
            // The wrong slots are gone, so the wrong-answer colouring goes with them.
            mSelOptionAdapter.answerState = 0;
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
            // A hint can fill the last empty slot, so the answer is checked here too.
            if (mSelOptionAdapter.isAllFilled()) {
                String selectOptionStr = mSelOptionAdapter.getSelectOptionStr();
                mPresenter.checkAnswer(selectOptionStr);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat clicks are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view == mDataBinding.btnPrompt) {
            handleClickPrompt();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) {
            // Taps do nothing once all slots are filled or on an option that is already selected.
            if (!mSelOptionAdapter.isAllFilled()) {
                GuessOption option = mOptionAdapter.getItem(position);
                if (!option.isSelected()) {
                    option.setSelected(true);
                    mOptionAdapter.notifyItemChanged(position);

                    GuessSelOption emptySelOption = null;
                    List<GuessSelOption> list = mSelOptionAdapter.getData();
                    for (GuessSelOption guessSelOption : list) {
                        // Null entries and slots that already hold an option are skipped, so the
                        // option goes into the first empty slot from the left.
                        if (guessSelOption == null || guessSelOption.option != null)
                            continue;
                        emptySelOption = guessSelOption;
                        break;
                    }
                    if (emptySelOption != null) {
                        emptySelOption.option = option;
                    }
                    // The whole slot row is redrawn because the filled slot's position was not
                    // kept.
                    mSelOptionAdapter.notifyDataSetChanged();

                    if (mSelOptionAdapter.isAllFilled()) {
                        String selectOptionStr = mSelOptionAdapter.getSelectOptionStr();
                        mPresenter.checkAnswer(selectOptionStr);
                    }
                }
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            // Tapping a slot gives its option back to the grid; taps on empty slots are ignored.
            GuessSelOption option = mSelOptionAdapter.getItem(position);
            if (option.hasFilled()) {
                // The right or wrong colouring is cleared once the answer is no longer complete.
                if (mSelOptionAdapter.answerState != 0) {
                    mSelOptionAdapter.answerState = 0;
                    mSelOptionAdapter.notifyDataSetChanged();
                }
                option.option.setSelected(false);
                option.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                // The whole grid is redrawn because the returned option's position in the grid is
                // not known here.
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActor, @NonNull List<GuessOption> optionList) {
        // The level title is formatted from the actor's id.
        mDataBinding.tvTitle.setText(getString(R.string.gt_level_title, tvActor.id));
        mDataBinding.ivImg.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActor.imgName));

        // A fresh set of empty slots is built for this actor, and setNewInstance replaces both
        // adapter lists, so nothing from the last level stays.
        List<GuessSelOption> selOptionList = GtOptionGenerator.generateEmptySelOptions(tvActor);
        mSelOptionAdapter.setNewInstance(selOptionList);

        mOptionAdapter.setNewInstance(optionList);
    }

    @Override
    public void onCheckAnswerRet(boolean rightAnswer) {
        // A right answer colours the slots as right and opens the pass dialog, whose Next button
        // runs nextLevel. A wrong answer colours them as wrong and leaves them filled, so the
        // player can clear them by tapping or with the prompt.
        if (rightAnswer) {
            if (mSelOptionAdapter.answerState != 1) {
                mSelOptionAdapter.answerState = 1;
                mSelOptionAdapter.notifyDataSetChanged();
            }
            new PassLevelDialog(mContext)
                    .setListener(this::nextLevel).show();
        } else {
            if (mSelOptionAdapter.answerState != 2) {
                mSelOptionAdapter.answerState = 2;
                mSelOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCompleteAllPass() {
        // Shown when the presenter reports that every level is passed.
        ToastUtils.showShort(R.string.gt_all_pass);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_gt_guess_img;
    }

}
