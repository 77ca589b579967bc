package stubs.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Infor ION Data Lake (Compass driver): jdbc:infordatalake://tenant; the tenant names the
 * PostgreSQL database. Like the Compass driver, it signs in with the service account keys
 * ("saak", "sask") of the "Infor Compass JDBC Driver.ionapi" file on the classpath, here as the
 * PostgreSQL user and password. inforion.sql creates nothing.
 */
public class InforIon implements Vendor {
    private static final String ION_API_FILE = "/Infor Compass JDBC Driver.ionapi";

    @Override
    public String name() {
        return "inforion";
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:infordatalake://");
    }

    @Override
    public String database(String url, Properties info) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(ION_API_FILE.substring(1))) {
            if (in != null) {
                final String ionApi = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                setFrom(ionApi, "saak", "user", info);
                setFrom(ionApi, "sask", "password", info);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return url.substring("jdbc:infordatalake://".length()).replaceAll("[/;?].*$", "");
    }

    private static void setFrom(String json, String key, String property, Properties info) {
        final Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (info.getProperty(property) == null && m.find()) {
            info.setProperty(property, m.group(1));
        }
    }

    @Override
    public String productName() {
        return "Infor Data Lake";
    }
}
