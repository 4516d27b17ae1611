package unnamed;

/**
 * Layout ids of the address rows that the addresses module binds.
 */
public final class AddressLayouts {
    public static final int row_address = R.layout.row_address;
    public static final int row_current_address = R.layout.row_current_address;
    public static final int row_search_address = R.layout.row_search_address;

    private AddressLayouts() {
    }
}
