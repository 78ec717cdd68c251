/*
 * Dialog shown when a level is passed, built from the dialog_pass_level layout. Close only
 * dismisses the dialog. Next dismisses it and then calls the listener's nextLevel if one was set.
 * setListener returns the dialog, so callers can chain it straight into show().
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPassLevelBinding;

import listener.PassLevelListener;

import stark.common.basic.base.BaseSmartDialog;

public class PassLevelDialog extends BaseSmartDialog<DialogPassLevelBinding> {

    private PassLevelListener mListener;

    public PassLevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.btnClose.setOnClickListener(v1 -> dismiss());
        mDataBinding.btnNext.setOnClickListener(v1 -> {
            // Dismissing comes first, so the dialog closes even when no listener has been set.
            dismiss();
            if (mListener != null) {
                mListener.nextLevel();
            }
        });
    }

    public PassLevelDialog setListener(PassLevelListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass_level;
    }

}
