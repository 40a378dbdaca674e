/*
 * Shows a fixed review-tips screen: initData styles the status and navigation bars with dark icons
 * over the title_bg color, sets the title and adds a back arrow, and getLayoutId supplies the
 * layout.
 */
package com.obnotro.seeme.mvvm.report;

import android.os.Bundle;

import com.obnotro.seemeandroid.R;

import unnamed.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public final class ReviewTipActivity extends BaseActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
		ImmersionBar config = ImmersionBar.with(this);
		config.statusBarColor(R.color.title_bg);
		config.fitsSystemWindows(true);
		config.statusBarDarkFont(true);
		config.navigationBarDarkIcon(true);
		config.init();
		
		setTitle(R.string.review_tips);
		// first argument left to its default value (mask 1)
		showArrowBackIcon(this,0,1, null);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_review_tips;
	}
}
