package unnamed;

/**
 * A missing or unknown type shows the generic "something went wrong" page.
 */
public class ErrorHandlingPresenterImpl implements ErrorHandlingPresenter {

    public final ErrorHandlingView view;

    public ErrorHandlingPresenterImpl(ErrorHandlingView view) {
        this.view = view;
    }

    @Override
    public void handleError(String errorType) {
        if (TYPE_SERVER_ERROR.equals(errorType)) {
            view.showServerError();
        } else if (TYPE_CONNECTION_LOST.equals(errorType)) {
            view.showConnectionLost();
        } else {
            view.showSomethingWentWrong();
        }
    }
}
