/*
 * Starts a suspend function with a receiver, or an already created continuation, and resumes it
 * once with UnitValue through DispatchedResume. Each start runs inside a try/catch. Any Throwable
 * raised while creating or resuming the coroutine is wrapped by ResultFailures.createFailure and
 * passed to the fatal completion's resumeWith instead of reaching the caller. The defaults variant
 * drops onCancellation according to a mask.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

/**
 * Starts coroutines in a cancellable way; a failure while starting is
 * passed to the given fallback continuation.
 */
public final class CoroutineStarter {


    public static final <R, T> void startCoroutineCancellable(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> $this$startCoroutineCancellable, R receiver, Resumable<? super T> fatalCompletion, OneArgFunction<? super Throwable, UnitValue> onCancellation) {

        try {

            // fatalCompletion serves both as the completion of the started coroutine and as the
            // target for a startup failure.
            Resumable i = IntrinsicsKt__IntrinsicsJvmKt.b(IntrinsicsKt__IntrinsicsJvmKt.a($this$startCoroutineCancellable, receiver, fatalCompletion));


            Result.a resultNext = Result.a;
            UnitValue unitNext = UnitValue.INSTANCE;
            Result.a(unitNext);

            DispatchedResume.resumeCancellable(i, unitNext, onCancellation);
        } catch (Throwable e) {

            Result.a resultNext = Result.a;
            // fatalCompletion receives the wrapped failure object, not the raw exception.
            Object throwable2 = ResultFailures.createFailure(e);
            Result.a(throwable2);

            fatalCompletion.resumeWith(throwable2);
        }
    }


    public final static void startCoroutine(Resumable<? super UnitValue> completion, Resumable<?> fatalCompletion) {

        try {

            Resumable i = IntrinsicsKt__IntrinsicsJvmKt.b(completion);

            Result.a resultNext = Result.a;
            UnitValue unitNext = UnitValue.INSTANCE;
            Result.a(unitNext);

            // No cancellation handler is supplied here; null and mask 2 go to the defaults form of
            // resumeCancellable.
            DispatchedResume.resumeCancellableWithDefaults(i, unitNext, null, 2, null);
        } catch (Throwable e) {

            Result.a resultNext = Result.a;
            Object throwable2 = ResultFailures.createFailure(e);
            Result.a(throwable2);

            fatalCompletion.resumeWith(throwable2);
        }
    }

    // Bit 4 of the mask marks onCancellation as omitted, in which case null is used.
    public static void startCoroutineCancellableWithDefaults(TwoArgFunction function, Object receiver, Resumable completion,
            OneArgFunction onCancellation, int mask, Object unused) {
        // For example, mask 4 or 6 drops the handler and passes null, while mask 2 keeps the given
        // onCancellation.
        startCoroutineCancellable(function, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }

}
