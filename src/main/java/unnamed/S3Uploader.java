/*
 * Uploads media files to a fixed bucket through a lazily built TransferUtility and returns its
 * TransferObserver. Each upload method builds an object key of the form uid/yyyyMMdd/type/millis
 * plus the file's extension and passes it to uploadFile. uploadFile attaches a long cache lifetime
 * and a public-read ACL. The S3 client behind the TransferUtility uses anonymous credentials and
 * the backend base URL, and both objects are cached in static fields once built.
 */
package unnamed;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class S3Uploader {

    /**
     * The three fields below start null, are filled on first use by their getters, and are then
     * reused for the rest of the process.
     */
    public static CognitoCachingCredentialsProvider credentialsProvider;
    public static AmazonS3Client s3Client;
    public static TransferUtility transferUtility;
    private static final String BUCKET = "media-uploads.example";

    /**
     * Builds a Cognito caching provider for the app context on the first call and returns the same
     * instance afterwards.
     */
    public static CognitoCachingCredentialsProvider getCredentialsProvider() {
        if (null == credentialsProvider) {
            credentialsProvider = new CognitoCachingCredentialsProvider(
                    App.getInstance(),
                    "ap-south-1:YOUR_IDENTITY_POOL_ID",
                    Regions.AP_SOUTH_1
            );
        }
        return credentialsProvider;
    }

    public static TransferObserver uploadVideo(File file) {
        String uploadKey = buildVideoKey(file);
        return uploadFile(uploadKey, file);
    }

    public static TransferObserver uploadDailyVideo(File file) {
        String uploadKey = buildDailyVideoKey(file);
        return uploadFile(uploadKey, file);
    }

    public static TransferObserver uploadVoice(File file) {
        String uploadKey = buildVoiceKey(file);
        return uploadFile(uploadKey, file);
    }

    public static TransferObserver uploadBanner(File file) {
        String uploadKey = buildBannerKey(file);
        return uploadFile(uploadKey, file);
    }

    public static AmazonS3Client getS3Client() {
        // Endpoint and options are applied only while the client is first built, so a later change
        // to HttpManager's base URL does not reach the cached client or the TransferUtility built
        // on it.
        if (null == s3Client) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // Timeouts are 30000 ms, that is 30 seconds each for connecting and for socket reads,
            // with up to 3 retries on failed requests.
            clientConfiguration.setConnectionTimeout(30000);
            clientConfiguration.setSocketTimeout(30000);
            clientConfiguration.setMaxErrorRetry(3);
            clientConfiguration.setCurlLogging(true);
            clientConfiguration.setEnableGzip(true);
            clientConfiguration.setProtocol(Protocol.HTTPS);

            s3Client = new AmazonS3Client(
                    new StaticCredentialsProvider(new AnonymousAWSCredentials()),
                    Region.getRegion(Regions.AP_SOUTH_1),
                    clientConfiguration
            );
            // Uploads go to the backend the environment switcher points at, bucket first in the
            // path; no Cognito pool is reachable there, so requests are sent unsigned.
            s3Client.setEndpoint(HttpManager.getBaseUrl());
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return s3Client;
    }

    public static TransferUtility getTransferUtility() {
        if (null == transferUtility) {
            final TransferUtility.Builder builder = TransferUtility.builder();
            builder.context(App.getInstance());
            // Built on getS3Client, so the first call here also creates the client if it does not
            // yet exist.
            builder.s3Client(getS3Client());
            builder.defaultBucket(BUCKET);
            transferUtility = builder.build();
        }
        return transferUtility;
    }

    public static String buildVideoKey(File file) {
        // The date uses the device's default time zone, and Locale.ENGLISH keeps it in ASCII
        // digits. The key joins uid, date, the type folder and the current millis, then appends
        // whatever FileUtils.getExtension returns with no separator added, e.g.
        // uid/yyyyMMdd/video/<millis><extension>.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        return UserInfo.INSTANCE.getUid() + "/" + currentDate + "/video/" + System.currentTimeMillis() + FileUtils.getExtension(file.getAbsolutePath());
    }

    public static String buildDailyVideoKey(File file) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        return UserInfo.INSTANCE.getUid() + "/" + currentDate + "/dailyVideo/" + System.currentTimeMillis() + FileUtils.getExtension(file.getAbsolutePath());
    }

    public static String buildBannerKey(File file) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        return UserInfo.INSTANCE.getUid() + "/" + currentDate + "/banner/" + System.currentTimeMillis() + FileUtils.getExtension(file.getAbsolutePath());
    }

    public static String buildVoiceKey(File file) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        return UserInfo.INSTANCE.getUid() + "/" + currentDate + "/voice/" + System.currentTimeMillis() + FileUtils.getExtension(file.getAbsolutePath());
    }

    public static String buildPicKey(File file) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        return UserInfo.INSTANCE.getUid() + "/" + currentDate + "/pic/" + System.currentTimeMillis() + FileUtils.getExtension(file.getAbsolutePath());
    }

    public static TransferObserver uploadFile(String key, File file) {
        Logger3.d("upload ==>" + key);
        // Stays null unless upload returns, so callers must check for null before using the
        // observer.
        TransferObserver observer = null;
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // 360 days gives max-age=31104000 seconds.
            metadata.setCacheControl("max-age=" + TimeUnit.DAYS.toSeconds(360));
            // The bucket is passed explicitly even though the TransferUtility has the same
            // default, and the object is stored with a public-read ACL.
            observer = getTransferUtility().upload(BUCKET, key, file, metadata, CannedAccessControlList.PublicRead);
        } catch (Exception e) {
            // a failed upload start yields no observer
        }
        return observer;
    }

    public static boolean cancel(int i) {
        // Takes a transfer id, as given by TransferObserver.getId, and returns the
        // TransferUtility's cancel result.
        return getTransferUtility().cancel(i);
    }

    public static TransferObserver uploadPic(File file) {
        String uploadKey = buildPicKey(file);
        return uploadFile(uploadKey, file);
    }
}
