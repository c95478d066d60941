package api;

import network.ApiBuilder;

/**
 * Client of a study pass's own backend, at the base URL its settings give.
 */
public class StudyPassApiClient extends ApiBuilder {
    public StudyPassApiClient(String baseUrl) {
        super(baseUrl);
    }
}
