package callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.PicFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Receives the picture tags of PicFragment's parent tag and hands them to the fragment's tab set-up.
 */
public final class PicListCallback implements IReqRetCallback {
    public final PicFragment fragment;
    public final int type;

    public PicListCallback(PicFragment picFragment, int type) {
        this.fragment = picFragment;
        this.type = type;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        // On failure there are no tabs to build, only the message is shown.
        if (success) {
            // On success data must be a List; any other type fails this cast.
            PicFragment.showTabs(this.fragment, (List) data);
        } else {
            ToastUtils.showShort(message);
        }
    }
}
