/*
 * Copies view ids from the app's R class into constants, so that code can refer through this class
 * to the chat keyboard's input field, buttons, panel, list and refresh layout and to the views of
 * an emoticon cell. Each constant holds the same int as the R field it names.
 */
package unnamed;

import com.obnotro.seemeandroid.R;

/**
 * View ids of the chat keyboard and its emoticon cells.
 */
public final class RecyclerViewIds {
    public static final int emoticon_item_image = R.id.emoticon_item_image;
    public static final int emoticon_item_text = R.id.emoticon_item_text;
    public static final int et_chat = R.id.et_chat;
    public static final int keyboard_bar = R.id.keyboard_bar;
    public static final int panel_container = R.id.panel_container;
    public static final int quick_input = R.id.quick_input;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    /**
     * The trailing 1 is part of the resource name; the constant refers to exactly
     * R.id.rl_multi_and_send1.
     */
    public static final int rl_multi_and_send1 = R.id.rl_multi_and_send1;
    public static final int view_keyboard_call_icon = R.id.view_keyboard_call_icon;
    public static final int view_keyboard_emotion_btn = R.id.view_keyboard_emotion_btn;
    public static final int view_keyboard_gift_icon = R.id.view_keyboard_gift_icon;
    public static final int view_keyboard_input_layout = R.id.view_keyboard_input_layout;
    public static final int view_keyboard_photo_icon = R.id.view_keyboard_photo_icon;
    public static final int view_keyboard_record_icon = R.id.view_keyboard_record_icon;
    public static final int view_keyboard_send_button = R.id.view_keyboard_send_button;
    public static final int view_keyboard_translate_icon = R.id.view_keyboard_translate_icon;
    public static final int view_keyboard_video_icon = R.id.view_keyboard_video_icon;
}
