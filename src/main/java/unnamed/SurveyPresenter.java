/*
 * Loads survey questions and sends survey answers. Both methods pick the order or general endpoint
 * from the type string and report through the same SurveyView. Question loading always hands the
 * view a list, empty when anything fails. Sending answers reports a success flag and a message.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.survey.AnswersRequest;
import com.obvobex.zadfresh.model.survey.SurveyResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A "general" survey is asked per user, an "order" survey per order; each has its own paths.
 */
public class SurveyPresenter {
    /**
     * Calling equals on this constant makes a null type safe; null, "general" or any other text
     * selects the general survey.
     */
    public static final String TYPE_ORDER = "order";

    public SurveyView view;
    public ApiService apiService;

    public SurveyPresenter(SurveyView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * id is the user id for a general survey, the order id for an order survey.
     */
    public void loadQuestions(String type, int id) {
        // For example, type "order" with id 42 calls getOrderSurvey(42), and any other type with
        // id 42 calls getSurvey(42).
        Call<SurveyResponse> call = TYPE_ORDER.equals(type) ? apiService.getOrderSurvey(id) : apiService.getSurvey(id);
        call.enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                SurveyResponse body = response.body();
                // Checks each nesting level, since a missing body, details object or question list
                // each fall back to an empty list.
                if (body != null && body.getQuestionDetails() != null && body.getQuestionDetails().getQuestions() != null) {
                    view.showQuestions(body.getQuestionDetails().getQuestions());
                } else {
                    view.showQuestions(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                view.showQuestions(new ArrayList<>());
            }
        });
    }

    public void sendAnswers(String type, AnswersRequest answersRequest) {
        Call<BaseResponse> call = TYPE_ORDER.equals(type)
                ? apiService.submitOrderSurveyAnswers(answersRequest)
                : apiService.submitAnswers(answersRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // hasAnswered is true only when a body came back and reports success; message is
                // null when there is no body.
                view.onAnswersSent(body != null && body.getSuccess(), body == null ? null : body.getMessage());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure reports false with the throwable's message, which may be null.
                view.onAnswersSent(false, t.getMessage());
            }
        });
    }
}
