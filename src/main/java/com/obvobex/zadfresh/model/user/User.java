package com.obvobex.zadfresh.model.user;

import android.text.TextUtils;

import com.obvobex.zadfresh.model.product.UserPrefs;

import unnamed.JsonFieldName;

public class User {

    /**
     * Primitive flags. freeItemEnabled and isCorporate both read false when their keys are absent.
     */
    @JsonFieldName("free_item_enabled")
    private boolean freeItemEnabled;
    @JsonFieldName("is_corporate")
    private boolean isCorporate;
    @JsonFieldName("date_of_birth")
    private String dateOfBirth;
    @JsonFieldName("email")
    private String email;
    /**
     * This is a primitive, so an absent gender reads 0.
     */
    @JsonFieldName("gender")
    private int gender;
    @JsonFieldName("id")
    private Integer id;
    @JsonFieldName("mobile")
    private String mobile;
    @JsonFieldName("name")
    private String name;
    /**
     * Boxed and null when absent, so compare it against null before unboxing.
     */
    @JsonFieldName("orders_count")
    private Integer ordersCount;
    @JsonFieldName("user_prefs")
    private UserPrefs userPrefs;
    /**
     * Bound to the image key, even though the field is named ProfileImage.
     */
    @JsonFieldName("image")
    private String ProfileImage;


    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        // Never returns null: a null email and an empty email both come back as an empty string.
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

    /**
     * Unlike getEmail, the other String getters return null when their key is absent.
     */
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
     * Pairs with isCorporate(); this setter drops the "is" prefix.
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
