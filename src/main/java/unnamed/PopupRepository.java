package unnamed;

/**
 * Source of home popups handed to MainViewModel by the DI graph; the view model keeps no use of
 * it (home popups are shown by ProductsFragment from the saved settings).
 */
public class PopupRepository {
}
