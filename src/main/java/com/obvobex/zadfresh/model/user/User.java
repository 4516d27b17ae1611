/*
 * Holds a user profile as Gson reads it: identity and contact fields, date of birth, gender, order
 * count, corporate and free-item flags, UserPrefs, and the image key as ProfileImage. Only
 * getEmail alters what it returns; every other getter returns the stored value as is.
 */
package com.obvobex.zadfresh.model.user;

import android.text.TextUtils;

import com.obvobex.zadfresh.model.product.UserPrefs;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Primitive booleans read false, and gender reads 0, when their keys are absent. The boxed id
     * and orders_count read null instead.
     */
    @SerializedName("free_item_enabled")
    private boolean freeItemEnabled;
    @SerializedName("is_corporate")
    private boolean isCorporate;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private int gender;
    @SerializedName("id")
    private Integer id;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("orders_count")
    private Integer ordersCount;
    @SerializedName("user_prefs")
    private UserPrefs userPrefs;
    /**
     * Filled from the JSON key image. getProfileImage returns it unchanged, so it may be null.
     */
    @SerializedName("image")
    private String ProfileImage;


    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so callers always get
        // a non-null string: a null email and a "" email both come back as "".
        if(!TextUtils.isEmpty(email)){
            return email;
        }else{
            return "";
        }
    }

    public int getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getOrdersCount() {
        return ordersCount;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    public boolean isFreeItemEnabled() {
        return freeItemEnabled;
    }

    /**
     * Sets the isCorporate field that isCorporate() reads. The setter's name drops the is prefix.
     */
    public void setCorporate(boolean corporate) {
        isCorporate = corporate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFreeItemEnabled(boolean freeItemEnabled) {
        this.freeItemEnabled = freeItemEnabled;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdersCount(Integer ordersCount) {
        this.ordersCount = ordersCount;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public void setUserPrefs(UserPrefs userPrefs) {
        this.userPrefs = userPrefs;
    }
}
