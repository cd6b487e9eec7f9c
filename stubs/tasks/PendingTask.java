// Stand-in for the Play services client base (a host program): plain stand-in.
package tasks;

public final class PendingTask {
    private boolean complete;
    private Exception exception;

    public final void setResult() {
        complete = true;
    }

    /**
     * Can complete the task again, where a Play services task throws.
     */
    public final void setException(Exception e) {
        exception = e;
        complete = true;
    }

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final Exception getException() {
        return exception;
    }
}
