// Stand-in for com.wonderkiln:camerakit's camera implementation base (CameraImpl, minified d), not the library.
package com.wonderkiln.camerakit;

public abstract class d_2 {

    abstract void start();

    abstract void stop();

    /** Stops a running video recording and hands the file to its callback. */
    public abstract void j();

    abstract void setFacing(int facing);

    abstract void setFlash(int flash);

    abstract void setMethod(int method);
}
