/*
 * Turns each attachment request into a JSON object holding the stored attachment's URL. Every
 * attachment it creates is added to a shared list, all under one call id.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把图片附件转换为包含其URL的JSON对象
 */
public final class ImageAttachmentHandler implements PhotoJsonUtil.Callback {
    public final UUID callId;
    public final ArrayList attachments;

    public ImageAttachmentHandler(UUID callId, ArrayList attachments) {
        this.callId = callId;
        this.attachments = attachments;
    }

    @Override
    public JSONObject toJson(AttachmentRequest request) {
        final ImageAttachments.StoredAttachment attachment = AttachmentFactory.createAttachment(this.callId, request);
        // If no attachment is created, the result is null JSON and nothing is added to the list.
        if (attachment == null) {
            return null;
        } else {
            // The attachment is added before the JSON is built, so it stays in the list even if
            // building the JSON throws.
            this.attachments.add(attachment);
            final JSONObject json = new JSONObject();
            try {
                json.put("url", attachment.getUrl());
                // The user_generated key is written only when it is true; otherwise it is left
                // out.
                if (request.isUserGenerated()) {
                    json.put("user_generated", true);
                }
                return json;
            } catch (JSONException exception) {
                throw new FacebookException("Unable to attach images", exception);
            }
        }
    }
}
