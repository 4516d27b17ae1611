package com.obvobex.zadfresh.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Body of editProfile. dateOfBirth and image may be null (no birth date, photo unchanged); image is
 * a Base64 JPEG. gender is 1 male, 2 female, 0 unset.
 */
public class EditProfileRequestBody {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("gender")
    private int gender;
    @SerializedName("image")
    private String image;

    public EditProfileRequestBody(String name, String email, String dateOfBirth, int gender, String image) {
        this.name = name;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.image = image;
    }
}
