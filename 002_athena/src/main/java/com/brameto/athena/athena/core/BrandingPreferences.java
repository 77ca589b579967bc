/*
 * Holds fixed branding and version values. AJDriver formats the four version numbers as two, two,
 * two and four digits, so 2, 0, 27 and 1001 become "02.00.27.1001".
 */
package com.brameto.athena.athena.core;

public class BrandingPreferences {
    public static final int defaultDriverMajorVersion = 2;
    public static final int defaultDriverMinorVersion = 0;
    public static final int defaultDriverHotFixVersion = 27;
    public static final int defaultDriverBuildNumber = 1001;


    public static final String defaultVendorName = "Simba";
    public static final String defaultDriverName = "AthenaJDBC";
    public static final String defaultDatabaseName = "AWS.Athena";
    public static final String defaultDriverLicenseFileName = "SimbaAthenaJDBCDriver.lic";
    /**
     * Built from the vendor name, so changing defaultVendorName also changes the product name.
     */
    public static final String defaultDriverProductName = defaultVendorName + " Athena JDBC Driver";

    public static final String defaultProductVersion = "2.0";
}
