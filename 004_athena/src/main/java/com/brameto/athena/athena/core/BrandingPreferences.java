package com.brameto.athena.athena.core;

/**
  * Branding values used by the driver.
  *
  */
 public class BrandingPreferences
 {
     /**
      * The default driver major version that will be used to set the Driver Version attribute.
      */
     public static final int defaultDriverMajorVersion = 2;

     /**
      * The default driver minor version that will be used to set the Driver Version attribute.
      */
     public static final int defaultDriverMinorVersion = 0;

     /**
      * The default driver hotfix version that will be used to set the Driver Version attribute.
      */
     public static final int defaultDriverHotFixVersion = 14;

     /**
      * The default driver build number that will be used to set the Driver Version attribute.
      */
     public static final int defaultDriverBuildNumber = 1000;

     /**
      * The default name of the vendor that will be used as the prefix for various property and registry values.
      */
     public static final String defaultVendorName = "Simba";

     /**
      * The default name of the connection that will used only to create regkey of drivermanager.
      */
     public static final String defaultDriverName = "AthenaJDBC";

     /**
      * The default name of the specific database that shows up in the connection attributes.
      */
     public static final String defaultDatabaseName = "AWS.Athena";

     /**
      * The default name of the driver license file.
      */
     public static final String defaultDriverLicenseFileName = "SimbaAthenaJDBCDriver.lic";

     /**
      * The default name that is used as the root contact for this product.
      */
     public static final String defaultDriverProductName = "Simba Athena JDBC Driver";

     /**
      * The default version of the driver installed.
      */
     public static final String defaultProductVersion = defaultDriverMajorVersion + "." + defaultDriverMinorVersion;
 }
