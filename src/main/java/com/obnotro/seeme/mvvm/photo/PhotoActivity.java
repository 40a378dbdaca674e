/*
 * Shows one photo full-screen, either straight from a passed url or, when an id is passed, from
 * what PhotoViewModel returns after requestPhoto on each resume. Launcher writes the "id" and
 * "URL" extras that initView reads. bindBanner then shows the image, or a pay layout with the
 * price when the photo is private and unpaid. From that layout, pay checks gold before calling
 * payForPhoto, and watch-free checks premium status. Fields are public and static accessors take
 * the activity as an argument, so separate listener and observer classes can reach its state.
 */
package com.obnotro.seeme.mvvm.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import unnamed.Analytics;
import unnamed.BannerObserver;
import unnamed.BaseVmActivity;
import unnamed.CloseClickListener;
import unnamed.DialogFactory;
import unnamed.ExtraDataObserver;
import unnamed.FinishActivityAction;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.PayClickListener;
import unnamed.PhotoViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ViewUtils2;
import unnamed.WatchFreeListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoActivity extends BaseVmActivity<PhotoViewModel> {
   /**
    * Shared Launcher instance that callers use to open this screen.
    */
   public static final PhotoActivity.Launcher Companion = new PhotoActivity.Launcher(null);
   /**
    * Replaced in initView by the "URL" extra, which is null when the intent lacks it, and later by
    * the bound banner's url.
    */
   public String url = "";
   public TextView mBtnPay;
   public TextView mBtnWatchFree;
   public ImageView mBtnClose;
   public ImageView mImageView;
   public TextView mTvNotice;
   /**
    * Stored through setBanner and read by onPayClick; while null, pressing pay does nothing.
    */
   public BannerListBean banner;
   /**
    * Replaced in initView by the "id" extra; an empty or null value means direct url display with
    * no view model requests.
    */
   public String mId = "";
   public RelativeLayout mPayLayout;

   // Accessors used by the click listeners and observers.
   public static final void callWatchFree(PhotoActivity activity) {
      activity.watchFree();
   }

   public static final void callPayClick(PhotoActivity activity) {
      activity.onPayClick();
   }

   public static final String getUrl(PhotoActivity activity) {
      return activity.url;
   }

   public static final ImageView getImageView(PhotoActivity activity) {
      return activity.mImageView;
   }

   public static final RelativeLayout getPayLayout(PhotoActivity activity) {
      return activity.mPayLayout;
   }

   /**
    * Each branch below ends the same way: it tracks the click, sends the user to the store when
    * gold is below the banner price, and otherwise asks the view model to pay for mId. For
    * example, with price 30 and gold 20, toStore runs and no payment is requested.
    */
   private final void onPayClick() {
      BannerListBean bean = this.banner;
      if (bean != null) {
         BannerListBean it = bean;
         boolean empty;
         if((Object) bean instanceof String) {
            if(((CharSequence) (Object) bean).length() == 0) {
               empty = true;
            } else {
               empty = false;
            }

            if(empty) {
               return;
            }

            Analytics.getInstance().track("private_photo_play_click");
            if(UserInfo.INSTANCE.getGold() < it.price) {
               LoginManager.getInstance().toStore(this);
               return;
            }
         } else if(bean instanceof Collection) {
            if(((Collection) bean).isEmpty()) {
               return;
            }

            Analytics.getInstance().track("private_photo_play_click");
            if(UserInfo.INSTANCE.getGold() < it.price) {
               LoginManager.getInstance().toStore(this);
               return;
            }
         } else {
            if(bean instanceof Map) {
               if(((Map) bean).isEmpty()) {
                  return;
               }

               Analytics.getInstance().track("private_photo_play_click");
               if(UserInfo.INSTANCE.getGold() < it.price) {
                  LoginManager.getInstance().toStore(this);
                  return;
               }

               PhotoViewModel viewModel = this.getViewModel();
               String id = this.mId;
               viewModel.payForPhoto(id);
               return;
            }

            Analytics.getInstance().track("private_photo_play_click");
            if(UserInfo.INSTANCE.getGold() < it.price) {
               LoginManager.getInstance().toStore(this);
               return;
            }
         }

         this.getViewModel().payForPhoto(this.mId);
      }

   }

   /**
    * Premium users just have the pay layout hidden, which reveals the view behind it; everyone
    * else gets the photo limit dialog and the layout stays.
    */
   private final void watchFree() {
      Analytics.getInstance().track("watch_photo_free");
      if(UserInfo.INSTANCE.isPremium2()) {
         ViewUtils2.hide(this.mPayLayout);
      } else {
         Analytics.getInstance().track("show_premium_dialog_private_photo_limit");
         DialogFactory.showPhotoLimitDialog(this);
      }

   }

   @Override
   public void initView() {
      // Hides the status bar so the photo fills the screen.
      ImmersionBar statusBar = ImmersionBar.with(this);
      statusBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
      statusBar.init();
      View view = this.findViewById(R.id.iv_img);
      this.mImageView = (ImageView) view;
      view = this.findViewById(R.id.layout_pay);
      this.mPayLayout = (RelativeLayout) view;
      view = this.findViewById(R.id.btn_unlock);
      this.mBtnPay = (TextView) view;
      view = this.findViewById(R.id.btn_watch_free);
      this.mBtnWatchFree = (TextView) view;
      view = this.findViewById(R.id.btn_close);
      this.mBtnClose = (ImageView) view;
      view = this.findViewById(R.id.notice);
      this.mTvNotice = (TextView) view;
      // These extras must be read after the views are bound, because the direct-load branch below
      // targets mImageView.
      this.url = this.getIntent().getStringExtra("URL");
      this.mId = this.getIntent().getStringExtra("id");
      // Without an id the photo is shown straight from the given url.
      if(TextUtils.isEmpty(this.mId) && !TextUtils.isEmpty(this.url)) {
         // Loads with a placeholder and up to 3 retries, the same request bindBanner builds for a
         // paid or public photo.
         ImageLoader2 loader = ImageLoader2.getInstance();
         ImageRequest.Builder builder = new ImageRequest.Builder();
         builder.setUrl(this.url);
         builder.setTarget(this.mImageView);
         builder.setPlaceholder(R.drawable.bg_homepage_banner_item_loading);
         builder.setRetry(3);
         loader.load(this, builder.build());
      }

      // Listeners receive this activity so they can call back into it.
      ViewUtils2.setOnClick(this.mImageView, new FinishActivityAction(this));
      ViewUtils2.setOnClick(this.mBtnClose, new CloseClickListener(this));
   }

   @Override
   public void onBackPressed() {
      // Finishes through finishAfterTransition instead of the default back handling, so an exit
      // transition can play before the activity closes.
      ActivityCompat.finishAfterTransition(this);
   }

   @Override
   public void initParams(Bundle savedInstanceState) {
   }

   @Override
   public void onResume() {
      super.onResume();
      // Requests the photo on every resume, not only the first, so its state is fetched again
      // after the user comes back from another screen such as the store.
      if(!TextUtils.isEmpty(this.mId)) {
         PhotoViewModel viewModel = this.getViewModel();
         String id = this.mId;
         viewModel.requestPhoto(id);
      }

   }

   public static final void callBindBanner(PhotoActivity activity, BannerListBean it) {
      activity.bindBanner(it);
   }

   /**
    * Takes the banner's url even when the photo stays locked, so getUrl reflects the latest bound
    * banner.
    */
   public final void bindBanner(BannerListBean it) {
      this.url = it.url;
      // Private photos that are not paid yet show the pay layout instead of the image.
      if(it.isPrivate != 0 && it.isPaid != 1) {
         Analytics.getInstance().track("private_pic_view_click");
         this.mBtnPay.setText(String.valueOf(it.price));
         this.mTvNotice.setText(this.getString(R.string.photo_lock_notice, String.valueOf(it.price)));
         ViewUtils2.show(this.mPayLayout);
         // The pay and watch-free listeners are attached only here, so those buttons do nothing
         // until a locked banner has been bound.
         ViewUtils2.setOnClick(this.mBtnPay, new PayClickListener(this));
         ViewUtils2.setOnClick(this.mBtnWatchFree, new WatchFreeListener(this));
      } else {
         ViewUtils2.hide(this.mPayLayout);
         ImageLoader2 loader = ImageLoader2.getInstance();
         ImageRequest.Builder builder = new ImageRequest.Builder();
         builder.setUrl(it.url);
         builder.setTarget(this.mImageView);
         builder.setPlaceholder(R.drawable.bg_homepage_banner_item_loading);
         builder.setRetry(3);
         loader.load(this, builder.build());
      }

   }

   public static final void setBanner(PhotoActivity activity, BannerListBean bean) {
      activity.banner = bean;
   }

   @Override
   public void observeViewModel() {
      // Both view model streams are observed with helpers that receive this activity, which is how
      // results reach the static accessors above.
      BaseVmActivity.observe$default(this, this.getViewModel().getLiveData(), new BannerObserver(this), null, false, 12, null);
      BaseVmActivity.observe$default(this, this.getViewModel().getExtraData(), new ExtraDataObserver(this), null, false, 12, null);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_photo;
   }

   @Override
   public Class<PhotoViewModel> getViewModelClass() {
      return PhotoViewModel.class;
   }

   public static final class Launcher {
      public Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Null arguments become "" so the extras always exist; initView then treats an empty id as a
       * direct-url launch.
       */
      public final void start(Context context, String id, String url) {
         Intent intent = new Intent(context, PhotoActivity.class);
         intent.putExtra("id", id != null ? id : "");
         intent.putExtra("URL", url != null ? url : "");
         context.startActivity(intent);
      }

      public static void callStartV3$default(PhotoActivity.Launcher launcher, Context context, String id, String url, int mask, Object marker) {
         start$default(launcher, context, id, url, mask, marker);
      }

      // Fills in "" for the arguments whose bits are set in the mask.
      public static void start$default(PhotoActivity.Launcher launcher, Context context, String id, String url, int mask, Object marker) {
         if((mask & 2) != 0) {
            id = "";
         }

         if((mask & 4) != 0) {
            url = "";
         }

         launcher.start(context, id, url);
      }
   }
}
