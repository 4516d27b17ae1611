package com.obvobex.zadfresh;

/**
 * Ids of the bindable properties that the models notify, as data binding numbers them: _all is 0,
 * the others follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int address = 1;
    public static final int cartControllerVisible = 2;
    public static final int cartCount = 3;
    public static final int deleting = 4;
    public static final int prediction = 5;
    public static final int recipe = 6;
    public static final int selected = 7;
    public static final int style = 8;
}
