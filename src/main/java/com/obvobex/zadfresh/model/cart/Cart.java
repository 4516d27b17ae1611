/*
 * Keeps cart items in a map keyed by a string id, so the cart holds one entry per key. The two add
 * methods differ only in the key: the product's numeric id or its generated id.
 */
package com.obvobex.zadfresh.model.cart;

import com.obvobex.zadfresh.model.product.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class Cart {

    private HashMap<String, CartItem> itemsHashMap;

    public Cart() {
        this.itemsHashMap = new HashMap<>();
    }

    /**
     * Each call makes a fresh item with count 1 and replaces any entry under the same key, so
     * adding one product twice still leaves a count of 1.
     */
    public void addProductToCart(Product product) {
        CartItem item = new CartItem();
        item.setId(String.valueOf(product.getId()));
        item.setProduct(product);
        item.increaseCountByOne();
        itemsHashMap.put(String.valueOf(item.getProduct().getId()), item);
    }

    /**
     * removeFromCart looks items up by String.valueOf(getId()), so an item added here is removed
     * by it only if its generated id equals that string.
     */
    public void addRestaurantProductToCart(Product product) {
        CartItem item = new CartItem();
        item.setId(product.getGeneratedId());
        item.setProduct(product);
        item.increaseCountByOne();
        itemsHashMap.put(item.getId(), item);
    }

    public List<CartItem> getCartItemsList() {
        return new ArrayList<>(itemsHashMap.values());
    }

    /**
     * Replaces a null lock flag, external value or pivot order id with a default, and copies each
     * item's count into its product. It changes the stored products themselves, and the order
     * follows the HashMap, so it is unspecified.
     */
    public List<Product> getCartProducts() {
        List<Product> cProducts = new ArrayList<>();

        for (CartItem cartItem : itemsHashMap.values()) {
            Product product = cartItem.getProduct();

            if (product.isLocked == null)
                product.setLocked(false);

            if (product.external == null)
                product.setExternal(0);

            if (product.getPivot() != null) {
                if (product.getPivot().orderId == null)
                    product.getPivot().setOrderId(0);
            }

            product.setCount(cartItem.getCount());
            cProducts.add(product);
        }
        return cProducts;
    }

    /**
     * Returns the live map, so changes made through it alter the cart directly.
     */
    public HashMap<String, CartItem> getItemsHashMap() {
        return itemsHashMap;
    }

    /**
     * Sums the counts rather than the entries: items with counts 1 and 3 give 4.
     */
    public int getProductsTotalCountInCart() {
        int totalCount = 0;
        for (CartItem item : itemsHashMap.values()) {
            totalCount += item.getCount();
        }
        return totalCount;
    }

    public void removeFromCart(Product product) {
        itemsHashMap.remove(String.valueOf(product.getId()));
    }

    public Cart setItemsHashMap(HashMap<String, CartItem> itemsHashMap) {
        this.itemsHashMap = itemsHashMap;
        return this;
    }
}
