package unnamed;

/**
 * The Q&A screen shows fixed text and loads nothing.
 */
public final class QaViewModel extends BaseViewModel {
}
