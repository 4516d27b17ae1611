package unnamed;

public interface HasName {
    /**
     * Lets callers read a LocalizedName from any implementing model.
     */
    LocalizedName getName();
}
