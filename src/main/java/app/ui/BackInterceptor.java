/*
 * A single-method callback that tells BackBlockingDialog whether to swallow back presses.
 */
package app.ui;

public interface BackInterceptor {
    boolean blocksBack();
}
