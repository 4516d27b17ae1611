package unnamed;

public final class SuspendAnnotations {
    /**
     * One shared name instance for "kotlin.suspend".
     */
    public static final nl5 suspendAnnotation = new nl5("kotlin.suspend");
}
