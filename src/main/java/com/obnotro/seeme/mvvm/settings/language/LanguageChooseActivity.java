/*
 * Lets the user pick a language in one of two modes set by the language_view_type extra. Mode 0
 * shows a vertical list and returns the choice as an activity result; mode 1 shows a two-column
 * grid and passes the choice to LanguageViewModel.chooseLanguage. initParams requests the language
 * list, and observeViewModel routes the list and choose results to handler classes, which reach
 * this activity's state through the static accessors at the end.
 */
package com.obnotro.seeme.mvvm.settings.language;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seeme.ui.adapter.LanguageChooseListAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.LanguageListHandler;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LanguageChooseFailHandler;
import unnamed.LanguageListFailHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LanguageChooseHandler;
import unnamed.GridSpacingItemDecoration;
import unnamed.BaseVmActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LanguageViewModel;

/** @noinspection unused*/
public final class LanguageChooseActivity extends BaseVmActivity<LanguageViewModel> implements LanguageChooseListAdapter.LanguageSelectListener {
	/**
	 * Set by getLayoutId from the intent, with 0 for list mode and 1 for grid mode; initView and
	 * onLanguageSelected branch on it, so getLayoutId must run before them.
	 */
	public int mViewType;
	public String currentLanguageCode;
	/**
	 * Index of the item whose code equals currentLanguageCode, or -1 if none has matched; it is
	 * set by the loaders but never reset, so an earlier match survives a later load without one.
	 */
	public int mCurrentPosition = -1;
	public String selectedLanguageName;
	/**
	 * Stays null until initView creates it; every read checks it and throws the
	 * uninitialized-property exception if it is still null.
	 */
	public LanguageChooseListAdapter adapter;
	public String aid;
	
	@Override
	public void initView() {
		ImmersionBar config = ImmersionBar.with(this);
		config.statusBarDarkFont(false);
		config.navigationBarDarkIcon(false);
		config.statusBarColor(R.color.title_bg);
		config.fitsSystemWindows(true);
		config.init();
		if (this.mViewType == 1) {
			this.setTitle(R.string.choose_language);
		} else {
			this.setTitle(R.string.setting_language);
			this.showArrowBackIcon(R.color.white);
		}
		
		RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
		this.adapter = new LanguageChooseListAdapter(new ArrayList(), this, this);
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
		LanguageChooseListAdapter localAdapter = this.adapter;
		if (localAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}

		recyclerView.setAdapter(localAdapter);
		// Grid mode lays out two items per row, with spacings of 22 dp and 35 dp that DisplayUtils
		// converts to pixels.
		if (this.mViewType == 1) {
			recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
			recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dpToPx(22.0F), DisplayUtils.dpToPx(35.0F), false));
		} else {
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
		}
		
	}
	
	@Override
	public void initParams(Bundle savedInstanceState) {
		Intent intent = this.getIntent();
		this.currentLanguageCode = intent.getStringExtra("current_language_code");
		this.aid = this.getIntent().getStringExtra("aid");
		this.getViewModel().loadLanguageList();
	}
	
	@Override
	public int getLayoutId() {
		Intent intent = this.getIntent();
		mViewType = intent.getIntExtra("language_view_type", 0);
		// A missing extra defaults to 0 and the list layout; any non-zero value picks the grid
		// layout.
		return this.mViewType == 0 ?  R.layout.activity_language_choose :  R.layout.activity_language_choose_grid;
	}
	
	/**
	 * Builds the list from bundled resource arrays instead of the server, pairing languageName and
	 * languageCode by index, so the code array must be at least as long as the name array or the
	 * loop throws. Example: with codes en and zh and currentLanguageCode zh, mCurrentPosition
	 * becomes 1, and in list mode that row is then preselected.
	 */
	public final void loadLanguages() {
		String[] languages = getResources().getStringArray(R.array.languageName);
		Intrinsics.checkNotNullExpressionValue(languages, "resources.getStringArray(R.array.languageName)");
		String[] languageCodes = getResources().getStringArray(R.array.languageCode);
		Intrinsics.checkNotNullExpressionValue(languageCodes, "resources.getStringArray(R.array.languageCode)");
		TypedArray localTypedArray = getResources().obtainTypedArray(R.array.BgLanguage);
		Intrinsics.checkNotNullExpressionValue(localTypedArray, "resources.obtainTypedArray(R.array.BgLanguage)");
		List list =  new ArrayList();

		for (int i = 0; i < languages.length; ++i) {
			LanguageInfo languageInfo = new LanguageInfo();
			languageInfo.languageName = languages[i];
			languageInfo.languageCode = languageCodes[i];
			languageInfo.itemType = mViewType;

			// TextUtils.equals treats two nulls as equal, and if several codes match, the last one
			// wins.
			if (TextUtils.equals(languageInfo.languageCode, this.currentLanguageCode)) {
				this.mCurrentPosition = i;
			}
			list.add(languageInfo);

		}
		localTypedArray.recycle();
		BaseQuickAdapter listAdapter = adapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}
		listAdapter.addData(list);
		// Grid mode never preselects a row; only list mode highlights the current language.
		if (this.mViewType == 0 && this.mCurrentPosition != -1) {
			LanguageChooseListAdapter selectAdapter = adapter;
			if (selectAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
				throw null;
			}
			selectAdapter.selectPosition(this.mCurrentPosition);
		}
		
	}
	
	/**
	 * Prepares a list that came from the view model: each item takes the current mode as its item
	 * type, and in list mode the position of the current code is recorded. It neither adds items
	 * to the adapter nor selects one, and an empty list changes nothing.
	 */
	public final void applyLanguageItems(List<? extends LanguageInfo> list) {
		TypedArray localTypedArray = getResources().obtainTypedArray(R.array.BgLanguage);
		Intrinsics.checkNotNullExpressionValue(localTypedArray, "resources.obtainTypedArray(R.array.BgLanguage)");
		int index = 0;

		for (int count = list.size(); index < count; ++index) {
			LanguageInfo lang = list.get(index);
			lang.itemType = mViewType;
			if (TextUtils.equals(this.currentLanguageCode, lang.languageCode) && this.mViewType == 0) {
				this.mCurrentPosition = index;
			}

		}
		localTypedArray.recycle();
	}
	
	@Override
	public void observeViewModel() {
		// Each call pairs a success handler with a failure handler for the same LiveData.
		BaseVmActivity.observe$default(this, ((LanguageViewModel) this.getViewModel()).getLanguageListLiveData(), new LanguageListHandler(this), new LanguageListFailHandler(this), false, 8, null);
		BaseVmActivity.observe$default(this, ((LanguageViewModel) this.getViewModel()).getChooseLanguageLiveData(), new LanguageChooseHandler(this), new LanguageChooseFailHandler(this), false, 8, null);
	}
	
	@Override
	public Class<LanguageViewModel> getViewModelClass() {
		return LanguageViewModel.class;
	}

	@Override
	public void onLanguageSelected(String code, String name) {
		Intrinsics.checkNotNullParameter(code, "languageCode");
		Intrinsics.checkNotNullParameter(name, "languageName");
		// Grid mode does not finish here; the view model call starts the request whose result
		// reaches LanguageChooseHandler.
		if (this.mViewType == 1) {
			// LanguageChooseHandler stores these once the server has the choice.
			this.currentLanguageCode = code;
			this.selectedLanguageName = name;
			getViewModel().chooseLanguage(code);
		} else {
			// Tapping the language already in use is ignored, and the screen stays open with no
			// result set.
			if (TextUtils.equals(code, this.currentLanguageCode)) {
				return;
			}

			this.currentLanguageCode = code;
			this.selectedLanguageName = name;
			Intent intent = new Intent();
			intent.putExtra("language_code", code);
			intent.putExtra("language_name", name);
			// -1 is the value of Activity.RESULT_OK, which is returned with the language_code and
			// language_name extras to the activity that called startActivityForResult.
			setResult(-1, intent);
			this.finish();
		}
	}
	
	public static final class LanguageChooseLauncher {
		public LanguageChooseLauncher() {}

		/**
		 * The extra keys must match those read in getLayoutId and initParams, and requestCode tags
		 * the list-mode result. A null activity throws at the parameter check.
		 */
		public final void launch(Activity activity, int viewType, int requestCode, String currentLanguageCode, String aid) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			Intent intent = new Intent(activity, LanguageChooseActivity.class);
			intent.putExtra("language_view_type", viewType);
			intent.putExtra("current_language_code", currentLanguageCode);
			intent.putExtra("aid", aid);
			activity.startActivityForResult(intent, requestCode);
		}

		public LanguageChooseLauncher(DefaultConstructorMarker marker) {
			this();
		}
	}
	
	static {
		Companion = new LanguageChooseActivity.LanguageChooseLauncher((DefaultConstructorMarker) null);
	}
	
	public static final LanguageChooseActivity.LanguageChooseLauncher Companion;

	/**
	 * These static accessors give outside code access to this activity's fields and methods;
	 * getAdapter throws if initView has not run yet.
	 */
	public static final LanguageChooseListAdapter getAdapter(LanguageChooseActivity activity) {
		LanguageChooseListAdapter listAdapter = activity.adapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}

		return listAdapter;
	}

	public static final int getCurrentPosition(LanguageChooseActivity activity) {
		return activity.mCurrentPosition;
	}

	public static final String getSelectedLanguageName(LanguageChooseActivity activity) {
		return activity.selectedLanguageName;
	}

	/**
	 * Shows nothing by itself; it only refills the adapter from resources through loadLanguages.
	 */
	public static final void showLoadError(LanguageChooseActivity activity) {
		activity.loadLanguages();
	}

	public static final int getViewType(LanguageChooseActivity activity) {
		return activity.mViewType;
	}

	public static final void invokeApplyLanguageItems(LanguageChooseActivity activity, List list) {
		activity.applyLanguageItems(list);
	}

	public static final String getCurrentLanguageCode(LanguageChooseActivity activity) {
		return activity.currentLanguageCode;
	}
	public static final String getAid(LanguageChooseActivity activity) {
		return activity.aid;
	}
}
