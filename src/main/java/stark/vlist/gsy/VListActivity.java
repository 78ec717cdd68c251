/*
 * Shows a paged list of videos with pull-to-refresh and load-more, backed by VListVM. initView
 * creates the layout manager and adapter, then initData requests page 1, observes the view model's
 * LiveData and wires up refresh and load-more. mPage is the state that both request paths change
 * and that the observer reads to choose between replacing and appending items. The pause, resume,
 * destroy and back hooks pass through to GSYVideoManager so a playing video follows the screen's
 * lifecycle.
 */
package stark.vlist.gsy;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.core.util.UmengUtil;
import stark.vlist.base.VListModel;
import stark.vlist.base.VListVM;
import stark.vlist.gsy.databinding.ActivityVideoListBinding;

public class VListActivity extends BaseActivity<VListVM, ActivityVideoListBinding> {

    /**
     * Created in initView; initData dereferences it, so it relies on initView having run first.
     */
    public BaseDBRVAdapter mAdapter;
    public LinearLayoutManager linearLayoutManager;

    /**
     * One-based number of the page last requested; the observer replaces the list when it is 1 and
     * appends otherwise.
     */
    public int mPage = 1;
    /**
     * A reply shorter than this marks the end of the data.
     */
    public int mPageSize = 20;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(false,this);

        UmengUtil.umEvent(this,"ID_Boon" );
        return R.layout.activity_video_list;
    }

    @Override
    public VListVM initViewModel() {
        // The provider tied to this activity returns the same VListVM across configuration
        // changes, and NewInstanceFactory builds it through its no-argument constructor.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VListVM.class);
    }

    /**
     * Left empty; request failures reach the screen through the null value handled in initData.
     */
    @Override
    public void showError(Object errorMsg) {

    }

    @Override
    public void initView() {
        RecyclerView recyclerView = mDataBinding.recyclerView;
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new VListAdapter();

        recyclerView.setAdapter(mAdapter);

        mDataBinding.titleBar.d.setTextColor(Color.WHITE);
        mDataBinding.titleBar.b(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Goes through onBackPressed so a full-screen video is closed before the screen is
                // left.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener can be null, so it is checked before pausing; onResume checks it the same
        // way.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initData() {
        // Requesting before observe is fine: the reply is set later on the main thread, and
        // LiveData also hands its latest value to a newly added observer.
        mViewModel.getVideoList(mPage, mPageSize);

        mViewModel.getLiveData().observe(this, new Observer<List<VListModel>>() {
            @Override
            public void onChanged(List<VListModel> ssListModels) {
                // Null means failure, so refresh stops, a failed page is rolled back for the retry
                // and load-more is marked failed with a network message.
                if (ssListModels == null) {
                    // Rolling back the page lets the next load-more retry it: if page 3 fails,
                    // mPage goes back to 2, the adapter still holds 40 items, 40 >= 2 * 20, so
                    // page 3 is requested again.
                    if (mPage > 1) {
                        mPage--;
                    }
                    mDataBinding.refreshLayout.setRefreshing(false);
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    Toast.makeText(mContext, "数据解析异常，请检测网络", Toast.LENGTH_SHORT).show();
                } else {
                    if (mPage == 1) {
                        //第一页
                        mAdapter.setList(ssListModels);
                    } else {
                        //后续页码
                        mAdapter.addData(ssListModels);
                    }
                    mDataBinding.refreshLayout.setRefreshing(false);
                    //判断length是否同pageSize，如果同，则允许上拉加载，否则不允许
                    if (ssListModels.size() < mPageSize) {
                        // With a page size of 20, a 13-item reply ends paging, while a full 20
                        // keeps load-more open.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        mDataBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the observer replace the list with the fresh first page.
                mPage = 1;
                mViewModel.getVideoList(mPage, mPageSize);
            }
        });

        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Requests the next page only when the adapter holds every item of the pages so
                // far. With mPage 2 and 40 items, page 3 is requested; a second trigger before the
                // reply sees 40 < 3 * 20 and sends nothing, so a page is not fetched twice.
                if (mAdapter.getData().size() >= mPage * mPageSize) {
                    mPage += 1;
                    mViewModel.getVideoList(mPage, mPageSize);
                }
                Log.e("TAG", "   onLoadMore: " + mPage);
            }
        });
        loadMoreModule.setEnableLoadMore(true);

    }

    /**
     * Adds a scroll listener that releases the playing video once its row leaves the visible
     * range.
     */
    private void initGSYVideo() {
        mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            int firstVisible;
            int lastVisible;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();

                int position = GSYVideoManager.instance().playPosition;
                if (position >= 0) {
                    // Only players tagged VListAdapter are handled; with rows 4 to 9 visible, a
                    // video playing at position 2 is out of range and is released.
                    if (GSYVideoManager.instance().playTag.equals("VListAdapter")
                            && (position < firstVisible || position > lastVisible)) {

                        // Release the playing item only when no full-screen player is shown
                        GSYVideoPlayer fullScreenPlayer = (GSYVideoPlayer) ((ViewGroup) CommonUtil
                                .scanForActivity(VListActivity.this)
                                .findViewById(android.R.id.content)).findViewById(GSYVideoManager.FULLSCREEN_ID);
                        if (fullScreenPlayer == null) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the row lets it redraw after its player was released.
                            mAdapter.notifyItemChanged(position);
                        }

                    }
                }
            }

        });
    }

}
