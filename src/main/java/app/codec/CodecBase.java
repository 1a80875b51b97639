/*
 * Abstract Codec base that passes 1 to its parent and fixes getSize at 9.
 */
package app.codec;

import app.common.Codec;

public abstract class CodecBase extends Codec {
    public CodecBase() {
        super(1);
    }

    @Override
    public int getSize() {
        return 9;
    }
}
