/*
 * Callbacks for loading ticket categories: the list on success, or an error message.
 */
package unnamed;

import com.obvobex.zadfresh.model.tickets.ProblemCategory;

import java.util.List;

/**
 * The ticket category list.
 */
public interface CategoriesView {
    void onCategoriesLoaded(List<ProblemCategory> categories);

    void onCategoriesError(String error);
}
