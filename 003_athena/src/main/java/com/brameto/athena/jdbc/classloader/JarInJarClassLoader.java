package com.brameto.athena.jdbc.classloader;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;
import java.util.List;

/**
 * Extension of URLClassLoader to enable loading of classes using jars in jars.
 *
 */
public class JarInJarClassLoader extends URLClassLoader {

    /*
     * Static code to set the factory of URL.class
     */
    static {
        try {
            // The JDK field holding the installed URL stream handler factory is read by reflection
            // because URL offers no getter for it.
            Field factoryField = URL.class.getDeclaredField("factory");
            factoryField.setAccessible(true);

            Object factory = factoryField.get(null);

            // An existing factory is wrapped, not replaced, so the protocols it served still
            // resolve through the delegate.
            if (factory instanceof URLStreamHandlerFactory) {
                factoryField.set(null, new JarInJarStreamHandlerFactory((URLStreamHandlerFactory) factory));
            } else if (factory == null) {
                // setURLStreamHandlerFactory may be called only once per JVM, so it is used only
                // when no factory is installed yet.
                URL.setURLStreamHandlerFactory(new JarInJarStreamHandlerFactory());
            }

        } catch (NoSuchFieldException e) {
            // Failures are printed and swallowed; class loading continues, but sbprotocol URLs
            // will then not resolve.
            System.err.println(e.getLocalizedMessage());
        } catch (SecurityException e) {
            System.err.println(e.getLocalizedMessage());
        } catch (IllegalArgumentException e) {
            System.err.println(e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            System.err.println(e.getLocalizedMessage());
        }
    }

    /**
     * Constructor.
     *
     * @param jarPaths - paths of jars contained within the outer jar.
     */
    public JarInJarClassLoader(List<String> jarPaths) {
        // The loader starts with no URLs; the inner jars are added below, and the parent is the
        // loader that loaded this class.
        super(new URL[] {}, JarInJarClassLoader.class.getClassLoader());

        try {
            for (String path : jarPaths) {
                // Add inner jars to this class loader.
                // The "sbprotocol" acts as a marker to let this class loader know that the URL refers to an inner jar
                // and that the connection needs to be managed accordingly.
                this.addURL(new URL("sbprotocol:/" + path));
            }
        } catch (MalformedURLException e) {
            // A malformed path stops the loop, so the paths after it are never added.
            e.printStackTrace();
        }
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        Class<?> clazz = null;
        clazz = findLoadedClass(name);

        if(null == clazz) {
            try {
                clazz = findClass(name);
            }catch(ClassNotFoundException e) {
                ClassLoader parent = getParent();

                if(null == parent) {
                    // A null parent means the bootstrap loader, so the system class loader is
                    // asked instead.
                    clazz = getSystemClassLoader().loadClass(name);
                }else {
                    clazz = parent.loadClass(name);
                }
            }
        }
        return clazz;
    }
}
