/*
 * Screen with a single code field and a submit button. InviteCodeSubmitListener gets the activity,
 * and getCodeEditText exposes the field to outside classes. bindInviteCode sends a code through
 * ApiRepository. Every subscription goes into one CompositeDisposable that onDestroy clears, so
 * replies that arrive after the screen closes are dropped.
 */
package com.obnotro.seeme.mvvm.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.obnotro.seemeandroid.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.Analytics
import unnamed.ApiRepository
import unnamed.BaseActivity
import unnamed.BindInviteCodeCallback
import unnamed.ExceptionHandle
import unnamed.InviteCodeSubmitListener
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * Binds the invitation code of the host who invited the user (GET /user/bind/host); the code is
 * confirmed first, since it cannot be changed later.
 */
class InviteCodeActivity : BaseActivity() {
    private lateinit var codeEditText: EditText
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.activity_invite_code

    override fun initData(paramBundle: Bundle?) {
        setTitle(R.string.invite_code_confirm_title)
        showArrowBackIcon(R.color.white)
        codeEditText = findViewById(R.id.invite_code_input)
        ViewUtils.setOnClick(findViewById(R.id.invite_code_submit), InviteCodeSubmitListener(this))
    }

    fun bindInviteCode(code: String) {
        // Logged before the request, so it counts attempts whatever the reply.
        Analytics.getInstance().trackEvent("bind_invite_code_submit")
        val callback = BindInviteCodeCallback(this)
        // Success goes to BindInviteCodeCallback; any error is turned into a message by
        // ExceptionHandle and shown as a toast.
        disposables.add(ApiRepository.bindInviteCode(code).subscribe(
            { callback.invoke(it) },
            { ToastUtil.show(ExceptionHandle.handleException(it).message) }))
    }

    override fun onDestroy() {
        // Clearing disposes every pending request, and the container stays usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getCodeEditText(activity: InviteCodeActivity): EditText = activity.codeEditText

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteCodeActivity::class.java))
        }
    }
}
