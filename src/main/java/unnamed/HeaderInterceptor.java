/*
 * Adds identity and signature headers to outgoing OkHttp requests. Requests whose URL contains one
 * fixed CDN host pass through untouched. Every other request gets the current uid, a sign value
 * encrypted from the common parameters, and an MD5 of the device id. The Builder only wraps a
 * single prebuilt instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.CommonParam;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originRequest = chain.request();
        HttpUrl.Builder builder = originRequest.url().newBuilder();
        // Matches on the whole URL string, so the host text appearing anywhere in it, including
        // the path or query, skips the headers.
        if (builder.toString().contains("cdn1.app-host.example")) {
            return chain.proceed(originRequest);
        }
        String uid = UserInfo.INSTANCE.getUid();

        String commonParam = new CommonParam().toString();
        String sign = UserSessionManager.INSTANCE.encryptData(commonParam);
        Logger3.log("sign", String.format("uid:%s:data===:%s==url==%s", uid, commonParam, builder));
        // A uid or sign that is null or empty is sent as an empty header value instead.
        Request request = originRequest.newBuilder()
                .addHeader("uid", TextUtils.isEmpty(uid) ? "" : uid)
                .addHeader("sign", TextUtils.isEmpty(sign) ? "" : sign)
                .addHeader("deviceId", Md5Utils.md5String(DeviceInfo.getDeviceId()))
                .url(builder.build())
                .build();
        return chain.proceed(request);
    }

    public static class Builder {

        public HeaderInterceptor interceptor;

        public Builder() {
            interceptor = new HeaderInterceptor();
        }


        public HeaderInterceptor build() {
            return interceptor;
        }

    }
}
