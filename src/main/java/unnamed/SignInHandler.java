package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The server's answer to IM_SIGN_IN: its data holds the credentials it took, with an empty user id
 * when it refused the session.
 */
public class SignInHandler implements PacketHandler {
    public static final String TAG = "SignInHandler";

    @Override
    public void handle(ImChatProto.ImResponse response) throws InvalidProtocolBufferException {
        ImChatProto.Credentials credentials = ImChatProto.Credentials.parseFrom(response.getData());
        if (TextUtils.isEmpty(credentials.getUserId())) {
            Log.i(TAG, "sign in refused");
            ConnectionManager.getInstance().notifyConnectStatus(ConnectionStatus.TOKEN_INCORRECT);
        } else {
            Log.i(TAG, "signed in uid=" + credentials.getUserId());
        }
    }
}
