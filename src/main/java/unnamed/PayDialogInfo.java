package unnamed;

/**
 * One chat message received over IM (text, image, voice or video).
 */
public class PayDialogInfo {
    // the sender's uid, head and name
    public String aid;
    public String head;
    public String name;
    // the text, or the media URL
    public String msg;
    public String mid;
    public long timestamp;
    // the scene type
    public int type;
    public int contentType;
    public String duration;
}
