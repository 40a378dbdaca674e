/*
 * Shows a two-column grid of badges. The list is chosen from the "vipLevel" intent extra, which
 * defaults to 0, and negative values are raised to 0. The switch fills a list of Integer entries
 * for that level. The list is then given to BadgeWallAdapter together with a click listener built
 * on this activity.
 */
package com.obnotro.seeme.ui.act;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.ui.adapter.BadgeWallAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.BadgeWallItemClickListener;
import unnamed.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 勋章墙页面
 */
public final class BadgeWallActivity extends BaseActivity {


    public static final Companion Companion = new Companion();
    public RecyclerView mRecyclerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.navigationBarDarkIcon(true);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.colorPrimaryDark);
        statusBarConfig.init();

        setTitle(R.string.badge_wall);

        // Called through the Kotlin default-arguments helper: mask 1 makes the first parameter
        // take its default, so the 0 passed here is not used.
        BaseActivity.initTitleBar$default(this, 0, 1, null);




        mRecyclerView = findViewById(R.id.recyclerView);
        // Span count 2 gives two badges per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));


        // Missing extra gives 0; a negative value such as -3 is set to 0, so it takes case 0.
        int vipLevel = getIntent().getIntExtra("vipLevel",0);
        if (vipLevel < 0){
            vipLevel = 0;
        }
        List<Integer> list = new ArrayList<>();
        // Levels 0 to 6 each add CollectionsKt.emptyList(). Levels above 6 match no case, so the
        // list keeps whatever it already holds.
        switch (vipLevel){
            case 0:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 1:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 2:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 3:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 4:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 5:
                list.addAll(CollectionsKt.emptyList());
                break;
            case 6:
                list.addAll(CollectionsKt.emptyList());
                break;

        }



        // The adapter receives the list only after the switch has filled it.
        BadgeWallAdapter adapter = new BadgeWallAdapter(list);
        adapter.setOnItemClickListener(new BadgeWallItemClickListener(this));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_badge_wall;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
