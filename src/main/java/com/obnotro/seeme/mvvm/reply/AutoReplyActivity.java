/*
 * Edits the auto reply. fetch loads the saved reply into show, which sets the switch, the text and
 * the picture. Picking a picture uploads it at once; the returned url becomes uploadPath and is
 * displayed. save builds a new AutoReplyResponse from the switch, the text and uploadPath and
 * hands it to the view model. The loading flag, set while an upload runs, blocks saving, and it is
 * cleared by the upload and save results.
 */
package com.obnotro.seeme.mvvm.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.model.AutoReplyResponse;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import unnamed.AutoReplyNoticeAction;
import unnamed.AutoReplyResultHandler;
import unnamed.AutoReplyTextWatcher;
import unnamed.BaseVmActivity;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.PermissionHelper;
import unnamed.PhotoLoader;
import unnamed.PhotoResultCallback;
import unnamed.PhotoUtils;
import unnamed.ToastUtil;
import unnamed.UploadHolder;
import unnamed.UploadViewModel;
import unnamed.ViewUtils;

/**
 * The host's automatic reply to a new chat: a greeting text and a private picture. Turned on, the
 * text can be edited; save sends both to the server.
 */
public final class AutoReplyActivity extends BaseVmActivity<UploadViewModel> {

    public CheckBox switchView;
    public EditText inputField;
    public TextView countView;
    public View hintView;
    public View saveButton;
    public ImageView imageView;
    /**
     * The url of the picture on the server, "" for none.
     */
    public String uploadPath = "";
    /**
     * True while an upload runs; save does nothing while it is set.
     */
    public boolean loading;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AutoReplyActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_reply;
    }

    @Override
    public Class<UploadViewModel> getViewModelClass() {
        return UploadViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.auto_reply_title);
        showArrowBackIcon(R.color.white);
        switchView = findViewById(R.id.auto_reply_switch);
        inputField = findViewById(R.id.auto_reply_input);
        countView = findViewById(R.id.auto_reply_count);
        hintView = findViewById(R.id.auto_reply_hint);
        saveButton = findViewById(R.id.auto_reply_save);
        imageView = findViewById(R.id.auto_reply_image);
        // The watcher gets the count, input, hint and save views so it can update them as the text
        // changes.
        inputField.addTextChangedListener(new AutoReplyTextWatcher(this, countView, inputField, hintView, saveButton));
        // A tap on the input area is handled by AutoReplyNoticeAction with the input field.
        ViewUtils.setOnClick(findViewById(R.id.auto_reply_input_layout), new AutoReplyNoticeAction(inputField));
        switchView.setOnCheckedChangeListener((button, checked) -> {
            // The switch enables or disables editing, and any change in either direction shows the
            // save button.
            inputField.setEnabled(checked);
            saveButton.setVisibility(View.VISIBLE);
        });
        // A tap on the picture is handled by UploadHolder with this activity.
        imageView.setOnClickListener(new UploadHolder(this));
        saveButton.setOnClickListener(v -> save());
        // Editing stays off until the fetched reply shows that text exists.
        inputField.setEnabled(false);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        getViewModel().fetch();
    }

    @Override
    public void observeViewModel() {
        observe(getViewModel().getLiveData(), reply -> {
            show((AutoReplyResponse) reply);
            return Unit.INSTANCE;
        });
        AutoReplyResultHandler resultHandler = new AutoReplyResultHandler(this);
        getViewModel().saveResult.observe(this, result -> {
            // A result of 2 leaves the loading state in place; any other value ends it before the
            // handler runs.
            if (result != 2) {
                setLoading(this, false);
            }
            resultHandler.invoke(result);
        });
        observe(getViewModel().getUploadResult(), reply -> {
            setLoading(this, false);
            // The uploaded picture's url is read from the response's privateImage, stored as
            // uploadPath and shown.
            String url = ((AutoReplyResponse) reply).privateImage.imgUrl;
            setUploadPath(this, url);
            showImage(url);
            return Unit.INSTANCE;
        }, error -> {
            setLoading(this, false);
            // A failed upload keeps the previous uploadPath and only shows a toast.
            ToastUtil.show(R.string.upload_image_failed);
            return Unit.INSTANCE;
        });
    }

    private void show(AutoReplyResponse reply) {
        // The switch is on exactly when the saved text is non-empty.
        boolean hasText = !TextUtils.isEmpty(reply.text);
        switchView.setChecked(hasText);
        inputField.setEnabled(hasText);
        inputField.setText(reply.text);
        // A missing or empty picture url leaves uploadPath and the image view as they were.
        if (reply.privateImage != null && !TextUtils.isEmpty(reply.privateImage.imgUrl)) {
            setUploadPath(this, reply.privateImage.imgUrl);
            showImage(reply.privateImage.imgUrl);
        }
    }

    private void showImage(String url) {
        // The picture is drawn into imageView with a corner radius of 6.
        ImageLoader2.getInstance().load(this, new ImageRequest.Builder().url(url).into(imageView).radius(6).build());
    }

    public final void pickImage() {
        PhotoLoader loader = PhotoUtils.createLoader(this, false, PermissionHelper.getInstance());
        loader.setMimeTypes("image/png", "image/jpg", "image/jpeg");
        loader.setMultiSelect(false);
        loader.setCallback(new PhotoResultCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // Only the first picked file is uploaded, and the loading flag is set before the
                // upload starts.
                if (photos != null && !photos.isEmpty()) {
                    setLoading(AutoReplyActivity.this, true);
                    getViewModel().uploadImage(new File(photos.get(0).path));
                }
            }
        });
    }

    /**
     * Saves the reply: the text only while auto reply is on.
     */
    private void save() {
        if (loading) {
            return;
        }
        AutoReplyResponse reply = new AutoReplyResponse();
        // The text is trimmed, so a text of spaces only is saved as empty.
        reply.text = switchView.isChecked() ? inputField.getText().toString().trim() : "";
        // No picture object is sent when uploadPath is empty.
        if (!TextUtils.isEmpty(uploadPath)) {
            reply.privateImage = new AutoReplyResponse.PrivateImage();
            reply.privateImage.setImgUrl(uploadPath);
        }
        getViewModel().save(reply);
    }

    public static void setLoading(AutoReplyActivity activity, boolean loading) {
        activity.loading = loading;
        // Keeps the flag and the loading indicator in step: true shows the indicator, false hides
        // it.
        if (loading) {
            activity.showLoading("");
        } else {
            activity.hideLoading("");
        }
    }

    public static String getUploadPath(AutoReplyActivity activity) {
        return activity.uploadPath;
    }

    public static void setUploadPath(AutoReplyActivity activity, String path) {
        activity.uploadPath = path;
    }

    public static ImageView getImageView(AutoReplyActivity activity) {
        return activity.imageView;
    }
}
