package com.obvobex.zadfresh;

/**
 * Ids of the bindable properties that the models notify, as data binding numbers them: _all is 0,
 * the others follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int cartControllerVisible = 1;
    public static final int cartCount = 2;
    public static final int deleting = 3;
    public static final int recipe = 4;
    public static final int selected = 5;
}
