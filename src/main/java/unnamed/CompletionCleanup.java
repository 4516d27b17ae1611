/*
 * Completion listener that, when the task completes, removes its own completionSource from
 * whatever cp0.g returns for the owner.
 */
package unnamed;

public final class CompletionCleanup implements re2 {
    public final cp0 owner;
    public final xe2 completionSource;

    public CompletionCleanup(cp0 owner, xe2 completionSource) {

        this.owner = owner;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(we2 task) {
        cp0.g(this.owner).remove(this.completionSource);
    }
}
