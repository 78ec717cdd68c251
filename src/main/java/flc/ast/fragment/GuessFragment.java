/*
 * Hosts the guessing screen. It reads the saved TV pass level, takes the matching TV entry from
 * the data provider and adds a GuessImgFragment of type TV for it into fl_container, inside this
 * fragment's child fragment manager.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.R;
import flc.ast.databinding.FragmentGuessBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public void initView() {
        // The saved pass level counts from 1 while the list counts from 0, so level 1 reads index
        // 0.
        TvActorBean tvActorBean = GtDataProvider.getTvData().get(GtPrefUtil.getTvPass() - 1);
        GuessImgFragment fragment = GuessImgFragment.newInstance(GuessType.TV, tvActorBean);
        FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_container);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

}
