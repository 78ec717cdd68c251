/*
 * Hosts three pages in one frame and switches between them with a bottom tab bar. initData creates
 * the pages, adds them all to flMain and shows the first. The tab listener then shows the page
 * whose index equals the selected tab's position and hides the others.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicFragment;

/**
 * Launcher: the bottom tabs switch between home, pictures and the guess game.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Index order must follow the order in which initView adds the tabs.
     */
    private Fragment[] mFragments;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        TabLayout tabMain = mDataBinding.tabMain;
        tabMain.addTab(tabMain.newTab().setText(R.string.tab_home));
        tabMain.addTab(tabMain.newTab().setText(R.string.tab_pic));
        tabMain.addTab(tabMain.newTab().setText(R.string.tab_guess));
        // Added after the tabs, so the automatic selection of the first added tab does not reach
        // this listener.
        tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentUtils.showHide(tab.getPosition(), mFragments);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        // Index i is the page of tab i; the home page shows first.
        mFragments = new Fragment[]{new HomeFragment(), new PicFragment(), new GuessFragment()};
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flMain, 0);
    }
}
