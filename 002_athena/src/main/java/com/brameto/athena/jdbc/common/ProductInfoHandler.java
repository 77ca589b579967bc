package com.brameto.athena.jdbc.common;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

/**
 * The licence check of the driver: {@link #validateLicense()} looks for the licence file beside the driver's jar,
 * in the working directory and in the user's home directory, and refuses when there is none or when it cannot be
 * verified. This build holds no means to verify a licence file, so every check ends in a refusal.
 */
public class ProductInfoHandler
{
    private final String m_licenseFileName;
    private final String m_productName;
    private final String m_productVersion;
    private final Class<?> m_driverClass;

    public ProductInfoHandler(String licenseFileName, String productName, String productVersion, Class<?> driverClass)
    {
        m_licenseFileName = licenseFileName;
        m_productName = productName;
        m_productVersion = productVersion;
        m_driverClass = driverClass;
    }

    /**
     * Never returns normally. Both outcomes throw, and the message tells whether the file was
     * missing or was found but could not be verified.
     */
    public void validateLicense() throws Exception
    {
        File licenseFile = findLicenseFile();
        if (null == licenseFile)
        {
            throw new Exception("No licence file " + m_licenseFileName + " was found for " + m_productName + " "
                + m_productVersion + ".");
        }
        throw new Exception("The licence file " + licenseFile + " for " + m_productName + " " + m_productVersion
            + " cannot be verified.");
    }

    private File findLicenseFile()
    {
        // Searched in this order, and the first regular file found wins. The second entry is a
        // relative path, so it resolves against the working directory.
        File[] candidates = {new File(driverDirectory(), m_licenseFileName), new File(m_licenseFileName),
            new File(System.getProperty("user.home"), m_licenseFileName)};
        for (File candidate : candidates)
        {
            // isFile rules out directories and missing paths. Whether the file can be read is not
            // checked.
            if (candidate.isFile())
            {
                return candidate;
            }
        }
        return null;
    }

    private File driverDirectory()
    {
        CodeSource source = m_driverClass.getProtectionDomain().getCodeSource();
        // The code source or its location can be null, depending on how the class was loaded. The
        // working directory is used then.
        if (null == source || null == source.getLocation())
        {
            return new File(".");
        }
        try
        {
            // A jar location gives its containing directory, and a classes directory is used as it
            // is. toURI and File(URI) throw on locations that are not plain file URIs, and those
            // also fall back to the working directory.
            File location = new File(source.getLocation().toURI());
            return location.isFile() ? location.getParentFile() : location;
        }
        catch (URISyntaxException | IllegalArgumentException e)
        {
            return new File(".");
        }
    }
}
