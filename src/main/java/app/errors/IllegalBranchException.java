package app.errors;

/** Kotlin's NoWhenBranchMatchedException, thrown as new IllegalBranchException(2); the int has no counterpart there. */
public class IllegalBranchException extends kotlin.NoWhenBranchMatchedException {
    public IllegalBranchException(int unused) {
        super();
    }
}
