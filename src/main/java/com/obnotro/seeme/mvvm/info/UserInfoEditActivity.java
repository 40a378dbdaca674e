/*
 * Profile editor driven by a view model: initParams seeds a grid whose first item is the head
 * picture and whose last is an add tile, then asks the view model for the user's info and photos.
 * Observers fill the nickname, birthday and country fields and put the server photos between those
 * two fixed items, while picked pictures go just before the add tile and are flagged for upload.
 * Static helpers give the separate listener, handler and callback classes access to the activity's
 * fields and methods. Submit checks the nickname and hands the adapter's whole list, the head item
 * and the text fields to the view model. On success it copies the name and head URL into UserInfo
 * and closes.
 */
package com.obnotro.seeme.mvvm.info;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.model.UploadInfo;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.activity.ChooseCountryActivity;
import com.obnotro.seeme.ui.adapter.InfoEditBannerAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.BannerListHandler;
import unnamed.BaseVmActivity;
import unnamed.CameraClickHandler;
import unnamed.EditHeaderViewModel;
import unnamed.EditSubmitClick;
import unnamed.InfoEditHeaderUpdater;
import unnamed.InfoEditSubmitFailedHandler;
import unnamed.ItemChildClickListener2;
import unnamed.PermissionHelper;
import unnamed.PhotoLoader;
import unnamed.PhotoSelectCallback;
import unnamed.PhotoUtils;
import unnamed.Resource;
import unnamed.ToastUtil;
import unnamed.UserInfoEditHost;
import unnamed.ViewUtils;

/**
 * Edits the signed-in user's profile: head picture, photos (up to two may be locked as private),
 * nickname, birthday and country. Save uploads the new pictures to S3 and then sends the profile.
 */
public final class UserInfoEditActivity extends BaseVmActivity<EditHeaderViewModel> {
    /**
     * Request code for the country picker; onActivityResult reacts to it only when the result is
     * RESULT_OK and carries data.
     */
    public static final int REQUEST_COUNTRY = 0x4EB;
    /**
     * The grid's data is ordered: head item at index 0, add tile last, photos in between.
     */
    public InfoEditBannerAdapter adapter;
    /**
     * The one head item, made in initParams; setAsHeader and removePicture compare against it by
     * identity so it is never moved or removed.
     */
    public InfoEditHeaderBean headerBean;
    /**
     * Sentinel tile, flagged isAdd in initParams; it stays last, which is why handlePhotos inserts
     * at size - 1.
     */
    public final InfoEditHeaderBean addBean = new InfoEditHeaderBean();
    public TextView mNicknameView;
    public TextView mBirthdayView;
    public TextView mCountryView;
    /**
     * Region code from the server or the country picker; submit sends it, or null when empty.
     */
    public String countryCode;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoEditActivity.class));
    }

    public static InfoEditBannerAdapter getAdapter(UserInfoEditActivity activity) {
        return activity.adapter;
    }

    public static InfoEditBannerAdapter getHeadAdapter(UserInfoEditActivity activity) {
        return activity.adapter;
    }

    public static InfoEditHeaderBean getHeaderBean(UserInfoEditActivity activity) {
        return activity.headerBean;
    }

    public static TextView getNicknameView(UserInfoEditActivity activity) {
        return activity.mNicknameView;
    }

    /** The user's photos from the server, after the head picture and before the add tile. */
    public static void setBannerList(UserInfoEditActivity activity, List list) {
        // Rebuilds the whole list around the fixed items, e.g. two server photos P1 and P2 give
        // [head, P1, P2, add].
        List<InfoEditHeaderBean> data = new ArrayList<>();
        data.add(activity.headerBean);
        data.addAll(list);
        data.add(activity.addBean);
        activity.adapter.setNewData(data);
    }

    public static void showSubmitError(UserInfoEditActivity activity, Resource<?> resource) {
        activity.onError(resource);
    }

    public static void submitInfo(UserInfoEditActivity activity) {
        activity.submit();
    }

    /** Picks a new head picture (with the camera offered). */
    public static void openCamera(UserInfoEditActivity activity, boolean asList) {
        activity.pickPhotos(true, asList);
    }

    /** Picks photos to add. */
    public static void selectHeaderImage(UserInfoEditActivity activity, boolean asList) {
        activity.pickPhotos(false, asList);
    }

    public static void handlePhotos(UserInfoEditActivity activity, ArrayList<Photo> photos) {
        if (photos == null) {
            return;
        }
        // The adapter's own list is changed in place, and the later notifyDataSetChanged redraws
        // the grid.
        List<InfoEditHeaderBean> data = activity.adapter.getData();
        for (Photo photo : photos) {
            InfoEditHeaderBean bean = new InfoEditHeaderBean();
            bean.imagePath = photo.path;
            bean.needUpload = true;
            bean.isbanner = true;
            // Inserting at size - 1 keeps the add tile last and the picks in order, e.g. [head,
            // add] with picks A and B becomes [head, A, B, add].
            data.add(data.size() - 1, bean);
        }
        activity.adapter.notifyDataSetChanged();
    }

    /** A new head picture from this device. */
    public static void handlePhotoPath(UserInfoEditActivity activity, String path) {
        // imageUrl is left as it was; needUpload also stops the user-info observer from replacing
        // this local pick with the server's head.
        activity.headerBean.imagePath = path;
        activity.headerBean.needUpload = true;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public Class<EditHeaderViewModel> getViewModelClass() {
        return EditHeaderViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.home_edit);
        showArrowBackIcon(R.color.white);
        mNicknameView = findViewById(R.id.info_edit_nickname);
        mBirthdayView = findViewById(R.id.info_edit_birthday);
        mCountryView = findViewById(R.id.info_edit_country);
        RecyclerView list = findViewById(R.id.info_edit_header_list);
        // Three-column grid, so the head, photos and add tile flow in rows of three.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new InfoEditBannerAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener2(this));
        ViewUtils.setOnClick(findViewById(R.id.info_edit_camera), new CameraClickHandler(this));
        ViewUtils.setOnClick(mNicknameView, new UserInfoEditHost(this));
        ViewUtils.setOnClick(findViewById(R.id.info_edit_submit), new EditSubmitClick(this));
        mBirthdayView.setOnClickListener(v -> pickBirthday());
        // The picked country comes back through onActivityResult under REQUEST_COUNTRY.
        mCountryView.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ChooseCountryActivity.class), REQUEST_COUNTRY));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // initParams uses the adapter and text views that initView creates, so it has to run after
        // initView.
        addBean.isAdd = true;
        headerBean = new InfoEditHeaderBean();
        headerBean.isHead = true;
        // Shows the cached head URL until the server's user info arrives.
        headerBean.imageUrl = UserInfo.INSTANCE.getHeadUrl2();
        List<InfoEditHeaderBean> data = new ArrayList<>();
        data.add(headerBean);
        data.add(addBean);
        // Starts as [head, add], so the add tile handlePhotos inserts before is there from the
        // start.
        adapter.setNewData(data);
        mNicknameView.setText(UserInfo.INSTANCE.getName());
        // Both loads use the cached uid; their results come back through the observers set in
        // observeViewModel.
        getViewModel().loadUserInfo(UserInfo.INSTANCE.getUid());
        getViewModel().loadBanner(UserInfo.INSTANCE.getUid());
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getBannerLiveData(), new BannerListHandler(this));
        observe(getViewModel().userInfoLiveData, data -> {
            UserInfoResponse info = (UserInfoResponse) data;
            mNicknameView.setText(info.name);
            mBirthdayView.setText(info.birthday);
            countryCode = info.country;
            // A region code becomes an English country name through Locale, e.g. "DE" gives
            // "Germany"; an empty code leaves the field blank.
            mCountryView.setText(TextUtils.isEmpty(info.country) ? "" : new Locale("", info.country).getDisplayCountry(Locale.ENGLISH));
            // The server's head is applied only when the user has not already picked a new local
            // one.
            if (!TextUtils.isEmpty(info.head) && !headerBean.needUpload) {
                headerBean.imageUrl = info.head;
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
        observe(getViewModel().getInfoData(), new InfoEditHeaderUpdater(this));
        observe(getViewModel().getResultLiveData(), payload -> {
            Analytics.getInstance().trackEvent("infoedit_submit_succeed");
            // The name comes from the text field, not from the server reply; the head URL is
            // copied only when the head item has one.
            UserInfo.INSTANCE.setName(mNicknameView.getText().toString());
            if (!TextUtils.isEmpty(headerBean.imageUrl)) {
                UserInfo.INSTANCE.setHeadUrl(headerBean.imageUrl);
            }
            ToastUtil.show(R.string.submit_success);
            finish();
            return Unit.INSTANCE;
        }, new InfoEditSubmitFailedHandler(this));
    }

    /**
     * Head mode shows the camera and allows one picture; photo mode hides the camera and allows up
     * to six. Both modes skip cropping and compression and accept only PNG and JPEG.
     */
    public final void pickPhotos(boolean head, boolean asList) {
        PhotoLoader loader = PhotoUtils.createLoader(this, true, PermissionHelper.getInstance());
        loader.setAuthority("com.obnotro.seemeandroid.FileProvider");
        loader.setCrop(false);
        loader.setCompress(false);
        loader.setMimeTypes("image/png", "image/jpg", "image/jpeg");
        loader.setShowCamera(head);
        loader.setMultiSelect(!head);
        loader.setMaxCount(head ? 1 : 6);
        loader.setMaxSize(0);
        // The callback carries asList along with the activity.
        loader.setCallback(new PhotoSelectCallback(this, asList));
    }

    public final void pickBirthday() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date moved back 18 years.
        calendar.add(Calendar.YEAR, -18);
        // DatePickerDialog months start at zero, hence month + 1; the text is zero-padded
        // year-month-day.
        new DatePickerDialog(this, (view, year, month, day) ->
                mBirthdayView.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The photo's picture becomes the head picture. */
    public final void setAsHeader(InfoEditHeaderBean bean) {
        // Head and add tile are ignored. Otherwise the photo's URL and path are copied and the
        // photo also stays in the list.
        if (bean == headerBean || bean.isAdd) {
            return;
        }
        headerBean.imageUrl = bean.imageUrl;
        headerBean.imagePath = bean.imagePath;
        // Upload is needed only when the photo has a local path, so a server photo's URL is reused
        // as is.
        headerBean.needUpload = !TextUtils.isEmpty(bean.imagePath);
        adapter.notifyDataSetChanged();
    }

    /** Removes a photo from the list; the head picture and the add tile stay. */
    public final void removePicture(int position) {
        InfoEditHeaderBean bean = adapter.getItem(position);
        // The null check covers positions with no item.
        if (bean == null || bean == headerBean || bean.isAdd) {
            return;
        }
        adapter.remove(position);
    }

    public final void submit() {
        // An empty nickname stops the submit with a toast, and nothing is sent.
        if (TextUtils.isEmpty(mNicknameView.getText())) {
            ToastUtil.show(R.string.info_edit_name_empty);
            return;
        }
        UploadInfo info = new UploadInfo();
        info.name = mNicknameView.getText().toString();
        // An empty birthday or country is sent as null, not as an empty string.
        info.birthday = TextUtils.isEmpty(mBirthdayView.getText()) ? null : mBirthdayView.getText().toString();
        info.country = TextUtils.isEmpty(countryCode) ? null : countryCode;
        // The full list, head item and add tile included, goes to the view model together with the
        // head item itself.
        getViewModel().submit(adapter.getData(), headerBean, info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the earlier code and label; the label is the picker's "country"
        // extra as given.
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("countryCode");
            mCountryView.setText(data.getStringExtra("country"));
        }
    }
}
