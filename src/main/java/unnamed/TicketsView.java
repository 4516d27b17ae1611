package unnamed;

import com.obvobex.zadfresh.model.tickets.DisplayTickets.UserTickets;

import java.util.List;

/**
 * The user's ticket list screen.
 */
public interface TicketsView {
    /** cursor is the next page's URL, or null on the last page. */
    void onTicketsLoaded(List<UserTickets> tickets, String cursor);

    void onTicketsLoadFailed();

    void onLoginRequired();
}
