package unnamed;

/**
 * Picks the page for an "error_type_tag" value: one of the TYPE_ constants.
 */
public interface ErrorHandlingPresenter {
    String TYPE_SOMETHING_WENT_WRONG = "something_went_wrong";
    String TYPE_SERVER_ERROR = "server_error";
    String TYPE_CONNECTION_LOST = "connection_lost";

    void handleError(String errorType);
}
