/*
 * Turns a deep-link string into an explicit Intent for one of the app's screens. The screen is
 * chosen by the first keyword the URI path contains, and extras are filled from its query
 * parameters. Several inputs make the method return null: a path-less URI, a missing required id,
 * a non-numeric rank type, or any other throwable. Callers must therefore handle null. A path that
 * matches no branch still yields an Intent, but with no target class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.login.LoginActivity;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.official.OfficialActivity;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seeme.mvvm.report.HostReportActivity;
import com.obnotro.seeme.mvvm.store.StoreActivity;
import com.obnotro.seeme.mvvm.wallet.WalletActivity;

public class DeepLinkParser {
    public static Intent parseUriToIntent(Context context, String urlStr) {
        Logger3.d("parseUri url " + urlStr);
        Intent intent = new Intent();
        String path;
        try {
            Uri uri = Uri.parse(urlStr);
            path = uri.getPath();
            // A URI with no path component is rejected through the catch block below, so the
            // result is null.
            if (TextUtils.isEmpty(path)) {
                throw new Exception("uri path null");
            }
            // Branches use substring matching and the first match wins, so their order matters.
            // For example, "message" is tested before "me" and "videocall" before "call", which they
            // also contain; a "payResult" link contains "pay" and opens the wallet.
            if (path.contains("pay")) {
                // Wallet links carry the checkLogin flag and the whole URI as data, so the target
                // screen can read every query parameter itself.
                intent.putExtra("checkLogin", true);
                intent.setData(uri);
                intent.setClass(context, WalletActivity.class);
            } else if (path.contains("recharge")) {
                intent.setClass(context, StoreActivity.class);
            } else if (path.contains("main")) {
                intent.setClass(context, MainActivity.class);
                // MainActivity tab index: videochat is 0, rank is 1, message is 2 and me is 3. A
                // main path that matches none of these gets no position extra.
                if (path.contains("videochat")) {
                    intent.putExtra("position", 0);
                } else if (path.contains("rank")) {
                    intent.putExtra("position", 1);
                    String type = uri.getQueryParameter("type");
                    if (!TextUtils.isEmpty(type)) {
                        // Integer.parseInt throws on a non-numeric type such as "abc", and the
                        // catch turns that into a null result. The pos parameter is only read when
                        // type is present, and it is passed on as a string.
                        intent.putExtra("type", Integer.parseInt(type));
                        String pos = uri.getQueryParameter("pos");
                        if (!TextUtils.isEmpty(pos)) {
                            intent.putExtra("pos", pos);
                        }
                    }
                } else if (path.contains("message")) {
                    intent.putExtra("position", 2);
                } else if (path.contains("me")) {
                    intent.putExtra("position", 3);
                }
            } else if (path.contains("official")) {
                intent.setClass(context, OfficialActivity.class);
            } else if (path.contains("msg")) {
                // The chat, homepage and videocall branches each require a non-empty id. Each
                // throws when the id is missing, so the whole link resolves to null instead of
                // opening a screen with no target user.
                String aid = uri.getQueryParameter("aid");
                if (TextUtils.isEmpty(aid)) {
                    throw new Exception("msg no aid");
                }
                intent.setClass(context, ChatActivity.class);
                intent.putExtra("aid", aid);
            } else if (path.contains("homepage") || path.contains("fancy")) {
                //对方id
                String aid = uri.getQueryParameter("MainPageuid");
                // The id is read from the MainPageuid parameter but stored under the same aid
                // extra that the chat and videocall branches use.
                if (TextUtils.isEmpty(aid)) {
                    throw new Exception("homepage no aid");
                }
                intent.setClass(context, UserHomePageActivity.class);
                intent.putExtra("aid", aid);
            } else if (path.contains("vip")) {
                intent.setClass(context, PremiumMemberActivity.class);
            } else if (path.contains("gold")) {
                intent.putExtra("checkLogin", true);
                intent.setClass(context, HostReportActivity.class);
            } else if (path.contains("login")) {
                intent.setClass(context, LoginActivity.class);
            } else if (path.contains("videocall")) {
                String aid = uri.getQueryParameter("aid");
                if (TextUtils.isEmpty(aid)) {
                    throw new Exception("videocall no aid");
                }
                intent.setClass(context, UserHomePageActivity.class);
                intent.putExtra("aid", aid);
                // callType is passed through as-is and is null when the query lacks it; unlike
                // aid, it is not required.
                intent.putExtra("callType", uri.getQueryParameter("callType"));
            } else if (path.contains("call")) {
                intent.setClass(context, CallHistoryActivity.class);
            } else if (path.contains("payResult")) {
                intent.setData(uri);
            }
        } catch (Throwable t) {
            // Catching Throwable covers parse failures and the deliberate exceptions above alike,
            // so the caller gets null with no detail about which case occurred.
            return null;
        }
        return intent;
    }
}
