package com.tornevo.core.model;

/**
 * One row of a live class poll leaderboard, read from Firebase ("name" and a numeric "score").
 */
public class PollLeaderboardModel {
    private final String name;
    private final int score;

    public PollLeaderboardModel(String name, int score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "PollLeaderboardModel{" +
                "name='" + name + '\'' +
                ", score=" + score +
                '}';
    }
}
