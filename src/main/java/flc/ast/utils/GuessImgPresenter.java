/*
 * Drives one guessing round for either TV shows or actors. showCurTvActor builds up to 18 choice
 * options for the current entry and hands them to the view. checkAnswer compares the pick by name
 * and raises the stored pass level, and next advances to the following entry in the provider's
 * list or reports completion. The current entry is the only state that changes, shared by all
 * three, and each view callback is skipped when no view is attached.
 */
package flc.ast.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

/**
 * 猜剧、演员 presenter
 */
@Keep
public class GuessImgPresenter extends APresenter<GuessImgView> {

    private static final int OPTION_COUNT = 18;

    private GuessType mGuessType;
    private TvActorBean mShowActorBean;

    public GuessImgPresenter(@NonNull GuessType guessType, @NonNull TvActorBean bean) {
        mGuessType = guessType;
        mShowActorBean = bean;
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    /**
     * 显示猜剧，猜演员界面
     */
    public void showCurTvActor() {
        List<String> options = GtOptionGenerator.generateOptions(mGuessType, mShowActorBean, OPTION_COUNT);
        List<GuessOption> guessOptions = new ArrayList<>();
        // A null option list yields an empty list, so the view is still called.
        if (options != null) {
            for (String name : options) {
                GuessOption guessOption = new GuessOption();
                guessOption.content = name;
                guessOptions.add(guessOption);
            }
        }
        if (isViewAttached()) {
            view.onShowCurTvActor(mShowActorBean, guessOptions);
        }
    }

    /**
     * 检查答案
     *
     * @param checkName 选择的名字
     */
    public void checkAnswer(@NonNull String checkName) {
        boolean isSelectRight = checkName.equals(mShowActorBean.name);
        if (isSelectRight) {
            if (mGuessType == GuessType.TV) {
                int pass = GtPrefUtil.getTvPass();
                int id = mShowActorBean.id;
                // The pass records the next unlocked id and only grows: answering id 4 with pass 3
                // saves 5, while with pass 7 it keeps 7.
                if (id + 1 > pass) {
                    GtPrefUtil.saveTvPass(id + 1);
                }
            } else {
                int pass = GtPrefUtil.getActorPass();
                int id = mShowActorBean.id;
                if (id + 1 > pass) {
                    GtPrefUtil.saveActorPass(id + 1);
                }
            }
        }

        if (isViewAttached()) {
            view.onCheckAnswerRet(isSelectRight);
        }
    }

    /**
     * 下一个
     */
    public void next() {
        List<TvActorBean> lists =
                mGuessType == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
        int idx = lists.indexOf(mShowActorBean);
        // With 10 entries, index 9 ends the game and leaves the entry unchanged; index 3 moves to
        // entry 4 and shows it.
        if (idx == lists.size() - 1) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
            return;
        }
        mShowActorBean = lists.get(idx + 1);
        showCurTvActor();
    }
}
