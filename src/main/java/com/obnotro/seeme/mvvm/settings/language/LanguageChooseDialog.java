/*
 * Offers a language list from the dialog_choose_language layout, where a tap only records the code
 * and name and the tv_action button's listener acts on them later. initParams asks
 * LanguageViewModel for the list while showLoading and hideLoading toggle the progress bar.
 * observeViewModel sends the choose and list results to handler classes, which use the static
 * accessors at the end, and loadLanguages can fill the list from bundled resources instead.
 */
package com.obnotro.seeme.mvvm.settings.language;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seeme.ui.adapter.LanguageChooseListAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogLanguageChooseHandler;
import unnamed.ViewUtils;
import unnamed.DialogLanguageListHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogLanguageListFailHandler;
import unnamed.LanguageConfirmClickListener;
import unnamed.LanguageFinishCallback;
import unnamed.BaseVmActivity;
import unnamed.LanguageViewModel;

/** @noinspection unused*/
public final class LanguageChooseDialog extends BaseVmActivity<LanguageViewModel> implements LanguageChooseListAdapter.LanguageSelectListener {
	public LanguageChooseListAdapter adapter;
	public String languageCode;
	public String languageName;
	/**
	 * Set in initView; showLoading and hideLoading throw if it is still null.
	 */
	public View progressBar;
	
	@Override
	public void initView() {
		View progress = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(R.id.progressBar)");
		this.progressBar = progress;
		View recycler = findViewById(R.id.recyclerView);
		Intrinsics.checkNotNullExpressionValue(recycler, "findViewById(R.id.recyclerView)");
		RecyclerView recyclerView = (RecyclerView) recycler;
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		this.adapter = new LanguageChooseListAdapter(new ArrayList(), this, this);
		LanguageChooseListAdapter localAdapter = this.adapter;
		if (localAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}

		recyclerView.setAdapter(localAdapter);
		LanguageChooseListAdapter selectAdapter = this.adapter;
		if (selectAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}
		// Runs while the adapter still holds no items; languageCode and languageName stay null
		// until onLanguageSelected runs, so this highlight alone records no choice.
		selectAdapter.selectPosition(0);
		ViewUtils.setClickListener(this.findViewById(R.id.tv_action), new LanguageConfirmClickListener(this));
	}
	
	@Override
	public void initParams(Bundle savedInstanceState) {
		this.getViewModel().loadLanguageList();
	}
	
	@Override
	public void showLoading(String tag) {
		View view = this.progressBar;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
			throw null;
		}
		ViewUtils.setVisibility(view, View.VISIBLE);
	}
	
	@Override
	public void hideLoading(String tag) {
		View view = this.progressBar;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
			throw null;
		}
		// The bar takes no space while hidden.
		ViewUtils.setVisibility(view, View.GONE);
	}
	
	@Override
	public void observeViewModel() {
		// The choose result goes to DialogLanguageChooseHandler and its failure to
		// LanguageFinishCallback; the list result and its failure go to the two dialog list
		// handlers.
		BaseVmActivity.observe$default(this, ((LanguageViewModel) this.getViewModel()).getChooseLanguageLiveData(), new DialogLanguageChooseHandler(this), new LanguageFinishCallback(this), false, 8, null);
		BaseVmActivity.observe$default(this, ((LanguageViewModel) this.getViewModel()).getLanguageListLiveData(), new DialogLanguageListHandler(this), new DialogLanguageListFailHandler(this), false, 8, null);
	}
	
	@Override
	public Class<LanguageViewModel> getViewModelClass() {
		return LanguageViewModel.class;
	}
	
	@Override
	public void onLanguageSelected(String languageCode, String languageName) {
		// Nothing is sent or closed here, and a later tap simply overwrites the stored pair.
		this.languageCode = languageCode;
		this.languageName = languageName;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.dialog_choose_language;
	}
	
	/**
	 * Fills the adapter from the languageName and languageCode resource arrays, paired by index,
	 * so the code array must be at least as long as the name array. Unlike LanguageChooseActivity,
	 * it marks no current language and needs no current code.
	 */
	public final void loadLanguages() {
		String[] languages = getResources().getStringArray(R.array.languageName);
		Intrinsics.checkNotNullExpressionValue(languages, "resources.getStringArray(R.array.languageName)");
		String[] languageCodes = getResources().getStringArray(R.array.languageCode);
		Intrinsics.checkNotNullExpressionValue(languageCodes, "resources.getStringArray(R.array.languageCode)");
		List list =  new ArrayList();

		for (int i = 0; i < languages.length; ++i) {
			LanguageInfo languageInfo = new LanguageInfo();
			languageInfo.languageName = languages[i];
			languageInfo.languageCode = languageCodes[i];
			// Every row here uses item type 2, which differs from the activity's mode values 0 and
			// 1.
			languageInfo.itemType = 2;
			list.add(languageInfo);
		}
		BaseQuickAdapter listAdapter = adapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}
		listAdapter.addData(list);

	}

	/**
	 * These static accessors give outside code the view model, the adapter and the stored choice;
	 * getLanguageCode and getLanguageName return null until a row is tapped, and getAdapter throws
	 * before initView.
	 */
	public static final void invokeLoadLanguages(LanguageChooseDialog dialog) {
		dialog.loadLanguages();
	}

	public static final LanguageViewModel getViewModel(LanguageChooseDialog dialog) {
		return dialog.getViewModel();
	}

	public static final String getLanguageName(LanguageChooseDialog dialog) {
		return dialog.languageName;
	}

	public static final LanguageChooseListAdapter getAdapter(LanguageChooseDialog dialog) {
		LanguageChooseListAdapter listAdapter = dialog.adapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
			throw null;
		}

		return listAdapter;
	}

	public static final String getLanguageCode(LanguageChooseDialog dialog) {
		return dialog.languageCode;
	}
}
