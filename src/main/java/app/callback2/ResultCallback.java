package app.callback2;

/**
 * A callback interface for reporting progress and completion of an operation.
 */
public interface ResultCallback {

    /**
     * Called to report the progress of an ongoing operation.
     *
     * @param completed the amount of work completed so far.
     * @param total     the total amount of work to be completed.
     */
    void onProgress(int completed, int total);

    /**
     * Called when the operation has completed.
     */
    void onComplete();
}
