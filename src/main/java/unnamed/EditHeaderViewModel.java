/*
 * Drives a profile edit in steps: submit picks the pictures that still need uploading, hands each
 * to an upload and parks the UploadInfo in pendingInfo; finishUpload posts the save only once
 * uploadObservers is empty and the same UploadInfo is still pending. Running head transfers are
 * tracked in uploadObservers and in infoMap by transfer id, results reach the live data fields as
 * Resource values, and onCleared cancels whatever transfers are still listed.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.model.UploadInfo;
import com.obnotro.seeme.model.response.UserInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile editing: loads the user's photos, uploads new head and banner pictures to S3 and then
 * saves the profile (POST /user/info/update) with the uploaded head.
 */
public final class EditHeaderViewModel extends BaseViewModel {
    public final List<TransferObserver> uploadObservers = new ArrayList<>();
    /** The picture each running upload is for, by transfer id. */
    public final Map<Integer, InfoEditHeaderBean> infoMap = new HashMap<>();
    public final MutableLiveData<Resource<Payload>> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<PrivateBannerResponse>> bannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<InfoEditHeaderBean>> infoData = new MutableLiveData<>();
    public final MutableLiveData<Resource<UserInfoResponse>> userInfoLiveData = new MutableLiveData<>();
    public InfoEditHeaderBean headBean;
    public UploadInfo pendingInfo;

    /**
     * Static bridges so helper classes can post to this view model's live data; both forward to
     * postSuccess.
     */
    public static void postSuccess(EditHeaderViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public static void postResult(EditHeaderViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public final void postResult(MutableLiveData liveData, Object value) {
        postSuccess(liveData, value);
    }

    public final MutableLiveData<Resource<Payload>> getResultLiveData() {
        return resultLiveData;
    }

    public final MutableLiveData<Resource<PrivateBannerResponse>> getBannerLiveData() {
        return bannerLiveData;
    }

    public final MutableLiveData<Resource<InfoEditHeaderBean>> getInfoData() {
        return infoData;
    }

    public final Map<Integer, InfoEditHeaderBean> getInfoMap() {
        return infoMap;
    }

    public static List<TransferObserver> getObservers(EditHeaderViewModel viewModel) {
        return viewModel.uploadObservers;
    }

    /**
     * Linear search by transfer id; null when no listed upload has that id.
     */
    public final TransferObserver getUploadObserver(int id) {
        for (TransferObserver observer : uploadObservers) {
            if (observer.getId() == id) {
                return observer;
            }
        }
        return null;
    }

    /** The profile as the server holds it, to fill the form. */
    public final void loadUserInfo(String aid) {
        addDisposable(ApiRepository.INSTANCE.fetchUserInfo(aid)
                .subscribe(info -> postSuccess(userInfoLiveData, info), new MvvmErrorConsumer<>(userInfoLiveData)));
    }

    public final void loadBanner(String aid) {
        addDisposable(ApiRepository.INSTANCE.getPrivateBanner(aid)
                .subscribe(new PrivateBannerObserver<>(this), new MvvmErrorConsumer<>(bannerLiveData)));
    }

    /**
     * Uploads every picture picked on this device, then saves info; with nothing to upload it
     * saves at once.
     */
    public final void submit(List<InfoEditHeaderBean> pictures, InfoEditHeaderBean head, UploadInfo info) {
        postLoading(resultLiveData);
        pendingInfo = info;
        headBean = head;
        List<InfoEditHeaderBean> uploads = new ArrayList<>();
        // The head goes first, and only when it is a local file flagged for upload.
        if (head != null && head.needUpload && !TextUtils.isEmpty(head.imagePath)) {
            uploads.add(head);
        }
        for (InfoEditHeaderBean bean : pictures) {
            // Skips the head so it is not queued twice, and skips entries marked isAdd.
            if (bean != head && bean.needUpload && !bean.isAdd && !TextUtils.isEmpty(bean.imagePath)) {
                uploads.add(bean);
            }
        }
        for (InfoEditHeaderBean bean : uploads) {
            File file = new File(bean.imagePath);
            // Pictures other than the head go through TransferUploadListener with needUpload
            // cleared first; they are never added to uploadObservers here, so they do not hold
            // back the save.
            if (bean != head) {
                bean.needUpload = false;
                new TransferUploadListener(this, bean, new UploadTransferListener5(this, info)).onFileReady(file);
                continue;
            }
            TransferObserver observer = S3Uploader.uploadPic(file);
            // When S3Uploader returns no observer the head keeps needUpload true, so a later
            // submit picks it up again, and nothing is waited for.
            if (observer == null) {
                continue;
            }
            bean.needUpload = false;
            infoMap.put(observer.getId(), bean);
            uploadObservers.add(observer);
            observer.setTransferListener(new UploadTransferListener5(this, info));
        }
        // Called at once: with no head transfer listed it saves straight away, otherwise it
        // returns and the save waits for a later call with the same info.
        finishUpload(info);
    }

    /**
     * Saves the profile once no upload is running any more; the uploaded head goes with it.
     */
    public final void finishUpload(UploadInfo info) {
        // A call carrying an UploadInfo other than the latest submitted one does nothing, and
        // clearing pendingInfo below makes a second call with the same info return here too, so
        // each submitted form is saved once.
        if (!uploadObservers.isEmpty() || pendingInfo != info) {
            return;
        }
        pendingInfo = null;
        // Only a head that has a remote URL and no local path is written into info.head; a head
        // still pointing at a local file leaves info.head as it was.
        if (headBean != null && !TextUtils.isEmpty(headBean.imageUrl) && TextUtils.isEmpty(headBean.imagePath)) {
            info.head = headBean.imageUrl;
        }
        addDisposable(ApiRepository.INSTANCE.submitUploadInfo(info)
                .subscribe(new LiveDataConsumer2<>(this), new MvvmErrorConsumer<>(resultLiveData)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels each listed transfer and detaches its listener so no callback reaches the
        // cleared view model.
        for (TransferObserver observer : uploadObservers) {
            S3Uploader.cancel(observer.getId());
            observer.cleanTransferListener();
        }
    }
}
