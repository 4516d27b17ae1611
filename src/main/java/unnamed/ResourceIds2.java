package unnamed;

public final class ResourceIds2 {
    /**
     * Layout resource id kept as a literal int constant.
     */
    public static final int rowLayoutId = 2131493267;
}
