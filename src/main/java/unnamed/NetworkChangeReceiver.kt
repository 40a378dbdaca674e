/*
 * Decides on each connectivity broadcast whether the device really moved to another network, and
 * if so asks ImManager to reset its connection. onReceive forwards connected events to
 * handleNetworkChange and clears the saved state on disconnect. handleNetworkChange compares the
 * new NetworkInfo with the one saved last time, falling back to isSameWifi or isSameMobileNetwork
 * when the type is unchanged. The saved NetworkInfo, the WifiInfo and the networkWasDown flag live
 * in the companion, so every instance shares them.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.WIFI_SERVICE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils

class NetworkChangeReceiver : BroadcastReceiver() {
    /**
     * networkWasDown is false only after a disconnect, so the first branch marks a return from no
     * network. Right after process start the flag is true and lastNetworkInfo is null, so the
     * third branch runs. Both sameness checks then return false against the empty saved state, so
     * the first connected broadcast always counts as a change.
     */
    fun handleNetworkChange(context: Context) {
        val networkInfo = NetworkUtils2.getNetworkInfo(context)
        if (networkInfo != null) {
            var networkChanged = false
            if (!networkWasDown) {
                networkWasDown = true
                Logger3.info("NetworkChanged", "网络连接切换：从无网到有网")
                networkChanged = true
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val wm = context.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                    lastWifiInfo = wm.connectionInfo
                }
            } else if (lastNetworkInfo != null && networkInfo.type != lastNetworkInfo!!.type) {
                Logger3.info("NetworkChanged", "网络类型切换")
                networkChanged = true
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val wm = context.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                    lastWifiInfo = wm.connectionInfo
                }
            } else {
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    if (!isSameWifi(context)) {
                        Logger3.info("NetworkChanged", "wifi之间切换")
                        networkChanged = true
                    }
                } else {
                    if (!isSameMobileNetwork(networkInfo)) {
                        Logger3.info("NetworkChanged", "4G之间切换")
                        networkChanged = true
                    }
                }
            }
            if (networkChanged) {
                ImManager.getInstance().resetConnection()
            }
            // This is saved after every connected broadcast, changed or not, so the next
            // comparison is against this one.
            lastNetworkInfo = networkInfo
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Sticky replays of the last broadcast on registration are dropped so they are not taken
        // as a fresh change.
        if (isInitialStickyBroadcast) {
            // 收到粘性广播，忽略此广播
            return
        }
        val isNetworkConnected = NetworkUtils2.isNetworkConnected(context)
        Logger3.debug("NetworkChanged", "onReceive")
        // Any exception from handling is printed and dropped, leaving the saved state as far as it
        // got.
        try {
            if (isNetworkConnected) {
                handleNetworkChange(context)
            } else {
                networkWasDown = false
                lastNetworkInfo = null
                lastWifiInfo = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //移动网络切换也会回调，需要判断具体网络
    fun isSameMobileNetwork(currentMobileNetwork: NetworkInfo): Boolean {
        val lastNetworkInfo = lastNetworkInfo
        if (lastNetworkInfo != null) {
            // Missing extraInfo on either side counts as a different network, so a change is
            // reported.
            if (lastNetworkInfo.extraInfo != null && currentMobileNetwork.extraInfo != null) {
                if (lastNetworkInfo.extraInfo == currentMobileNetwork.extraInfo
                    && lastNetworkInfo.subtype == currentMobileNetwork.subtype
                    && lastNetworkInfo.type == currentMobileNetwork.type
                ) {
                    Logger3.debug("NetworkChanged","Same mobile, do not NetworkChanged")
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private var lastNetworkInfo: NetworkInfo? = null
        var lastWifiInfo: WifiInfo? = null
            private set
        private var networkWasDown = true

        //手机网络开关自切换或热点切真实网络时，网络类型没变化，需要判断具体网络
        fun isSameWifi(context: Context): Boolean {
            val wifiManager = context.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val currentWifiInfo = wifiManager.connectionInfo
            val lastWifiInfo = lastWifiInfo
            // Both paths store the current WifiInfo, so the next check compares against the latest
            // one. A null current info returns false and clears the saved value.
            if (currentWifiInfo != null && lastWifiInfo != null) {
                if (TextUtils.equals(lastWifiInfo.bssid, currentWifiInfo.bssid)
                    && TextUtils.equals(lastWifiInfo.ssid, currentWifiInfo.ssid)
                    && lastWifiInfo.networkId == currentWifiInfo.networkId
                ) {
                    Logger3.debug("NetworkChanged","Same Wifi, do not NetworkChanged")
                    saveWifiInfo(currentWifiInfo)
                    return true
                }
            }
            saveWifiInfo(currentWifiInfo)
            return false
        }

        fun saveWifiInfo(wifiInfo: WifiInfo?) {
            lastWifiInfo = wifiInfo
        }
    }
}
