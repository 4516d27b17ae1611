/*
 * Groups two fixed integer resource ID constants under one class.
 */
package unnamed;

public final class ResourceIds3 {
    public ResourceIds3(){}
    public static final int resIdFirst = 2131558408;
    public static final int resIdSecond = 2131558414;
}
