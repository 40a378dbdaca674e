package com.obnotro.seeme.mvvm.report;

import android.os.Bundle;

import com.obnotro.seemeandroid.R;

import unnamed.BaseActivity;
import unnamed.StatusBarConfig;

/**
 * Tip screen without a view model; all setup runs in initData, with the title set before the
 * toolbar call.
 */
public final class ReviewTipActivity extends BaseActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		StatusBarConfig config = StatusBarConfig.with(this);
		config.setStatusBarColor(R.color.title_bg);
		config.setFitsSystemWindows(true);
		config.setDarkFont(true);
		config.setTransparent(true);
		config.init();
		
		setTitle(R.string.review_tips);
		// first argument left to its default value (mask 1)
		initToolbarDefault(this,0,1, null);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_review_tips;
	}
}
