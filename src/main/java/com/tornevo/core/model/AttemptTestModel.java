/*
 * Carries a reply with an int status and a can_attempt flag read by Gson, and the setters let
 * callers change both after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class AttemptTestModel{

    @SerializedName("status")
    private int status;

    /**
     * This is a boxed Boolean, so an absent key leaves null rather than false, while the int
     * status gets 0.
     */
    @SerializedName("can_attempt")
    private Boolean can_attempt;

    public AttemptTestModel(int status, Boolean can_attempt) {
        this.status = status;
        this.can_attempt = can_attempt;
    }

    @Override
    public String toString() {
        return "AttemptTestModel{" +
                "status=" + status +
                ", can_attempt=" + can_attempt +
                '}';
    }

    /**
     * Returns the stored flag, whatever argument is passed.
     */
    public Boolean getCan_attempt(Boolean can_attempt) {
        return this.can_attempt;
    }

    public int getStatus()
    {
        return this.status;
    }

    public void setCan_attempt(Boolean can_attempt) {
        this.can_attempt = can_attempt;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
