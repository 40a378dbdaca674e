package unnamed;

/**
 * A screen driven by a presenter, which it is handed.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
