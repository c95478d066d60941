/*
 * Runnable that submits the response at its stored position through the owner's view model and
 * then, only when no answer is required, moves the owner on to its next step.
 */
package app.fragments;

public final class ResponseSubmitter implements Runnable {

    private final ResponseOwner host;
    private final int position;

    public ResponseSubmitter(ResponseOwner host, int position) {
        this.host = host;
        this.position = position;
    }

    public final void run() {
        ResponseOwner owner = this.host;
        int i = this.position;
        owner.responseViewModel.submitResponse(i, owner.responseId, owner.isAnswerRequired);
        if (!owner.isAnswerRequired) {
            owner.moveToNext(owner.nextStep);
        }
    }
}
