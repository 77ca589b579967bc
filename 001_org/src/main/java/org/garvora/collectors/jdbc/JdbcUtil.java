package org.garvora.collectors.jdbc;

import java.util.Map;
import java.util.Properties;

public class JdbcUtil {
	/**
	 * Given a username, password, and map of connection properties, create a Properties object to be passed to jdbc.
	 *
	 * @param username   username to use for connecting to database, or null if no username specified
	 * @param password   password to use for connecting to database, or null if no password specified
	 * @param properties additional connection properties, or null
	 * @return the combined connection properties
	 */
	public static Properties getConnectionProperties(String username, String password, Map<String, String> properties) {
		// Null username, password or map each just leave their keys out, so the result may be
		// empty.
		Properties ret = new Properties();
		if (username != null) {
			ret.put("user", username);
		}
		if (password != null) {
			ret.put("password", password);
		}
		// Entries in the map are added after user and password, so a "user" or "password" key
		// there replaces the explicit arguments.
		if (properties != null && !properties.isEmpty()) {
			ret.putAll(properties);
		}
		return ret;
	}
}
