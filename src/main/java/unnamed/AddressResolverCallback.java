/*
 * Receives the outcome of an AddressResolver lookup: either an address string or a load error.
 */
package unnamed;

public interface AddressResolverCallback {
    void onAddressResolved(String address);

    void onLocationLoadError();
}
