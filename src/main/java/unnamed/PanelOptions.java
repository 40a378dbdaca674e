package unnamed;

/**
 * Extra behaviour for the video chat keyboard's PanelHelper: told when the emoticon panel opens or
 * closes.
 */
public interface PanelOptions extends PanelHelper.PanelListener {
}
