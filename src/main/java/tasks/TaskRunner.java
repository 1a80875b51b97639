/*
 * Keeps Kotlin no-argument functions in a public list and invokes each one in insertion order when
 * runAll is called.
 */
package tasks;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TaskRunner {
    public final List<Function0<Unit>> tasks = new ArrayList<>();

    public final void runAll() {
        for (Function0<Unit> f : tasks) {
            f.invoke();
        }
    }
}
