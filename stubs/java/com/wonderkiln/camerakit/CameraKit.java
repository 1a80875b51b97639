// Stand-in for com.wonderkiln:camerakit (CameraKit constants), not the library.
package com.wonderkiln.camerakit;

public final class CameraKit {

    public static final class Constants {
        public static final int FACING_BACK = 0;

        public static final int FLASH_OFF = 0;
        public static final int FLASH_ON = 1;
        public static final int FLASH_AUTO = 2;
    }
}
