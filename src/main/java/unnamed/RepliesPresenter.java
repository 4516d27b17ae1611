/*
 * Loads a ticket's comments and posts new ones through the ApiService taken from ApiClient at
 * construction, reporting every outcome to the view by callback. Loading tells apart an
 * unauthorized response, a successful list and any other failure. Sending reports either the new
 * reply's audit or a failure.
 */
package unnamed;

import com.obvobex.zadfresh.model.tickets.RepliesResponse;
import com.obvobex.zadfresh.model.tickets.SendReplayResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a ticket's replies and sends a new reply.
 */
public class RepliesPresenter {
    public RepliesView view;
    public ApiService apiService;

    public RepliesPresenter(RepliesView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void fetchReplies(int ticketId) {
        apiService.getTicketComments(ticketId).enqueue(new Callback<RepliesResponse>() {
            @Override
            public void onResponse(Call<RepliesResponse> call, Response<RepliesResponse> response) {
                RepliesResponse body = response.body();
                // The 401 check comes first, from either the HTTP status or the body's status
                // code. An unauthorized reply is therefore never shown as loaded or as a plain
                // failure; even a 401 body with success true goes to onUnauthorized.
                if (response.code() == 401 || (body != null && body.getStatusCode() == 401)) {
                    view.onUnauthorized();
                } else if (body != null && body.getSuccess()) {
                    // The screen appends sent replies to this list, so it must be mutable.
                    view.onRepliesLoaded(body.getRepliesList() != null
                            ? new ArrayList<>(body.getRepliesList()) : new ArrayList<>());
                } else {
                    // Covers a null body, which includes non-2xx responses, and a body whose
                    // success flag is false.
                    view.onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<RepliesResponse> call, Throwable t) {
                view.onLoadFailed();
            }
        });
    }

    public void sendReply(int ticketId, String comment) {
        apiService.addTicketComment(ticketId, comment).enqueue(new Callback<SendReplayResponse>() {
            @Override
            public void onResponse(Call<SendReplayResponse> call, Response<SendReplayResponse> response) {
                SendReplayResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    // A successful reply without details still counts as sent, reported with a
                    // null audit.
                    view.onReplySent(body.getSendReplayDetails() != null
                            ? body.getSendReplayDetails().getAudit() : null);
                } else {
                    view.onReplyFailed();
                }
            }

            @Override
            public void onFailure(Call<SendReplayResponse> call, Throwable t) {
                view.onReplyFailed();
            }
        });
    }
}
