/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.belbelia.terrabattle2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belbelia.terrabattle2.permission.C2D_MESSAGE";
    }
}
