/*
 * Closes the dialog that reported the button press and, when finishOnDismiss is set, also finishes
 * context; no click throttling runs in this path.
 */
package com.obnotro.seeme.widgets.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import unnamed.SingleClick;

//关闭弹窗，需要时结束当前页面
public final class DialogFactory$36 implements DialogInterface.OnClickListener {

    public boolean finishOnDismiss;
    public FragmentActivity context;

    @Override
    @SingleClick
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (finishOnDismiss)
            context.finish();
    }
}
