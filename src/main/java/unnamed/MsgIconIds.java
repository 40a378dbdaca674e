/*
 * Gathers the app's message icon resource ids into int constants, each copied from the matching
 * R.mipmap field, so callers read them from one class instead of from R directly.
 */
package unnamed;

public final class MsgIconIds {

    public static final int msg_audio = R.mipmap.msg_audio;

    public static final int msg_back = R.mipmap.msg_back;
    public static final int msg_bg1 = R.mipmap.msg_bg1;
    public static final int msg_bg2 = R.mipmap.msg_bg2;
    public static final int msg_call = R.mipmap.msg_call;
    public static final int msg_emoi = R.mipmap.msg_emoi;
    public static final int msg_gift = R.mipmap.msg_gift;
    public static final int msg_mic = R.mipmap.msg_mic;
    public static final int msg_more = R.mipmap.msg_more;
    public static final int msg_picture = R.mipmap.msg_picture;
    public static final int msg_record_btn = R.mipmap.msg_record_btn;
    public static final int msg_record_press = R.mipmap.msg_record_press;
    /**
     * The send and translate icons come as press and unpress pairs, giving one id for each state
     * of the button.
     */
    public static final int msg_send_press = R.mipmap.msg_send_press;
    public static final int msg_send_unpress = R.mipmap.msg_send_unpress;

    public static final int msg_translate_press = R.mipmap.msg_translate_press;
    public static final int msg_translate_unpress = R.mipmap.msg_translate_unpress;
    public static final int msg_video = R.mipmap.msg_video;
}
