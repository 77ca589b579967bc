/*
 * Holds the product version string and its major and minor numbers.
 */
package com.brameto.athena.dsi;

/**
 * Constants for the product version.
 *
 */
public class ProductVersion {
    public static final String VER_PRODUCTVERSION          = "10.1.7.1060";
    /**
     * Splitting on literal dots, "10.1.7.1060" yields major 10 and minor 1.
     */
    public static final int    VER_MAJOR = Integer.parseInt(VER_PRODUCTVERSION.split("\\.")[0]);
    public static final int    VER_MINOR = Integer.parseInt(VER_PRODUCTVERSION.split("\\.")[1]);
}
