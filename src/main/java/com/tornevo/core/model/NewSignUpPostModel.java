/*
 * Holds one sign-up submission as eleven final strings, set once by the constructor and read only
 * through getters, so an instance cannot change after it is built. No field is checked or
 * converted: height, weight and dob stay as the text given, and null passes through.
 */
package com.tornevo.core.model;

/**
 * What the sign-up form with extra fields posts: the account fields plus gender, height, weight
 * and date of birth.
 */
public class NewSignUpPostModel {

    private final String email;
    private final String password;
    private final String phone;
    private final String name;
    private final String userName;
    private final String state;
    private final String district;
    private final String gender;
    private final String height;
    private final String weight;
    private final String dob;

    /**
     * All eleven parameters are positional Strings, so swapping two of them, such as height and
     * weight, still compiles and stores each value in the wrong field.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String userName, String state,
                              String district, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.userName = userName;
        this.state = state;
        this.district = district;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the password exactly as it was passed in, with nothing done to it here.
     */
    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDob() {
        return dob;
    }
}
