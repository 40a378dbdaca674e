/*
 * Runs the invite-friends screen. initView binds the text views, builds the invite list through
 * initAdapter, shows the stored invite code and wires the share, link and code clicks. initParams
 * fetches the profile and then calls generateInviteLink whether the fetch succeeds or fails, and
 * it also asks the view model for invite data, which InviteDataObserver receives.
 * generateInviteLink either shows a stored invite URL or shows a loading indicator and requests a
 * short dynamic link, whose result goes to ShortLinkCallback. The click handlers and callbacks
 * share inviteLink and the views through the static accessors at the end of the class.
 */
package com.obnotro.seeme.mvvm.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seeme.widgets.easyrecyclerview.EasyRecyclerView;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import unnamed.BaseVmActivity;
import unnamed.ChatRoomView;
import unnamed.ColorDividerDecoration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ApiRepository;
import unnamed.CopyInviteCodeClickHandler;
import unnamed.DynamicLinkBuilder;
import unnamed.DynamicLinkParams;
import unnamed.DynamicLinksProvider;
import unnamed.InviteDataObserver;
import unnamed.InviteItemClickListener;
import unnamed.InviteLinkClickListener;
import unnamed.InviteLoadMoreListener;
import unnamed.IosParameters;
import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShareClickListener;
import unnamed.ShortLinkCallback;
import unnamed.SocialMetaTagBuilder;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.BaseActivity;
import unnamed.ViewUtils2;

public final class InviteActivity extends BaseVmActivity<ChatRoomView> {
    /**
     * Shared launcher instance; callers open this screen through Companion.startActivity(context).
     */
    public static final InviteLauncher Companion = new InviteLauncher(null);
    public TextView mTvInviteLink;
    /**
     * Starts empty. generateInviteLink overwrites it with the stored invite URL, which may be
     * empty or null, and callbacks replace it through access$setInviteLink.
     */
    public String inviteLink = "";
    public TextView mTvInviteCode;
    public TextView mTvTotalFriends;
    public TextView mTvTotalGolds;
    public EasyRecyclerView recyclerView;
    public WarningView warningView;
    public InviteAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }


    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false).statusBarColor(R.color.invite1_bg).navigationBarDarkIcon(true).init();
        showArrowBackIcon(R.color.white);
        setTitle(R.string.invite_friends);

        // Each checkNotNullExpressionValue throws at once if the layout lacks the id, rather than
        // failing later at the cast or at first use.
        View findViewById = findViewById(R.id.invite_link);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.invite_link)");
        mTvInviteLink = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.invite_people_num);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.invite_people_num)");
        mTvTotalFriends = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.invite_people_gold);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.invite_people_gold)");
        mTvTotalGolds = (TextView) findViewById3;


        // recyclerView must be assigned before initAdapter runs, because initAdapter throws when
        // recyclerView is unset.
        View findViewById4 = findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.recyclerview)");
        recyclerView = (EasyRecyclerView) findViewById4;
        View findViewById5 = findViewById(R.id.warningview);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.warningview)");
        warningView = (WarningView) findViewById5;
        initAdapter();

        View findViewById6 = findViewById(R.id.invite_code);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.invite_code)");
        mTvInviteCode = (TextView) findViewById6;

        // Shows the locally stored code first; initParams replaces it with the fetched profile's
        // code when that request succeeds.
        mTvInviteCode.setText(UserInfo.INSTANCE.getInviteCode2());

        View findViewById7 = findViewById(R.id.btn_share);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById<TextView>(R.id.btn_share)");
        ViewUtils2.setOnClick(findViewById7, new ShareClickListener(this));
        // This is the same view as mTvInviteLink, looked up again to attach the link click
        // handler.
        View findViewById8 = findViewById(R.id.invite_link);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById<TextView>(R.id.invite_link)");
        ViewUtils2.setOnClick(findViewById8, new InviteLinkClickListener(this));
        View findViewById9 = findViewById(R.id.invite_code);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById<TextView>(R.id.invite_code)");
        ViewUtils2.setOnClick(findViewById9, new CopyInviteCodeClickHandler(this));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Sign-in returns no invite code or rid: the profile brings both, then the link is made.
        // When a stored URL exists, it is shown at once without building a link.
        ApiRepository.INSTANCE.fetchMyInfo().subscribe(info -> {
            mTvInviteCode.setText(info.inviteCode);
            generateInviteLink();
        }, error -> generateInviteLink());
        // Loads the first page of invite data; results reach InviteDataObserver through
        // getLiveData.
        getViewModel().loadInviteData(true);
    }

    public final void generateInviteLink() {
        // inviteLink takes the stored URL even when it is empty, so it is empty until a short link
        // replaces it.
        String inviteUrl2 = UserInfo.INSTANCE.getInviteUrl2();
        inviteLink = inviteUrl2;
        // A non-empty stored URL is shown directly, with no loading indicator and no network
        // request.
        if (!TextUtils.isEmpty(inviteUrl2)) {
            TextView textView = mTvInviteLink;
            // Throws if called before initView has bound mTvInviteLink.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvInviteLink");
            }
            textView.setText(inviteLink);
            return;
        }
        BaseActivity.showLoading(InviteActivity.this, null, 1, null);
        Uri parse = Uri.parse("https://app.example/homepage?aid=" + UserInfo.INSTANCE.getUid() + "&MainPageuid=" + UserInfo.INSTANCE.getUid());
        // The rid travels in the link's social description; for rid 7 this string is "invite=7".
        String str = "invite=" + UserInfo.INSTANCE.getRid();
        Logger3.log("Deeplink", str);
        DynamicLinkBuilder createDynamicLink = DynamicLinksProvider.getInstance().createDynamicLink();
        createDynamicLink.setLink(parse);
        createDynamicLink.setDomainUriPrefix("https://links.example");
        // The Android side of the link targets the package com.obnotro.seemeandroid, and the iOS
        // side below uses its own bundle id and App Store id.
        createDynamicLink.setAndroidParameters(new DynamicLinkParams.Builder("com.obnotro.seemeandroid").build());
        SocialMetaTagBuilder.Builder builder = new SocialMetaTagBuilder.Builder();
        builder.setDescription(str);
        createDynamicLink.setSocialMetaTagParameters(builder.build());
        IosParameters.Builder builder2 = new IosParameters.Builder("com.fancychat.iosfancy");
        builder2.setAppStoreId("APP_STORE_ID");
        createDynamicLink.setIosParameters(builder2.build());

        // The short-link request runs asynchronously. Its completion goes to ShortLinkCallback,
        // registered together with this activity.
        createDynamicLink.buildShortLink().addOnCompleteListener(this, new ShortLinkCallback(this));
    }

    /**
     * Attaches the item click and load-more listeners, sets a vertical linear layout and a
     * divider. The mAdapter null checks cannot fire after the assignment above, but the
     * recyclerView checks throw if initView has not yet assigned it.
     */
    public final void initAdapter() {
        mAdapter = new InviteAdapter();
        InviteAdapter inviteAdapter = mAdapter;
        if (inviteAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        inviteAdapter.setOnItemClickListener(new InviteItemClickListener(this));
        InviteAdapter inviteAdapter2 = mAdapter;
        if (inviteAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        InviteLoadMoreListener loadMoreListener = new InviteLoadMoreListener(this);
        EasyRecyclerView easyRecyclerView = recyclerView;
        if (easyRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // Load-more is attached to the inner RecyclerView of the EasyRecyclerView, not to the
        // wrapper.
        inviteAdapter2.setOnLoadMoreListener(loadMoreListener, easyRecyclerView.getRecyclerView());
        EasyRecyclerView easyRecyclerView2 = recyclerView;
        if (easyRecyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        easyRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        EasyRecyclerView easyRecyclerView3 = recyclerView;
        if (easyRecyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        InviteAdapter inviteAdapter3 = mAdapter;
        if (inviteAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        easyRecyclerView3.setAdapter(inviteAdapter3);

        EasyRecyclerView easyRecyclerView4 = recyclerView;
        if (easyRecyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // #66E8E8E8 is ARGB: alpha 0x66, which is 102 of 255 or about 40 percent opacity, over
        // light gray E8E8E8, drawn with a thickness of 1.
        easyRecyclerView4.addItemDecoration(new ColorDividerDecoration(Color.parseColor("#66E8E8E8"), 1));
    }

    /**
     * Opens the system share chooser with str as plain text, titled share_dialog_title. A null or
     * empty str starts nothing.
     */
    public final void shareText(String str) {
        Intent intent;
        if (str != null && !(str.length() == 0)) {
            CharSequence charSequence = str;
            Logger3.log("Deeplink", String.valueOf(charSequence));
            Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.setType("text/plain");
            intent2.putExtra("android.intent.extra.TEXT", String.valueOf(charSequence));
            intent = Intent.createChooser(intent2, getString(R.string.share_dialog_title));
        } else {
            intent = null;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public void observeViewModel() {
        // Only a success handler is passed, so errors from this LiveData get the base class's
        // default handling.
        BaseVmActivity.observe$default(this, getViewModel().getLiveData(), new InviteDataObserver(this), null, false, 12, null);
    }

    @Override
    public Class<ChatRoomView> getViewModelClass() {
        return ChatRoomView.class;
    }

    /**
     * Opens the screen with a plain explicit intent and no extras; a null context does nothing.
     */
    public static final class InviteLauncher {
        public InviteLauncher() {
        }

        public final void startActivity(Context context) {
            if (context != null) {
                Intent intent;
                if ((context != null) && (((Object) context instanceof String) ? (((CharSequence) context).length() == 0) : (context instanceof Collection) ? ((Collection<?>) context).isEmpty() : (context instanceof Map<?, ?>) && ((Map<?, ?>) context).isEmpty())) {
                    return;
                }
                intent = new Intent(context, InviteActivity.class);

                context.startActivity(intent);
            }
        }

        /**
         * The marker argument is ignored; this does the same as the no-argument constructor.
         */
        public InviteLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridges from here down let the click handlers and callbacks reach private behaviour
     * and state.
     */
    public final static void access$shareText(InviteActivity inviteActivity, String str) {
        inviteActivity.shareText(str);
    }

    /**
     * Throws if called before initView has bound the link view.
     */
    public final static TextView access$getTvInviteLink(InviteActivity inviteActivity) {
        TextView textView = inviteActivity.mTvInviteLink;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvInviteLink");
        }
        return textView;
    }

    public final static void access$setInviteLink(InviteActivity inviteActivity, String str) {
        inviteActivity.inviteLink = str;
    }

    public final static String access$getInviteLink(InviteActivity inviteActivity) {
        return inviteActivity.inviteLink;
    }

    /**
     * Throws if called before initView has bound the warning view.
     */
    public final static WarningView access$getWarningView(InviteActivity inviteActivity) {
        WarningView warningView = inviteActivity.warningView;
        if (warningView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("warningView");
        }
        return warningView;
    }

    public final static void access$generateInviteLink(InviteActivity inviteActivity) {
        inviteActivity.generateInviteLink();
    }

    /**
     * Throws if called before initAdapter has created the adapter.
     */
    public final static InviteAdapter access$getInviteAdapter(InviteActivity inviteActivity) {
        InviteAdapter inviteAdapter = inviteActivity.mAdapter;
        if (inviteAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        return inviteAdapter;
    }

    public final static ChatRoomView access$getViewModel$p(InviteActivity inviteActivity) {
        return inviteActivity.getViewModel();
    }

    /**
     * Throws if called before initView has bound this view; InviteDataObserver-style callers
     * should only use it after the screen is built.
     */
    public final TextView getTvTotalFriends() {
        TextView textView = this.mTvTotalFriends;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvTotalFriends");
        }
        return textView;
    }

    /**
     * Throws if called before initView has bound the gold total view.
     */
    public final TextView getTvTotalGolds() {
        TextView textView = this.mTvTotalGolds;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvTotalGolds");
        }
        return textView;
    }
}
