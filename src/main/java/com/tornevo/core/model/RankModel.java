/*
 * Holds a rank result read from JSON by Gson. Marks and percentile arrive as strings, while rank
 * and total arrive as whole numbers; the class only stores and returns them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RankModel {

    @SerializedName("highestMarks")
    private String highestMarks;

    @SerializedName("percentile")
    private String percentile;

    /**
     * A primitive int, so a JSON reply without a "rank" key leaves this at 0 rather than null.
     */
    @SerializedName("rank")
    private int rank;

    @SerializedName("total")
    private int total;

    @Override
    public String toString() {
        // Prints only total and rank; with total 500 and rank 12 it gives RankModel{total =
        // '500',rank = '12'}.
        return "RankModel{" + 
                "total = '" + total + '\'' + 
                ",rank = '" + rank + '\'' + 
                "}";
    }

    public String getHighestMarks() {
        return highestMarks;
    }

    public String getPercentile() {
        return percentile;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    public void setHighestMarks(String highestMarks) {
        this.highestMarks = highestMarks;
    }

    public void setPercentile(String percentile) {
        this.percentile = percentile;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
