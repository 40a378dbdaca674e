package unnamed;

/**
 * The Q&A screen's view model; the questions and answers are part of its layout.
 */
public final class QaViewModel extends BaseViewModel {
}
