package unnamed;

/**
 * Full-page error screen: one method per kind of error.
 */
public interface ErrorHandlingView {
    void showSomethingWentWrong();

    void showServerError();

    void showConnectionLost();
}
