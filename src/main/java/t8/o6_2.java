package t8;

/** Kotlin's NoWhenBranchMatchedException, thrown as new o6_2(2); the int has no counterpart there. */
public class o6_2 extends kotlin.NoWhenBranchMatchedException {
    public o6_2(int unused) {
        super();
    }
}
