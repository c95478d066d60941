package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "authentication" section of the app settings: which fields the sign-up forms ask for, OTP and
 * Google login and password rules. Flags are "1" (on) or "0" (off).
 */
public final class Authentication {
    @SerializedName("ADVANCE_PASSWORD_VALIDATION") private String ADVANCE_PASSWORD_VALIDATION;
    @SerializedName("DISTRICT_FIELD_IN_OTP_SIGNUP") private String DISTRICT_FIELD_IN_OTP_SIGNUP;
    @SerializedName("DISTRICT_FIELD_IN_SIGNUP") private String DISTRICT_FIELD_IN_SIGNUP;
    @SerializedName("OTP_LOGIN") private String OTP_LOGIN;
    @SerializedName("GOOGLE_LOGIN") private String GOOGLE_LOGIN;
    @SerializedName("STATE_FIELD_IN_SIGNUP") private String STATE_FIELD_IN_SIGNUP;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public Authentication(String ADVANCE_PASSWORD_VALIDATION, String DISTRICT_FIELD_IN_OTP_SIGNUP,
                          String DISTRICT_FIELD_IN_SIGNUP, String OTP_LOGIN, String GOOGLE_LOGIN,
                          String STATE_FIELD_IN_SIGNUP, String unused2, String unused3) {
        this.ADVANCE_PASSWORD_VALIDATION = ADVANCE_PASSWORD_VALIDATION;
        this.DISTRICT_FIELD_IN_OTP_SIGNUP = DISTRICT_FIELD_IN_OTP_SIGNUP;
        this.DISTRICT_FIELD_IN_SIGNUP = DISTRICT_FIELD_IN_SIGNUP;
        this.OTP_LOGIN = OTP_LOGIN;
        this.GOOGLE_LOGIN = GOOGLE_LOGIN;
        this.STATE_FIELD_IN_SIGNUP = STATE_FIELD_IN_SIGNUP;
    }

    public final String getADVANCE_PASSWORD_VALIDATION() { return this.ADVANCE_PASSWORD_VALIDATION; }

    public final String getDISTRICT_FIELD_IN_OTP_SIGNUP() { return this.DISTRICT_FIELD_IN_OTP_SIGNUP; }

    public final String getDISTRICT_FIELD_IN_SIGNUP() { return this.DISTRICT_FIELD_IN_SIGNUP; }

    public final String getOTP_LOGIN() { return this.OTP_LOGIN; }

    public final String getGOOGLE_LOGIN() { return this.GOOGLE_LOGIN; }

    public final String getSTATE_FIELD_IN_SIGNUP() { return this.STATE_FIELD_IN_SIGNUP; }
}
