package unnamed;

/**
 * A slider panel; its controller reacts to the action button and to value changes.
 */
public class SliderPanel {
    public Controller controller;

    public static Controller getController(SliderPanel panel) {
        return panel.controller;
    }

    public interface Controller {
        void onClickAction();

        void refreshValue();
    }
}
