package unnamed;

/**
 * The form that sends a new ticket.
 */
public interface SendTicketView {
    void onTicketSent();

    void onSendFailed();

    void onFatalError();
}
