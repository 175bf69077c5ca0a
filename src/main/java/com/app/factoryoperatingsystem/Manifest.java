package com.app.factoryoperatingsystem;

/**
 * Holds the app-specific cloud-to-device messaging permission name as a constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.app.factoryoperatingsystem.permission.C2D_MESSAGE";
    }
}
