package unnamed;

import com.obvobex.zadfresh.model.category.Categories;

import java.util.List;

/**
 * Search results, grouped by category.
 */
public interface SearchResultView {
    void onCategoriesLoaded(List<Categories> categories);

    void onRequestFailed();
}
