package world.data.catalog.collector.jdbc;

import java.io.File;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.function.Function;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Loads JDBC drivers from various sources and creates raw JDBC Connections for a given URL through the
 * {@link ConnectionFactory} interface.
 */
@Slf4j
@RequiredArgsConstructor(access = lombok.AccessLevel.PRIVATE)
public class DriverManager implements ConnectionFactory {

    /**
     * System property indicating the fully qualified path of a filesystem directory which contains JDBC driver jars.
     */
    public static final String PROP_DRIVER_DIR = "jdbc.driver-directory";

    /**
     * A single shared empty instance is returned by emptyManager(), so it must never be mutated;
     * its list is immutable anyway.
     */
    private static final DriverManager EMPTY_DRIVER_MANAGER = new DriverManager(Collections.emptyList());


    private final List<Driver> drivers;


    /**
     * Drivers from the configured directory are listed before classpath drivers, so getDriver
     * prefers a directory driver when both accept a URL. Returns null, not an empty manager, when
     * nothing was found.
     */
    public static DriverManager fromEverywhere() {
        var drivers = emptyManager();

        var driverDirectory = System.getProperty(PROP_DRIVER_DIR);
        if (driverDirectory != null) {
            var driverDir = new File(driverDirectory);
            // Only a warning: loading still proceeds, and findJarFiles yields no jars because
            // listFiles returns null for a non-directory.
            if (!driverDir.isDirectory()) {
                log.warn("configuration warning - JDBC driver path must be a directory ({}) - no drivers will be loaded from driver path", driverDir);
            }
            drivers = DriverManager.from(driverDir);
            if (drivers.isEmpty()) {
                log.debug("No JDBC drivers were found in directory: {}", driverDir);
            }

        }

        // Joining with the empty shared manager is harmless when no directory property is set,
        // since join copies drivers into a new list.
        drivers = DriverManager.join(drivers, DriverManager.fromClasspath());

        if (drivers.isEmpty()) {
            log.warn("No JDBC Drivers were found. Subsequent errors will likely indicate failed database connections.");
            return null;
        } else {
            return drivers;
        }
    }

    /**
     * Callers get a read-only view so the driver order used by getDriver cannot be changed from
     * outside.
     */
    public List<Driver> getDrivers() {
        return Collections.unmodifiableList(this.drivers);
    }

    /**
     * Loads the driver classes already registered with the default {@link java.sql.DriverManager}
     * @return a DriverManager tied to the drivers found on the classpath
     */
    public static DriverManager fromClasspath() {
        return fromClasspath(c -> true);
    }

    /**
     * Loads the driver classes already registered with the default {@link java.sql.DriverManager}, but only those
     * allowed by the specified filter
     * @param driverClassFilter only accept those drivers whose driver class are allowed by this filter
     * @return a DriverManager tied to a subset of the drivers found on the classpath
     */
    public static DriverManager fromClasspath(Function<Class<?>, Boolean> driverClassFilter) {
        // The filter sees each driver's runtime class, so a subclass must be accepted by the
        // filter on its own.
        return new DriverManager(Collections.list(java.sql.DriverManager.getDrivers())
                                          .stream()
                                          .filter(d -> driverClassFilter.apply(d.getClass()))
                                          .toList());
    }

    /**
     * Loads the driver classes from the jar files in the given directory using a sandboxed class loader, and returns a
     * DriverManager managing the found drivers
     * @param driverRootDir the filesystem directory containing JDBC driver jar files
     * @return the loaded drivers
     */
    public static DriverManager from(File driverRootDir) {
        return new DriverManager(loadDrivers(driverRootDir));
    }

    /**
     * Order is kept: drivers of earlier managers come first and win in getDriver. Duplicates are
     * not removed.
     */
    public static DriverManager join(DriverManager... driverManagers) {
        return new DriverManager(
                Arrays.stream(driverManagers)
                      .flatMap(ddp -> ddp.drivers.stream())
                      .toList());
    }

    public static DriverManager emptyManager() {
        return EMPTY_DRIVER_MANAGER;
    }


    /**
     * Returns the first driver in list order that accepts the URL; a driver that throws while
     * checking is skipped rather than failing the lookup.
     */
    @Override
    public Driver getDriver(String url) throws SQLException {
        for (var driver: this.drivers) {
            try {
                if (driver.acceptsURL(url)) {
                    return driver;
                }
            } catch (SQLException ignored) {  }
        }

        // SQLState 08001 is the standard class for an unable-to-connect client error, matching
        // what java.sql.DriverManager reports.
        throw new SQLException(String.format("No suitable driver for %s", url), "08001");
    }


    @Override
    public Connection getConnection(String url, Properties properties) throws SQLException {
        return getDriver(url).connect(url, properties);
    }


    boolean isEmpty() {
        return this.drivers.isEmpty();
    }


    private static List<Driver> loadDrivers(File driverRootDir) {
        // Each call builds a new class loader, so drivers loaded by two calls on the same
        // directory are distinct classes.
        return loadDriversViaServiceLoader(new SandboxClassLoader(findJarFiles(driverRootDir)));
    }

    private static List<File> findJarFiles(File dir) {
        // Only the top level of the directory is scanned; jars in subdirectories are ignored. The
        // suffix check is case-sensitive, so ".JAR" is skipped.
        final var jarFiles = dir.listFiles((d, name) -> name.endsWith(".jar"));
        return jarFiles == null ? Collections.emptyList() : Arrays.stream(jarFiles).toList();
    }

    private static List<Driver> loadDriversViaServiceLoader(ClassLoader classLoader) {
        // Every provider is instantiated eagerly; a jar whose driver fails to construct makes the
        // whole load throw a ServiceConfigurationError.
        return ServiceLoader.load(Driver.class, classLoader)
                            .stream()
                            .map(ServiceLoader.Provider::get)
                            .toList();
    }


    /**
     * Loads driver jars apart from the application classpath, delegating only to the platform class loader.
     */
    private static final class SandboxClassLoader extends URLClassLoader {


        public SandboxClassLoader(Collection<File> jarFiles) {
            // The platform loader as parent keeps application classes out of reach of driver jars,
            // while java.sql types still resolve to the same Driver interface.
            super(asUrls(jarFiles), ClassLoader.getPlatformClassLoader());
        }


        private static URL[] asUrls(Collection<File> jarFiles) {
            return jarFiles
                    .stream()
                    .map(f -> asUrl(f.toURI()))
                    .toArray(URL[]::new);
        }

        private static URL asUrl(URI uri) {
            try {
                return uri.toURL();
            } catch (MalformedURLException e) {
                // Wrapped unchecked so it can be thrown from inside the stream mapping in asUrls.
                throw new UncheckedIOException(e);
            }
        }
    }
}
