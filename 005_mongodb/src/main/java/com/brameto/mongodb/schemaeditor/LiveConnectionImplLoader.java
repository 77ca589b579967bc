package com.brameto.mongodb.schemaeditor;

import com.brameto.mongodb.liveconnection.api.ISEConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * {@code LiveConnectionImplLoader} loads the Properties from the encrypted
 * config.properties resource and the ClassLoader for access to implementations
 * of the Live Connection APIs and Live Connection API interfaces.
 */
public class LiveConnectionImplLoader {

    /**
     * Created eagerly when the class loads, so the properties are decrypted and read once per run.
     */
    private final static LiveConnectionImplLoader s_instance = new LiveConnectionImplLoader();
    private Properties m_properties = new Properties();
    private URL[] m_urls;
    private URLClassLoader m_classLoader;
    private ISEConnection m_connectionInstance;

    public static LiveConnectionImplLoader getInstance() {
        return s_instance;
    }

    /**
     * This constructor loads and decrypts the config.properties resource. It then
     * builds the URL array and class loader used to load the dependency jars and
     * gain access to the implementations of the Live Connection APIs.
     */
    private LiveConnectionImplLoader() {
        try {
            InputStream encryptedStream = SchemaEditor.class.getResourceAsStream("/config.properties");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Reads the resource in 16 KB chunks until end of stream, since the total size is not
            // known up front.
            byte[] data = new byte[1024 * 16];
            int nRead;
            while ((nRead = encryptedStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            encryptedStream.close();
            buffer.flush();

            byte[] propertiesEncrypted = buffer.toByteArray();
            // The resource is stored encrypted and must be decrypted before Properties can parse
            // it.
            String propertiesDecrypted = Encryption.decrypt(propertiesEncrypted);
            InputStream decryptedStream = new ByteArrayInputStream(propertiesDecrypted.getBytes(StandardCharsets.UTF_8));

            m_properties.load(decryptedStream);
            decryptedStream.close();
        } catch (IOException e) {
            UIUtils.createErrorPopup("Error", "An error occurred loading the properties file.", 500, 150).show();
            Logger.getLogger(getClass()).error("An error occurred while loading the properties file.", e);
        } catch (Exception e) {
            UIUtils.createErrorPopup("Error", "An error occurred loading the properties file.", 500, 150).show();
            Logger.getLogger(getClass()).error("An error occurred while loading the properties file.", e);
        }

        // load the jars from the properties
        m_urls = new URL[countJars()];
        int i = 0;
        for (Object key : m_properties.keySet()) {
            if (((String) key).startsWith("Jar")) {
                File file = new File(m_properties.getProperty((String) key));
                try {
                    // If a URL cannot be built, that slot stays null, yet i still advances so
                    // later jars keep their own slots.
                    m_urls[i] = file.toURI().toURL();
                } catch (MalformedURLException e) {
                    Logger.getLogger(getClass()).error("An error occurred while adding URL for a jar.", e);
                    UIUtils.createErrorPopup("Error", "An error occurred while adding URL for a jar.", 500, 150)
                            .show();
                }
                Logger.getLogger(getClass()).info("Added URL for jar: " + m_properties.getProperty((String) key));
                ++i;
            }
        }

        // Uses this class's loader as parent, so shared interfaces such as ISEConnection resolve
        // to one type in both.
        m_classLoader = new URLClassLoader(m_urls, getClass().getClassLoader());
    }

    /**
     * Get the value of a property.
     * 
     * @param key
     *            Key corresponding to the property's value.
     * @return Property value.
     */
    public String getProperty(String key) {
        return m_properties.getProperty(key);
    }

    /**
     * Get the class loader including all Live Connection dependency jars.
     * 
     * @return The URLClassLoader containing all dependency jars.
     */
    public URLClassLoader getClassLoader() {
        return m_classLoader;
    }

    public ISEConnection getConnectionInstance() {
        // The connection instance is created lazily once and the same object is returned
        // afterwards.
        if (m_connectionInstance == null) {
            m_connectionInstance = (ISEConnection) getClassInstance("ConnectionClass");
        }

        return m_connectionInstance;
    }

    /**
     * Get an instance of the class specified in the given properties key-value
     * pair.
     * 
     * @param key
     *            Key that references an implementation class.
     * @return Instance of an implementation class.
     */
    public Object getClassInstance(String key) {
        Class classToLoad = null;
        Object instance = null;

        try {
            // Initializes the class through the jar loader so implementations found only in the
            // listed jars can be resolved.
            classToLoad = Class.forName(s_instance.getProperty(key), true, m_classLoader);
        } catch (ClassNotFoundException e) {
            UIUtils.createErrorPopup("Error", "An error occurred while instantiating LiveConnectionImplLoader.", 500,
                    150).show();
            Logger.getLogger(getClass()).error("An error occurred while instantiating LiveConnectionImplLoader.", e);
        }

        if (classToLoad != null) {
            try {
                instance = classToLoad.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                UIUtils.createErrorPopup("Error", "An error occurred while instantiating LiveConnectionImplLoader.", 500,
                        150).show();
                Logger.getLogger(getClass()).error("An error occurred while instantiating LiveConnectionImplLoader.", e);
            }
        }

        // Returns null when the class cannot be found or instantiated; the error is shown and
        // logged first.
        return instance;
    }

    /**
     * Get the different types of ODBC drivers from the properties file
     * 
     * @return a Set of ODBC Driver Names
     */
    public Set<String> getOdbcDriverNames() {
        Set<String> driverNames = new HashSet<>();
        String propertyValue = getProperty("ODBCDriverName");
        // The property holds driver names separated by ';'; the set drops duplicates.
        String[] drivers = propertyValue.split(";");
        for (String driver : drivers) {
            driverNames.add(driver);
        }
        return driverNames;
    }

    /**
     * Count the number of jars to be loaded by the loader
     * 
     * @return the number of jars to be loaded
     */
    private int countJars() {
        int count = 0;
        for (Object key : m_properties.keySet()) {
            // Must match the prefix test in the constructor so the URL array is filled exactly.
            if (((String) key).startsWith("Jar")) {
                ++count;
            }
        }

        return count;
    }
}
