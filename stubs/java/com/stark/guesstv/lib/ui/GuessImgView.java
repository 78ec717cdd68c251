// Stand-in for the guess game module's view contract, called by the guess presenter.
package com.stark.guesstv.lib.ui;

import androidx.annotation.NonNull;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {

    void onShowCurTvActor(@NonNull TvActorBean tvActor, @NonNull List<GuessOption> optionList);

    void onCheckAnswerRet(boolean rightAnswer);

    void onCompleteAllPass();
}
