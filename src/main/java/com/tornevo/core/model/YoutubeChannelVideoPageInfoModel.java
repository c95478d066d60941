package com.tornevo.core.model;

/**
 * The "pageInfo" object of a YouTube Data API list: the total number of results and how many one
 * page holds. No annotations, so the field names are the JSON keys.
 */
public class YoutubeChannelVideoPageInfoModel {
    private int totalResults;
    private int resultsPerPage;

    public int getTotalResults() {
        return totalResults;
    }

    public int getResultsPerPage() {
        return resultsPerPage;
    }

    @Override
    public String toString() {
        return "YoutubeChannelVideoPageInfoModel{" +
                "totalResults=" + totalResults +
                ", resultsPerPage=" + resultsPerPage +
                '}';
    }
}
