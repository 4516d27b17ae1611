/*
 * Receives the survey's questions, an empty list when loading fails, and the outcome of sending
 * answers together with the server's message.
 */
package unnamed;

import com.obvobex.zadfresh.model.survey.Question;

import java.util.List;

/**
 * Callbacks of the survey screen.
 */
public interface SurveyView {
    void showQuestions(List<Question> questions);

    void onAnswersSent(boolean hasAnswered, String message);
}
