/*
 * Wraps a Function0 as a Runnable so it can be posted to an Android Handler; every kind, including
 * the default, does the same thing: it invokes block once and discards the result.
 */
package game.callbacks;

import kotlin.jvm.functions.Function0;

public final class BlockRunnable implements Runnable {
    public final int kind;
    public final Function0 block;

    /**
     * Argument order is block, then kind; FilterCallback creates it with kind 0.
     */
    public BlockRunnable(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                block.invoke();
                return;
            case 1:
                block.invoke();
                return;
            case 2:
                block.invoke();
                return;
            case 3:
                block.invoke();
                return;
            case 4:
                block.invoke();
                return;
            case 5:
                block.invoke();
                return;
            default:
                block.invoke();
                return;
        }
    }
}
