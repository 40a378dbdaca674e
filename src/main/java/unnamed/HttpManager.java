/*
 * Lazily builds one Retrofit ApiService2 and builds it again whenever the base URL read from the
 * environment switcher's preferences differs from the one it was built with. getInstance reads the
 * URL on every call, so a switch takes effect on the next call to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obnotro.seeme.core.App;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the Retrofit service. The base URL is the one the environment switcher saved
 * (appEnvironmentUrl), else the switcher's current environment; the service is built again when
 * it changes.
 */
public final class HttpManager {
    private static ApiService2 apiService;
    /**
     * URL the current apiService was built for; compared on each getInstance call.
     */
    private static String apiBaseUrl;

    public static synchronized ApiService2 getInstance() {
        String baseUrl = getBaseUrl();
        // Both static fields are written only inside this synchronized method.
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor.Builder().build())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(AesGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService2.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }

    public static String getBaseUrl() {
        Context context = App.Companion.getInstance();
        String saved = context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE)
                .getString("appEnvironmentUrl", "");
        // An empty or absent saved URL falls back to the switcher's own current environment.
        return TextUtils.isEmpty(saved) ? EnvironmentSwitcher.getAppEnvironment(context, true) : saved;
    }
}
