package unnamed;

import java.util.ArrayList;

/**
 * Callbacks of the FAQ screen. The list mixes section headers (FaqsData) and their questions
 * (FaqsQuestions), each section followed by its questions.
 */
public interface FaqsView {
    void onFaqsLoaded(ArrayList items);

    void onFaqsError(String failure);
}
