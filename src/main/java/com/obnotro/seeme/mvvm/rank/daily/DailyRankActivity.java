/*
 * Shows the daily ranking screen. The header holds the current user's name, circular avatar and
 * today's charge total, and a RankItemFragment is placed in the fragment group below it.
 * Everything is read once in initData from the UserInfo singleton. Companion.startActivity
 * launches the screen without extras, so it depends only on that shared user state.
 */
package com.obnotro.seeme.mvvm.rank.daily;

import unnamed.IntrinsicsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seemeandroid.R;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RankItemFragment;
import unnamed.UserSessionManager;
import unnamed.ViewUtils;

public final class DailyRankActivity extends BaseActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.setTitle(R.string.daily_ranking);
        BaseActivity.showArrowBackIcon(this, 0, 1, (Object)null);
        TextView nameView = (TextView)this.findViewById(R.id.name);
        ViewUtils.setText(nameView, UserInfo.INSTANCE.getName());
        ImageView headerView = (ImageView)this.findViewById(R.id.header);
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(UserInfo.INSTANCE.getHeadUrl2());
        builder.setCircle();
        // The placeholder is picked by the user's gender and is shown while the avatar URL loads
        // or if it yields no image.
        builder.setPlaceholder(UserSessionManager.INSTANCE.getRankBigIcon(UserInfo.INSTANCE.getGender()));
        // The target view is set on the builder before build, so the request carries the header
        // view it draws into.
        builder.into(headerView);
        imageLoader.load(this, builder.build());
        TextView goldsView = (TextView)this.findViewById(R.id.golds);
        // The charge total is shown as its plain decimal string, with no formatting.
        ViewUtils.setText(goldsView, String.valueOf(UserInfo.INSTANCE.getTodayCharge2()));
        RankItemFragment fragment = RankItemFragment.Companion.newInstance(1, "d", 2);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // replace rather than add, so if initData runs again the fragment in fragmentGroup is
        // swapped instead of a second one being stacked on top.
        transaction.replace(R.id.fragmentGroup, fragment);
        // commit schedules the transaction, so the fragment attaches after initData returns rather
        // than at this line.
        transaction.commit();
    }

    public static final class Companion {
        public final void startActivity(Context context) {
            // context must be non-null. Starting from a non-activity context may also need a
            // new-task flag, which is not set here.
            IntrinsicsKt.checkParameterNotNull(context, "context");
            context.startActivity(new Intent(context, DailyRankActivity.class));
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }
}
