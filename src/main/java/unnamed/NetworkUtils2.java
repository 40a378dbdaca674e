/*
 * Android connectivity helpers built on the ConnectivityManager system service: one reports
 * whether the active network is connected, the other returns the active NetworkInfo itself.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 * 网络相关工具类
 */
public class NetworkUtils2 {

    /**
     * 判读网络是否连接
     *
     * @param context Context
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isNetworkConnected(Context context) {
        // Any null along the way, whether context, manager or active network, yields false rather
        // than an exception.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // true needs both isConnected and the CONNECTED state.
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取活动网络信息
     *
     * @param context 上下文
     * @return NetworkInfo
     */
    public static NetworkInfo getNetworkInfo(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the service is missing or no network is active, so callers must check
        // the result.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
