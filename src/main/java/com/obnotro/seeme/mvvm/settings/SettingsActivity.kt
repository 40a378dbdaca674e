/*
 * Shows the settings screen as a list of rows built from a string array, then sends each row tap
 * to a screen, a dialog or the app-store page, matching rows by their title. Logout and the
 * session check run as Rx observables whose disposables go to the view model; their outcomes come
 * back through the view model's logout and login state, which observeViewModel subscribes to.
 * initParams uses mRecyclerView, which only initView assigns, so initView must run first or the
 * lateinit read throws. The environment-change listener added in initView is cleared in onDestroy.
 */
package com.obnotro.seeme.mvvm.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obnotro.seeme.aop.login.LoginManager
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.model.SettingsListBean
import com.obnotro.seeme.mvvm.activity.AboutActivity
import com.obnotro.seeme.mvvm.feedback.FeedbackActivity
import com.obnotro.seeme.mvvm.search.SearchActivity
import com.obnotro.seeme.ui.adapter.SettingsAdapter
import com.obnotro.seemeandroid.R
import com.zenbetec.environmentswitcher.EnvironmentSwitcher

import java.util.concurrent.TimeUnit

import unnamed.SessionChecker
import io.reactivex.Observable
import unnamed.LogoutStateCallback
import unnamed.UserSessionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.SchedulerProvider
import unnamed.Analytics
import unnamed.SettingsEnvironmentListener
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import unnamed.LogoutErrorConsumer
import unnamed.LogoutClickListener4
import unnamed.PackageUtils
import unnamed.LogoutAction
import unnamed.LogoutObserver
import unnamed.SettingsItemClickListener
import unnamed.SettingsViewModel
import unnamed.BaseVmActivity
import unnamed.setOnClick
import unnamed.ItemClickListener5
import unnamed.LoginStateCallback
import unnamed.TimeoutObserver
import unnamed.TimeoutErrorConsumer
import unnamed.DeleteAccountConfirmListener
import unnamed.LanguageSelectListener

class SettingsActivity : BaseVmActivity<SettingsViewModel>() {

    override fun getLayoutId() = R.layout.activity_settings


    override fun getViewModelClass() = SettingsViewModel::class.java

    lateinit var mRecyclerView: RecyclerView




    lateinit var adapter: SettingsAdapter


    override fun initView() {
        setTitle(R.string.appsetting_title)
        val statusBar = ImmersionBar.with(this)
        statusBar.fitsSystemWindows(false)
        statusBar.statusBarDarkFont(false)
        statusBar.statusBarColor(R.color.title_bg)
        statusBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBar.init()

        showArrowBackIcon(R.color.white)
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerview)!!
        // The listener holds this activity, so it must be removed again in onDestroy.
        EnvironmentSwitcher.addOnEnvironmentChangeListener(SettingsEnvironmentListener(this))

        findViewById<View>(R.id.logout).setOnClick(LogoutClickListener4(this))


    }


    /**
     * Each row's type is its index in the full title array, and skipped rows keep their index, so
     * types can have gaps. For example, if the environment title is at index 3, the list holds
     * types 0, 1, 2, 4 and so on.
     */
    override fun initParams(savedInstanceState: Bundle?) {

        adapter = SettingsAdapter()
        val mDatas: MutableList<SettingsListBean> = ArrayList()
        val titles =
            resources.getStringArray(R.array.appsetting_item_title_array)
        for (i in titles.indices) {
            val bean = SettingsListBean()
            bean.title = titles[i]
            bean.type = i
            // Rows are filtered by comparing titles with localized strings, so a title must match
            // its string resource exactly to be hidden or changed.
            if (android.text.TextUtils.equals(bean.title, getString(R.string.appsetting_item_environment))) {
                // the environment item is never listed
            } else if (UserSessionManager.INSTANCE.isFemale && android.text.TextUtils.equals(
                    bean.title,
                    getString(R.string.accept_call_me)
                )
            ) {
                // not listed for female users
            } else {
                // Only the delete-account row has isHasEnter set to false; every other row keeps
                // the bean's default.
                if (android.text.TextUtils.equals(bean.title, getString(R.string.delete_account))) {
                    bean.isHasEnter = false
                }
                if (android.text.TextUtils.equals(bean.title,
                        getString(R.string.appsetting_item_rateus)
                    )
                ) {
                    // Rate-us and Q&A are the only rows with isHasLine set to true.
                    bean.isHasLine = true
                }
                if (android.text.TextUtils.equals(bean.title,
                        getString(R.string.qa)
                    )
                ) {
                    bean.isHasLine = true
                }
                mDatas.add(bean)
            }
        }
        adapter!!.setNewData(mDatas)
        adapter!!.setOnItemClickListener(ItemClickListener5(this))
        adapter.setListener(SettingsItemClickListener(this))
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView.setAdapter(adapter)
    }



    /**
     * The observer and the error consumer both hold this activity; putting the disposable in the
     * view model lets it be disposed together with the view model.
     */
    fun requestLogout() {
        getViewModel().addDisposable(Observable.create(LogoutAction.INSTANCE)
            .compose(SchedulerProvider.handleResult())
            .subscribe(LogoutObserver<Boolean>(this), LogoutErrorConsumer(this)))
    }

    companion object {
        @JvmStatic
        fun checkLoginWithTimeoutOf(activity: SettingsActivity) = activity.checkLoginWithTimeout()

        /**
         * If the Play Store package is installed, the intent is pinned to it; otherwise any app
         * that handles market URIs may open it. If no app handles the URI, the exception is only
         * printed, and the user sees nothing.
         */
        fun openMarket(context: Context, packageName: String) {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            //是否存在应用市场
            if (PackageUtils.isPackageInstalled(context, "com.android.vending")) {
                intent.setPackage("com.android.vending")
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

    }

    fun checkLoginWithTimeout() {
        // If SessionChecker emits nothing within 5 seconds, a timeout error goes to
        // TimeoutErrorConsumer instead of TimeoutObserver.
        getViewModel().addDisposable(Observable.create(SessionChecker).timeout(5L, TimeUnit.SECONDS)
            .compose(SchedulerProvider.handleResult())
            .subscribe(TimeoutObserver(this), TimeoutErrorConsumer(this)))
    }

    public override fun observeViewModel() {
        observe(getViewModel().logoutState(), LogoutStateCallback(this))
        observe(getViewModel().loginState(), LoginStateCallback(this))
    }

    /**
     * position indexes the filtered adapter list, not the title array, so the row is identified by
     * its title, not by its type. A title that matches no branch does nothing.
     */
    fun onItemClick(position: Int) {
        val title = (adapter!!.data[position] as SettingsListBean).title
        if (title == getString(R.string.appsetting_item_rateus)) {
            val api = GoogleApiAvailability.getInstance()
            val code = api.isGooglePlayServicesAvailable(this)
            // The rate-us event is tracked whether the market opens or the Play services error
            // dialog is shown.
            if (code == ConnectionResult.SUCCESS) {
                val packageName = this.packageName
                openMarket(this, packageName)
            } else {
                val dia = GoogleApiAvailability.getInstance().getErrorDialog(this,
                    11111,
                    2040)
                dia.show()
            }
            Analytics.getInstance().trackEvent("appsettings_rateus_click")
        } else if (title == getString(R.string.appsetting_item_about)) {
            startActivity(Intent(this, AboutActivity::class.java))
            Analytics.getInstance().trackEvent("appsettings_about_click")
        } else if (title == getString(R.string.feedback_title)) {
            Analytics.getInstance().trackEvent("nav_feedback_click")
            startActivity(Intent(this, FeedbackActivity::class.java))
        } else if (title == getString(R.string.change_language)) {
            val currentLanguage = UserInfo.INSTANCE.getAppLanguageSelect2()
            val dialog = MaterialDialog(this)
            dialog.title(R.string.choose_language)
            // The stored language value is used directly as the list index, so it must be a valid
            // position in the support_languages array.
            dialog.listItemsSingleChoice(R.array.support_languages,
                initialSelection = currentLanguage,
                selection = LanguageSelectListener(dialog, this, currentLanguage))
            dialog.positiveButton(R.string.submit)
            dialog.negativeButton(R.string.cancel)
            dialog.show()
        } else if (title == getString(R.string.delete_account)) {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.delete_account)
            dialog.message(R.string.delete_account_message)
            // The account is only deleted through the listener on the positive button; cancel just
            // dismisses the dialog.
            dialog.positiveButton(R.string.delete, click = DeleteAccountConfirmListener(this))
            dialog.negativeButton(R.string.cancel)
            dialog.show()
        } else if (title == getString(R.string.qa)) {
            QaActivity.Companion.startActivity(this)
        } else if (title == getString(R.string.setting_blocked)) {
            Analytics.getInstance().trackEvent("me_block_records")
            LoginManager.getInstance().toBlockRecord(this)
        } else if(title == getString(R.string.search)){
            SearchActivity.startActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes every registered environment listener, including the one added in initView.
        EnvironmentSwitcher.removeAllOnEnvironmentChangeListener()
    }

}
