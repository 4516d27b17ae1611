/*
 * The callback either passes the view one flattened list of section and question objects, or
 * passes an error text on a missing body, missing data or network failure.
 */
package unnamed;

import com.obvobex.zadfresh.model.faqs.FaqsData;
import com.obvobex.zadfresh.model.faqs.FaqsResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the FAQ and flattens it for the list: each section header followed by its questions.
 */
public class FaqsPresenter {
    public FaqsView view;
    public ApiService apiService;

    public FaqsPresenter(FaqsView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * Example: section A with questions q1 and q2, then section B with null questions, gives [A,
     * q1, q2, B]. A section without questions still keeps its header.
     */
    public static ArrayList<Object> flatten(Iterable<FaqsData> sections) {
        ArrayList<Object> items = new ArrayList<>();
        for (FaqsData section : sections) {
            items.add(section);
            if (section.getQuestions() != null) {
                items.addAll(section.getQuestions());
            }
        }
        return items;
    }

    public void fetchFaqs() {
        apiService.getFaqs().enqueue(new Callback<FaqsResponse>() {
            @Override
            public void onResponse(Call<FaqsResponse> call, Response<FaqsResponse> response) {
                FaqsResponse body = response.body();
                if (body != null && body.getData() != null) {
                    view.onFaqsLoaded(flatten(body.getData()));
                } else {
                    // Without a body the HTTP status message is shown; with a body but no data,
                    // the body's own message, which may be null.
                    view.onFaqsError(body == null ? response.message() : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FaqsResponse> call, Throwable t) {
                // Network failures pass the exception's message, which may be null.
                view.onFaqsError(t.getMessage());
            }
        });
    }
}
