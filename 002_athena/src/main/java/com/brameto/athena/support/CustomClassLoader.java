package com.brameto.athena.support;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/********************************************************************************
 * Custom ClassLoader. Look classes up in provided URLs first.
 ********************************************************************************/
public class CustomClassLoader extends URLClassLoader
{
    private static final String FILE_PROTOCOL = "file://localhost/";
    /**
     * Set once by the static block below; the value depends on the host OS, so it stays non-final.
     */
    private static String JAR_PROTOCOL;
    private static final String JAR_END = "!/";

    /********************************************************************************
     * The static block to detect the OS.
     ********************************************************************************/
    static
    {
        // Any os.name containing "win" (case-insensitive) selects the Windows form. Throws
        // NullPointerException if the property is unset.
        if (System.getProperty("os.name").toLowerCase().indexOf("win") >=0 )
        {
            // Windows paths such as "C:\lib\a.jar" have no leading slash, so one is added to give
            // "jar:file:/C:\lib\a.jar!/".
            JAR_PROTOCOL = "jar:file:/";
        }
        else
        {
            // Unix absolute paths already begin with "/", e.g. "jar:file:/opt/a.jar!/".
            JAR_PROTOCOL = "jar:file:";
        }
    }

    /********************************************************************************
     * Constructor for the CustomClassLoader.
     * @param classPath:
     *        The semicolon separated path to the driver JAR.
     ********************************************************************************/
    public CustomClassLoader(final String classPath) throws MalformedURLException
    {
        // Every entry is checked and converted before the loader exists, so a bad path aborts
        // construction.
        super(getURLArray(classPath));
    }

    /********************************************************************************
     * {@inheritDoc}
     *******************************************************************************/
    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException
    {
        Class<?> clazz = null;
        // Holds the per-name lock so two threads loading the same class cannot define it twice in
        // this loader.
        synchronized (getClassLoadingLock(name))
        {
            // First, check if the class has already been loaded
            clazz = findLoadedClass(name);
            if(clazz == null)
            {
                try {
                    // Child-first: this loader's own URLs are searched before the parent, which
                    // reverses the usual parent-first order.
                    clazz = findClass(name);
                } catch(ClassNotFoundException e) {
                    // Delegate to parent and if parent cannot load class, this's gonna throw ClassNotFoundException
                    clazz = getParentClassLoader().loadClass(name);
                }
            }
        }

        return clazz;
    }

    /********************************************************************************
     * {@inheritDoc}
     *******************************************************************************/
    @Override
    public URL getResource(String name)
    {
        // First try to load resource from this loader.
        URL resourceURL = findResource(name);

        // If not found, delegate to parent.
        if(null == resourceURL)
        {
            // Only consulted when this loader's URLs have no such resource, matching the
            // child-first order of loadClass.
            resourceURL = getParentClassLoader().getResource(name);
        }

        return resourceURL;
    }

    /********************************************************************************
     * Get suitable parent classloader, falling back to the system class loader.
     ********************************************************************************/
    private ClassLoader getParentClassLoader()
    {
        ClassLoader loader = getParent();
        if (loader == null)
        {
            // A null parent means the bootstrap loader; the system loader is used instead so
            // delegation still has a target.
            loader = getSystemClassLoader();
        }

        return loader;
    }

    /********************************************************************************
     * Converts the semicolon separated class path to an URL array.
     * @param classPath
     * @throws MalformedURLException
     ********************************************************************************/
    private static URL[] getURLArray(final String classPath) throws MalformedURLException
    {
        // Entries are split on ";" on every platform, not on File.pathSeparator. An empty string
        // yields one empty entry, which fails the existence check.
        final String[] fileList = classPath.split(";");
        final URL[] urlList = new URL[fileList.length];

        for (int i = 0; i < fileList.length; ++i)
        {
            final File file = new File(fileList[i]);
            // Existence is checked up front, so a missing path fails early with RuntimeException
            // rather than MalformedURLException.
            if (!file.exists())
            {
                throw new RuntimeException(String.format("\"%s\" doesn't exist!", fileList[i]));
            }

            String jarEntry;
            if (file.isDirectory())
            {
                jarEntry = FILE_PROTOCOL + fileList[i] + (fileList[i].endsWith("/") ? "" : "/");
            }
            else if (file.isFile())
            {
                // A regular file is always treated as a JAR, and "!/" addresses its root.
                jarEntry = JAR_PROTOCOL + fileList[i] + JAR_END;
            }
            else
            {
                throw new RuntimeException(String.format("\"%s\" is not a file or directory!", fileList[i]));
            }

            try
            {
                urlList[i] = new URL(jarEntry);
            }
            catch (final MalformedURLException e)
            {
                // Rethrown with the offending path added so the caller can see which entry failed.
                throw new MalformedURLException("Malformed URL: " + fileList[i] + "\n" + e.getLocalizedMessage());
            }
        }

        return urlList;
    }
}
