/*
 * Loads the gift list and sends gifts over HTTP, and keeps each gift's package on local storage.
 * downloadGift first looks for a cached package keyed by md5_v1 and emits success if that
 * package's digest matches and the video path exists. Otherwise it falls through to
 * downloadGiftZip, which streams the response to disk with saveGiftFile, checks the MD5, unzips,
 * and emits an ItemStatusHolder whose status records the outcome. The list and send calls unwrap
 * the API result and then apply the shared scheduler transformer.
 */
package unnamed;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.util.Log;

import com.obnotro.seeme.http.exception.ApiException;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.SendGiftResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import io.reactivex.Observable;

public class GiftRepository implements GiftService {

    /**
     * Writes the body to giftDirectory/md5_v1/md5_v1.gift, creating the directory and removing any
     * earlier file first, and copies in 8 KB chunks. Both streams are closed in the finally block
     * even when the copy throws, and an IOException propagates to the caller.
     */
    public static File saveGiftFile(ResponseBody body, GiftSystemBean gift) throws IOException {
        File outputDir = new File(GiftFiles.giftDirectory + gift.md5_v1 + File.separator);
        String filename = gift.md5_v1 + ".gift";
        FileUtils2.ensureDirectory(outputDir);
        File outputFile = new File(outputDir, filename);
        FileUtils2.deleteIfExists(outputFile);

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[8192];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(outputFile);
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return outputFile;
        } finally {
            FileUtils2.closeQuietly(inputStream);
            FileUtils2.closeQuietly(outputStream);
        }
    }

    /**
     * The directory deleted on subscribe is giftDirectory plus rid, while the package is written
     * and unzipped under giftDirectory plus md5_v1. An IOException from saveGiftFile inside
     * flatMap reaches the subscriber as onError instead of a status value.
     */
    public final Observable<ItemStatusHolder> downloadGiftZip(GiftSystemBean bean) {
        return HttpManager.getInstance()
                .downloadStream(bean.md5_v1)
                .doOnSubscribe(disposable -> FileUtils2.deleteDirectory(GiftFiles.giftDirectory + bean.rid))
                .flatMap(response -> {
                    ItemStatusHolder model = new ItemStatusHolder();
                    model.rid = bean.rid;
                    model.pos = bean.position;

                    File file = saveGiftFile(response, bean);
                    if (file != null) {
                        String fileMd5 = Md5Utils.md5File(file.getAbsolutePath());
                        // TextUtils.equals tolerates a null digest; any mismatch leaves the
                        // downloaded file on disk and reports status 1212.
                        if (TextUtils.equals(fileMd5, bean.md5_v1)) {
                            String absolutePath = GiftFiles.giftDirectory + bean.md5_v1 + File.separator;
                            Log.i("download==gift==", absolutePath);
                            // Unzips into the same md5 directory that holds the .gift file, so a
                            // successful result leaves both the package and its contents there.
                            boolean unzipFile = FileUtils.unzipFile(file, bean.md5_v1, absolutePath);
                            if (unzipFile) {
                                model.status = GiftSystemBean.STATUS_SUCCESS;
                                Log.i("download==gift==", "STATUS_SUCCESS");
                            } else {
                                model.status = 1211;
                                Log.i("download==gift==", "GIFT_UNZIP_FAILED");
                            }
                        } else {
                            // md5 of the downloaded file does not match
                            model.status = 1212;
                        }
                    } else {
                        // file could not be saved
                        model.status = 1213;
                    }
                    return Observable.just(model);
                });
    }

    @Override
    public Observable<GiftSystemResponse> getGiftList() {
        // Unwrapping runs before the scheduler transformer, so API-level errors surface on the
        // same threads as the data.
        return HttpManager.getInstance().getGiftList()
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<SendGiftResponse> sendGift(SendGiftRequest request) {
        return HttpManager.getInstance()
                .sendGift(request)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<ItemStatusHolder> downloadGift(GiftSystemBean bean) {
        // A null bean or empty md5_v1 is rejected before any disk or network work, producing an
        // ApiException with code 1214.
        if (bean != null && !TextUtils.isEmpty(bean.md5_v1)) {
            // The returned path serves both as the existence check and as the file whose MD5 is
            // compared with md5_v1.
            String fileMd5 = GiftFiles.prepareGiftPath(bean.md5_v1);
            String videoPath = GiftFiles.getGiftVideoPath(bean.md5_v1);
            Log.i("www", "fileMd5===" + fileMd5 + "bean.md5_v1=====" + videoPath);
            if (FileUtils.isExistingPath(fileMd5)) {
                // Emits success only when the cached file's MD5 matches and the video path exists.
                // Otherwise the gift is downloaded again.
                return Observable.<ItemStatusHolder>create(emitter -> {
                    // Hashing runs inside create, so it happens at subscription time on the
                    // subscribing thread, not when downloadGift is called.
                    String fileZipPath = Md5Utils.md5File(fileMd5);
                    Log.i("www", "fileMd5===" + fileZipPath + "bean.md5_v1=====" + bean.md5_v1);
                    if (TextUtils.equals(fileZipPath, bean.md5_v1) && FileUtils.isExistingPath(videoPath)) {
                        ItemStatusHolder giftBean = new ItemStatusHolder();
                        giftBean.status = GiftSystemBean.STATUS_SUCCESS;
                        giftBean.pos = bean.position;
                        giftBean.rid = bean.rid;
                        emitter.onNext(giftBean);
                    }
                    // Completing without onNext leaves the stream empty, which makes switchIfEmpty
                    // subscribe to downloadGiftZip. That observable is built here eagerly, but its
                    // directory deletion and download start only on that subscription.
                    emitter.onComplete();
                }).switchIfEmpty(downloadGiftZip(bean));
            } else {
                return downloadGiftZip(bean);
            }

        } else {
            Analytics.getInstance().logEvent("room_gift_zip_null_");
            // no md5 to download or verify the gift with
            return Observable.error(new ApiException(1214));
        }
    }
}
