package com.tornevo.core.model;

import java.util.List;

/**
 * One option of a live-class poll as the poll adapters show it: its text, the poll's correct
 * answers and the votes it has.
 */
public class LivePollOptionModel {
    private final String option;
    private final List<String> answers;
    private final long votes;

    public LivePollOptionModel(String option, List<String> answers, long votes) {
        this.option = option;
        this.answers = answers;
        this.votes = votes;
    }

    /** For a poll map read without types: the option is its text. */
    public LivePollOptionModel(Object option, List answers, long votes) {
        this(String.valueOf(option), (List<String>) answers, votes);
    }

    public String getOption() {
        return option;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public long getVotes() {
        return votes;
    }

    /** Whether this option is among the poll's correct answers. */
    public boolean isCorrect() {
        return answers != null && answers.contains(option);
    }

    @Override
    public String toString() {
        return "LivePollOptionModel{option='" + option + "', votes=" + votes + "}";
    }
}
