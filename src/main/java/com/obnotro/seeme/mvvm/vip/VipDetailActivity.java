/*
 * Shows a VIP perks screen: a carousel of five perk images with a dot indicator, a description
 * line, and a detail area whose image or text depends on the user's VIP level. initView binds the
 * views and the claim button, and initParams then configures the ViewPager, its adapter, the
 * indicator and the starting page using those views. The page-change listener created there
 * refreshes the texts through the static helpers and updateBannerPage. observeViewModel subscribes
 * to the view model's live data, and onResume asks the view model to reload user info each time
 * the screen returns. View fields stay null until initView assigns them, and every reader throws
 * an uninitialized-property error instead of returning null.
 */
package com.obnotro.seeme.mvvm.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.widgets.AnimatedImageView;
import com.obnotro.seemeandroid.R;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import kotlin.collections.CollectionsKt;
import unnamed.BaseVmActivity;
import unnamed.BannerTouchListener;
import unnamed.DisplayUtils;
import unnamed.IntrinsicsKt;
import unnamed.ScalePageTransformer;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.UserSessionManager;
import unnamed.VipBannerAdapter;
import unnamed.VipDataObserver;
import unnamed.VipDetailViewModel;
import unnamed.VipPageChangeListener;
import unnamed.VipReceivedClickListener;
import unnamed.ViewIds4;
import unnamed.ViewUtils2;

public final class VipDetailActivity extends BaseVmActivity<VipDetailViewModel> {
    
	/**
	 * Assigned in initView and configured in initParams; reading it before initView runs makes the
	 * helpers throw.
	 */
	public ViewPager banner;
    
    public TextView currentLevel;
    
    public AnimatedImageView detailImage;
    
    public TextView detailText;
    
    /**
     * Created lazily by findCachedView; maps a boxed view id to the view found for it.
     */
    public HashMap viewCache;
    
    public MagicIndicator indicator;
    
    /**
     * Created in initParams over items and handed to the banner.
     */
    public VipBannerAdapter mAdapter;
    
    public TextView vipDesc;
    
    public Button vipReceived;
    
    /**
     * Perk images in carousel order; page positions are reduced modulo this list's size, and its
     * size also sets the indicator's dot count.
     */
    public final List<Integer> items = CollectionsKt.listOf(new Integer[]{R.mipmap.member_bg, R.mipmap.member_badge, R.mipmap.gift, R.mipmap.msg_gift, R.mipmap.member_icon});
	
    /**
     * Description string ids parallel to items, so entry i describes image i; it is indexed with a
     * value modulo items.size(), so it must hold at least as many entries as items.
     */
    public final List<Integer> desc = CollectionsKt.listOf(new Integer[]
   	{
   			R.string.vip_banner_headbox_desc, R.string.vip_banner_badge_desc, R.string.vip_banner_gift_desc, R.string.vip_banner_gift_broadcast_desc, R.string.vip_banner_entry_animation_desc, 
    })
   		;

    // Static accessors for the activity's lists and views.
    public static final List accessItems(VipDetailActivity activity) {
        return activity.items;
    }

    public static final TextView accessVipDesc(VipDetailActivity activity) {
        TextView mTvVipDesc = activity.vipDesc;
        // Null means initView has not bound the view yet; the helper throws so callers never
        // receive null.
        if (mTvVipDesc == null) {
            IntrinsicsKt.throwUninitializedProperty("mTvVipDesc");
            throw null;
        }
        return mTvVipDesc;
    }

    public static final TextView accessCurrentLevel(VipDetailActivity activity) {
        TextView mTvCurrentLevel = activity.currentLevel;
        if (mTvCurrentLevel == null) {
            IntrinsicsKt.throwUninitializedProperty("mTvCurrentLevel");
            throw null;
        }
        return mTvCurrentLevel;
    }

    public static final List accessDesc(VipDetailActivity activity) {
        return activity.desc;
    }

    public static final ViewPager accessBanner(VipDetailActivity activity) {
        ViewPager mBanner = activity.banner;
        if (mBanner == null) {
            IntrinsicsKt.throwUninitializedProperty("mBanner");
            throw null;
        }
        return mBanner;
    }
	
    @Override
    public void initView() {
        // Status bar configured before the views bind: not full screen, dark icons on the VIP
        // color, content kept inside the system window insets; init() applies these settings.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fullScreen(false);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.color_vip);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        // Title and back arrow are tinted white over the colored bar.
        setStatusBarTint(R.color.white);
        setTitle(R.string.nav_item_vip);
        // Each view is looked up, checked non-null (a missing id throws with the lookup text),
        // then cast to its field type; a different view type at that id fails with
        // ClassCastException.
        View view = findViewById(R.id.vip_received);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.vip_received)");
        vipReceived = (Button)view;
        view = findViewById(R.id.banner);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.banner)");
        banner = (ViewPager)view;
        view = findViewById(R.id.desc);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.desc)");
        vipDesc = (TextView)view;
        view = findViewById(R.id.current_level);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.current_level)");
        currentLevel = (TextView)view;
        view = findViewById(R.id.indicator);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.indicator)");
        indicator = (MagicIndicator)view;
        view = findViewById(R.id.vip_detail);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.vip_detail)");
        detailImage = (AnimatedImageView)view;
        view = findViewById(R.id.vip_detail_text);
        IntrinsicsKt.checkNotNullExpressionValue(view, "findViewById(R.id.vip_detail_text)");
        detailText = (TextView)view;
        // The claim button's click handler is attached last, once every field above is assigned;
        // the null check throws if the button was never bound.
        Button mVipReceived = this.vipReceived;
        if (mVipReceived != null) {
            ViewUtils2.setClickListener((View)mVipReceived, new VipReceivedClickListener(this));
        } else {
            IntrinsicsKt.throwUninitializedProperty("mVipReceived");
            throw null;
        }
    }

    @Override
    public void initParams(Bundle bundle) {
    	
    	// Depends on the views bound by initView; each nested null check throws an
    	// uninitialized-property error if banner or vipDesc is still null.
    	ViewPager mBanner = this.banner;
        if (mBanner != null) {
            // A negative margin of 80 dp, converted to pixels for the screen density, pulls
            // neighbouring pages under the current one so their edges show beside it.
            mBanner.setPageMargin(-DisplayUtils.dpToPx(80.0F));
            mBanner = this.banner;
          if (mBanner != null) {
            // Keeps three pages built on each side of the current one, so the overlapping
            // neighbours are already laid out when they come into view.
            mBanner.setOffscreenPageLimit(3);
            mBanner = this.banner;
            if (mBanner != null) {
              mBanner.setPageTransformer(false, new ScalePageTransformer(0.3F));
              // The adapter is built over items, the same list whose size page positions are
              // reduced by.
              this.mAdapter = new VipBannerAdapter(this.items);
              mBanner = this.banner;
              if (mBanner != null) {
                 VipBannerAdapter adapter = this.mAdapter;
                 if (adapter == null) {
                     IntrinsicsKt.throwUninitializedProperty("mAdapter");
                     throw null;
                 }
                 mBanner.setAdapter(adapter);
                  // Touches on the enclosing banner_layout view go to a listener that holds this
                  // activity.
                  findViewById(R.id.banner_layout).setOnTouchListener(new BannerTouchListener(this));
                  mBanner = this.banner;
                    if (mBanner != null) {
                     // Page changes go to a listener holding this activity, which reaches the
                     // texts and updateBannerPage through the static helpers.
                     mBanner.addOnPageChangeListener(new VipPageChangeListener(this));
                        CircleNavigator mIndicatorNavigator = new CircleNavigator(this);
                        // One white dot per perk (five with the current items), 5 dp apart, moving
                        // with the finger during a drag.
                        mIndicatorNavigator.setCircleCount(this.items.size());
                        mIndicatorNavigator.setFollowTouch(true);
                        mIndicatorNavigator.setCircleColor(Color.parseColor("#ffffff"));
                        mIndicatorNavigator.setCircleSpacing(DisplayUtils.dpToPx(5.0F));
                        // The indicator is fetched through the view cache by id, and the result is
                        // null-checked before the navigator is attached.
                        MagicIndicator mIndicator = (MagicIndicator)this.findCachedView(ViewIds4.indicator);
                        IntrinsicsKt.checkNotNullExpressionValue(mIndicator, "indicator");
                        mIndicator.setNavigator(mIndicatorNavigator);
                        mBanner = this.banner;
                     if (mBanner != null) {
                        // Opens on position 5; the description uses the same position reduced by
                        // items.size(), so with five items 5 % 5 = 0 selects the first desc entry.
                        mBanner.setCurrentItem(5);
                        TextView mTvVipDesc = this.vipDesc;
                        if (mTvVipDesc != null) {
                           mTvVipDesc.setText((CharSequence) this.getString(((Number) this.desc.get(5 % this.items.size())).intValue()));
                            return;
                        } else {
                           IntrinsicsKt.throwUninitializedProperty("mTvVipDesc");
                           throw null;
                       }
                   } else {
                       IntrinsicsKt.throwUninitializedProperty("mBanner");
                       throw null;
                     }
                 } else {
                   IntrinsicsKt.throwUninitializedProperty("mBanner");
                   throw null;
                  }
                } else {
                 IntrinsicsKt.throwUninitializedProperty("mBanner");
                 throw null;
                }
            } else {
           IntrinsicsKt.throwUninitializedProperty("mBanner");
           throw null;
           }
          } else {
          IntrinsicsKt.throwUninitializedProperty("mBanner");
          throw null;
          }
        } else {
          IntrinsicsKt.throwUninitializedProperty("mBanner");
          throw null;
        }
    }   

    @Override
    public void observeViewModel() {
        // Subscribes a VipDataObserver holding this activity to the view model's live data; the
        // remaining arguments take the helper's default values.
        BaseVmActivity.observe$default(this, 
        	((VipDetailViewModel)this.getViewModel()).getLiveData(), new VipDataObserver(this), 
        	null, 
        	false, 12, null);
    }

    public final void updateBannerPage(int position) {
        // The raw position is reduced modulo items.size(): with five items, position 7 gives page
        // 2. A negative position gives a negative remainder, which matches no case below.
        int page = position % this.items.size();
        TextView mTvDetail;
        // Pages 2, 3 and 4 show both detail views and pick the text by comparing the user's VIP
        // level with a threshold; pages 0 and 1 hide the text and set the image from the level.
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    if (page != 3) {
                        // Page 4: unlocked when the VIP level is at least the page number, 4, so
                        // level 3 shows the unavailable text. The image is made visible but keeps
                        // the picture an earlier page set.
                        if (page == 4) {
                            mTvDetail = this.detailText;
                            if (mTvDetail != null) {
                                mTvDetail.setVisibility(View.VISIBLE);
                                ImageView mIvDetail = this.detailImage;
                                if (mIvDetail != null) {
                                    mIvDetail.setVisibility(View.VISIBLE);
                                    if (UserInfo.INSTANCE.getVipLevel2() >= page) {
                                        mTvDetail = this.detailText;
                                        if (mTvDetail != null) {
                                            mTvDetail.setText((CharSequence)this.getString(R.string.vip_entry_animation_desc));
                                            return;
                                        }
                                        IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                        throw null;
                                    } else {
                                        mTvDetail = this.detailText;
                                        if (mTvDetail != null) {
                                            mTvDetail.setText((CharSequence)this.getString(R.string.vip_feature_unavailable));
                                            return;
                                        }
                                        IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                        throw null;
                                    }
                                } else {
                                    IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                                    throw null;
                                }
                            }
                        } else {
                            // Any page outside 0 to 4, which with five items only a negative
                            // position produces, returns with nothing updated.
                            return;
                        }

                        // Reached only when page 4 found detailText null.
                        IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                        throw null;
                    } else {
                        // Page 3: the broadcast text needs level 3 or above, otherwise the shared
                        // unavailable text is shown; the image keeps its earlier picture.
                        mTvDetail = this.detailText;
                        if (mTvDetail != null) {
                            mTvDetail.setVisibility(View.VISIBLE);
                            ImageView mIvDetail = this.detailImage;
                            if (mIvDetail != null) {
                                mIvDetail.setVisibility(View.VISIBLE);
                                if (UserInfo.INSTANCE.getVipLevel2() >= 3) {
                                    mTvDetail = this.detailText;
                                    if (mTvDetail != null) {
                                        mTvDetail.setText((CharSequence)this.getString(R.string.vip_gift_broadcast_desc));
                                        return;
                                    }
                                    IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                    throw null;
                                } else {
                                    mTvDetail = this.detailText;
                                    if (mTvDetail != null) {
                                        mTvDetail.setText((CharSequence)this.getString(R.string.vip_feature_unavailable));
                                        return;
                                    }
                                    IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                    throw null;
                                }
                            } else {
                                IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Page 2: at level 2 or above the gift text is formatted with the level minus
                    // one, so level 5 shows "4"; below level 2 the unavailable text is shown.
                    mTvDetail = this.detailText;
                    if (mTvDetail != null) {
                        mTvDetail.setVisibility(View.VISIBLE);
                        ImageView mIvDetail = this.detailImage;
                        if (mIvDetail != null) {
                            mIvDetail.setVisibility(View.VISIBLE);
                            if (UserInfo.INSTANCE.getVipLevel2() >= 2) {
                                mTvDetail = this.detailText;
                                if (mTvDetail != null) {
                                    mTvDetail.setText((CharSequence)this.getString(R.string.vip_gift_desc, (new Object[]{String.valueOf(UserInfo.INSTANCE.getVipLevel2() - 1)})));
                                    return;
                                }
                                IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                throw null;
                            } else {
                                mTvDetail = this.detailText;
                                if (mTvDetail != null) {
                                    mTvDetail.setText((CharSequence)this.getString(R.string.vip_feature_unavailable));
                                    return;
                                }
                                IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                                throw null;
                            }
                        } else {
                            IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                            throw null;
                        }
                    }
                }

                // Reached when page 2 or page 3 found detailText null.
                IntrinsicsKt.throwUninitializedProperty("mTvDetail");
                throw null;
            } else {
                // Page 1: text hidden, image set to the resource UserSessionManager.getDefaultInt
                // returns for the current level.
                mTvDetail = this.detailText;
                if (mTvDetail != null) {
                    mTvDetail.setVisibility(View.GONE);
                    ImageView mIvDetail = this.detailImage;
                    if (mIvDetail != null) {
                        mIvDetail.setVisibility(View.VISIBLE);
                        int defaultInt = UserSessionManager.INSTANCE.getDefaultInt(UserInfo.INSTANCE.getVipLevel2());
                        AnimatedImageView it = this.detailImage;
                        if (it != null) {
                            it.setImageResource(defaultInt);
                            return;
                        }
                        IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                        throw null;
                    } else {
                        IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                        throw null;
                    }
                }
            }

            // Reached when page 1 found detailText null.
            IntrinsicsKt.throwUninitializedProperty("mTvDetail");
            throw null;
        } else {
            // Page 0: same layout as page 1, but the image comes from getDefaultValue for the
            // level.
            mTvDetail = this.detailText;
            if (mTvDetail != null) {
                mTvDetail.setVisibility(View.GONE);
                ImageView mIvDetail = this.detailImage;
                if (mIvDetail != null) {
                    mIvDetail.setVisibility(View.VISIBLE);
                    int defaultValue = UserSessionManager.INSTANCE.getDefaultValue(UserInfo.INSTANCE.getVipLevel2());
                    AnimatedImageView it = this.detailImage;
                    if (it != null) {
                        it.setImageResource(defaultValue);
                        return;
                    }
                    IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                    throw null;
                } else {
                    IntrinsicsKt.throwUninitializedProperty("mIvDetail");
                    throw null;
                }
            }
        }

        // Reached only when page 0 found detailText null; throws instead of leaving the detail
        // area unchanged.
        IntrinsicsKt.throwUninitializedProperty("mTvDetail");
        throw null;
    }

    @Override
    public Class<VipDetailViewModel> getViewModelClass() {
        // Tells the base activity which view model type to provide through getViewModel().
        return VipDetailViewModel.class;
    }

    public final Button getVipReceived() {
        Button mVipReceived = this.vipReceived;
        // Throws if called before initView has bound the button.
        if (mVipReceived == null) {
            IntrinsicsKt.throwUninitializedProperty("mVipReceived");
            throw null;
        }
        return mVipReceived;
    }

    @Override
    public void onResume() {
        // User info is requested again on every resume; the results arrive on the live data that
        // observeViewModel subscribed to.
        super.onResume();
        ((VipDetailViewModel)this.getViewModel()).fetchUserInfo();
    }

    /**
     * Takes a raw pager position; the modulo is applied inside updateBannerPage.
     */
    public static final void accessUpdateBannerPage(VipDetailActivity activity, int position) {
        activity.updateBannerPage(position);
    }

    // The names the page listener uses for the accessors above.
    public static final List access$getPages$p(VipDetailActivity activity) {
        // Each of these delegates to the matching helper above, so both sets return the same
        // objects and throw the same errors.
        return accessItems(activity);
    }

    public static final TextView access$getVipDesc$p(VipDetailActivity activity) {
        return accessVipDesc(activity);
    }

    public static final List access$getDesc$p(VipDetailActivity activity) {
        return accessDesc(activity);
    }

    public static final void access$updateBannerPage(VipDetailActivity activity, int position) {
        activity.updateBannerPage(position);
    }

    public View _$_findCachedViewById(int id) {
        // Shares findCachedView's cache, so both lookups return the same stored views.
        return findCachedView(id);
    }

    /**
     * Tints the toolbar's title and back arrow; colorRes is a color resource id.
     */
    public final void setStatusBarTint(int colorRes) {
        // Called from initView with white; the title and the arrow receive the same color resource
        // id.
        setTitleColor(colorRes);
        showArrowBackIcon(colorRes);
    }

	@Override
	public int getLayoutId() {
		// The layout must contain every id that initView and initParams look up, since each
		// missing one throws.
		return R.layout.activity_vip_received;
	}   

    public View findCachedView(int id) {
        // The map exists only after the first cached lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key; a lookup that found no view stores null, so the
        // next call for that id searches the hierarchy again.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
