package com.brameto.athena.dsi;

/** 
 * The product version string and its major and minor components,
 * parsed from that string.
 */
public class ProductVersion
{

    /** The product version */
    public static final String VER_PRODUCTVERSION		= "10.1.16.1120";
    /** The major version */
    public static final int VER_MAJOR;
    /** The minor version */
    public static final int VER_MINOR;
  
    static {
        // The version string must have at least two dot-separated numeric parts, or class
        // initialization fails.
        String parts[] = VER_PRODUCTVERSION.split("\\.");
        VER_MAJOR = Integer.parseInt(parts[0]);
        VER_MINOR = Integer.parseInt(parts[1]);
	}
}
