/*
 * Shows a Q&A screen tied to QaViewModel that reads no intent parameters and observes nothing;
 * initView sets the title, styles the bars with light icons over title_bg and adds a white back
 * arrow. The static Companion opens the screen from a Context.
 */
package com.obnotro.seeme.mvvm.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obnotro.seemeandroid.R;

import unnamed.BaseVmActivity;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.QaViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** @noinspection unused*/
public final class QaActivity extends BaseVmActivity<QaViewModel> {
	
	@Override
	public void initParams(Bundle savedInstanceState) {}
	
	@Override
	public void initView() {
		setTitle("Q&A");
		ImmersionBar config = ImmersionBar.with(this);
		config.statusBarDarkFont(false);
		config.navigationBarDarkIcon(false);
		config.statusBarColor(R.color.title_bg);
		config.fitsSystemWindows(true);
		config.init();
		
		this.showArrowBackIcon(R.color.white);
	}
	
	@Override
	public void observeViewModel() {}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_qa;
	}
	
	@Override
	public Class<QaViewModel> getViewModelClass() {
		return QaViewModel.class;
	}
	
	public static final class QaLauncher {
		public QaLauncher() {}

		/**
		 * A null context is skipped quietly, so nothing opens and nothing is thrown.
		 */
		public final void startActivity(Context context) {
			if (context != null) {
				Intent intent = new Intent(context, QaActivity.class);
				context.startActivity(intent);
			}
			
		}

		/**
		 * Only forwards to the no-argument constructor; the static initializer builds Companion
		 * through it with a null marker.
		 */
		public QaLauncher(DefaultConstructorMarker marker) {
			this();
		}
	}
	
	static {
		Companion = new QaActivity.QaLauncher((DefaultConstructorMarker) null);
	}
	
	public static final QaActivity.QaLauncher Companion;
	
}
