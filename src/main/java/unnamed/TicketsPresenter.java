/*
 * Serves three screens through three constructors. Each constructor stores one view, and each
 * request reports only to its own view. Ticket pages, first or following, go through one shared
 * callback that checks for login, success and details in that order. Categories and new tickets
 * have their own callbacks.
 */
package unnamed;

import com.obvobex.zadfresh.model.tickets.DisplayTickets.TicketsResponseDetails;
import com.obvobex.zadfresh.model.tickets.DisplayTickets.UserTicketsResponse;
import com.obvobex.zadfresh.model.tickets.ProblemCategoriesResponse;
import com.obvobex.zadfresh.model.tickets.TicketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support tickets: the user's ticket list, the ticket categories and a new ticket. Each screen
 * builds the presenter with its own view.
 */
public class TicketsPresenter {
    /**
     * Only the field matching the constructor used is set, so a screen calls just the methods that
     * report to its own view.
     */
    public TicketsView ticketsView;
    public CategoriesView categoriesView;
    public SendTicketView sendTicketView;
    public ApiService apiService;

    public TicketsPresenter(TicketsView view) {
        this.ticketsView = view;
        this.apiService = ApiClient.getApiService();
    }

    public TicketsPresenter(CategoriesView view) {
        this.categoriesView = view;
        this.apiService = ApiClient.getApiService();
    }

    public TicketsPresenter(SendTicketView view) {
        this.sendTicketView = view;
        this.apiService = ApiClient.getApiService();
    }

    public void loadTickets() {
        // The first page and the following pages share ticketsCallback, so all pages reach the
        // view through the same checks.
        apiService.getTickets().enqueue(ticketsCallback());
    }

    /** Loads the page at the URL the previous page named. */
    public void loadMoreTickets(String url) {
        apiService.fetchTicketsFromUrl(url).enqueue(ticketsCallback());
    }

    private Callback<UserTicketsResponse> ticketsCallback() {
        return new Callback<UserTicketsResponse>() {
            @Override
            public void onResponse(Call<UserTicketsResponse> call, Response<UserTicketsResponse> response) {
                UserTicketsResponse body = response.body();
                // Login is required when the HTTP status is 401 or when a body reports statusCode
                // 401; for example, an HTTP 200 whose body has statusCode 401 still calls
                // onLoginRequired.
                if (response.code() == 401 || (body != null && body.getStatusCode() != null && body.getStatusCode() == 401)) {
                    ticketsView.onLoginRequired();
                    return;
                }
                // Boolean.TRUE.equals treats a null success flag as a failure, the same as false.
                if (body == null || !Boolean.TRUE.equals(body.getSuccess()) || body.getTicketsResponseDetails() == null) {
                    ticketsView.onTicketsLoadFailed();
                    return;
                }
                TicketsResponseDetails details = body.getTicketsResponseDetails();
                // The next page's URL becomes the cursor that the screen later passes to
                // loadMoreTickets.
                ticketsView.onTicketsLoaded(details.getUserTickets(), details.getNextPageUrl());
            }

            @Override
            public void onFailure(Call<UserTicketsResponse> call, Throwable t) {
                ticketsView.onTicketsLoadFailed();
            }
        };
    }

    public void loadCategories(int typeId) {
        apiService.getTicketCategories(typeId).enqueue(new Callback<ProblemCategoriesResponse>() {
            @Override
            public void onResponse(Call<ProblemCategoriesResponse> call, Response<ProblemCategoriesResponse> response) {
                ProblemCategoriesResponse body = response.body();
                if (body != null && body.getProblemCategory() != null) {
                    categoriesView.onCategoriesLoaded(body.getProblemCategory());
                } else {
                    // Uses the body's message when a body exists without categories, and otherwise
                    // the HTTP reason text from the response.
                    categoriesView.onCategoriesError(body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ProblemCategoriesResponse> call, Throwable t) {
                categoriesView.onCategoriesError(t.getMessage());
            }
        });
    }

    public void sendTicket(int subCategoryId, int orderId, String description) {
        apiService.createTicket(subCategoryId, orderId, description).enqueue(new Callback<TicketResponse>() {
            @Override
            public void onResponse(Call<TicketResponse> call, Response<TicketResponse> response) {
                TicketResponse body = response.body();
                // A missing body is reported as a fatal error, which the view handles separately
                // from a refused or failed send.
                if (body == null) {
                    sendTicketView.onFatalError();
                } else if (body.getSuccess()) {
                    sendTicketView.onTicketSent();
                } else {
                    sendTicketView.onSendFailed();
                }
            }

            @Override
            public void onFailure(Call<TicketResponse> call, Throwable t) {
                // A network failure is reported the same way as a ticket the server refused.
                sendTicketView.onSendFailed();
            }
        });
    }
}
