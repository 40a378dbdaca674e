/*
 * Handles a successful dynamic-link lookup for the login screen. When both the link data and its
 * extensions bundle are present, it reads an invite source from the nested campaign bundle and
 * then the aid, MainPageuid and utm_source query parameters of the link. From these it stores the
 * referral id, aid, utm source and the user's source, with later steps overwriting earlier ones.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.mvvm.login.LoginActivity

class DeeplinkSuccessListener<TResult>(val loginActivity: LoginActivity) : OnSuccessListener<DynamicLinkData> {
    override fun onSuccess(pendingDynamicLinkData: DynamicLinkData?) {
        if (pendingDynamicLinkData != null) {
            val data = pendingDynamicLinkData.extensions
            // Everything below, query-parameter parsing included, runs only when the extensions
            // bundle exists; without it the link is logged nowhere and ignored.
            if (data != null) {
                val deeplink = pendingDynamicLinkData.link.toString()
                Logger3.log("Deeplink", "link:$deeplink")

                var scionData = data.getBundle("scionData");
                if (scionData != null) {
                    val cmp = scionData.getBundle("_cmp");
                    if (cmp != null) {
                        var source = cmp.getString("source");
                        Logger3.log("Deeplink", "source:$source")
                        // The test uses contains, but the cut always starts at the prefix length,
                        // e.g. source "invite=42" gives referral id "42" and aid "invite=42".
                        if (source?.contains("invite=") == true) {
                            LoginActivity.setReferralId(loginActivity, source!!.substring("invite=".length, source!!.length))
                            LoginActivity.setAid(loginActivity, source!!)
                        }
                        Logger3.log("Deeplink", "=====Deeplink aid=" + LoginActivity.getAid(loginActivity))
                        // A null campaign source is stored as an empty string.
                        UserInfo.INSTANCE.setSource(source ?: "")
                    }
                }

                // "aid" query parameter: referral id and invite source
                var camp = getParam(deeplink, "aid")
                // Runs after the campaign bundle, so an aid parameter replaces the referral id,
                // aid and source set there.
                if (!camp.isNullOrEmpty()) {
                    LoginActivity.setReferralId(loginActivity, camp)
                    LoginActivity.setAid(loginActivity, "invite=" + camp)
                    UserInfo.INSTANCE.setSource("invite=" + camp)
                }

                // "MainPageuid" query parameter: referral id
                var hostessUID = getParam(deeplink, "MainPageuid")
                // Overwrites any referral id taken from aid or the campaign bundle.
                if (!hostessUID.isNullOrEmpty()) {
                    LoginActivity.setReferralId(loginActivity, hostessUID)
                }

                // "utm_source" query parameter: source only
                var source = getParam(deeplink, "utm_source")
                // Last step, so utm_source wins for source and aid, e.g. aid=7&utm_source=ads ends
                // with aid "ads" while the referral id stays "7".
                if (!source.isNullOrEmpty()) {
                    LoginActivity.setUtmSource(loginActivity, source)
                    UserInfo.INSTANCE.setSource(source)
                    LoginActivity.setAid(loginActivity, source)
                    Logger3.log("Deeplink", "=====Deeplink source=" + source)
                }
            }
        }

    }

}
