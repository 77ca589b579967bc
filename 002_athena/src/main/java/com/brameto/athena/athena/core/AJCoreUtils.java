package com.brameto.athena.athena.core;

import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Parses the subname of a connection URL and the Athena endpoints inside it into connection
 * properties.
 */
public class AJCoreUtils {
    private static final String HOST_DELIMITER = "//";

    private static final String KEY_VALUE_DELIMITER = ";";

    private static final String VALUE_DELIMITER = "=";

    /**
     * String.split takes a regular expression, so the dot is escaped; an unescaped "." would match
     * every character.
     */
    private static final String REGION_DELIMITER = "\\.";

    private static final String ATHENA_ENDPOINT_VPC = "vpce";

    private static final String ATHENA_ENDPOINT_END = "amazonaws";

    /**
     * Only endpoints that carry port 443 match the default and China forms.
     * "athena.us-east-1.amazonaws.com" ends in "com", so no region is taken from it.
     */
    private static final String ATHENA_ENDPOINT_PORT = "com:443";

    private static final String ATHENA_ENDPOINT_PORT_WITH_BACKSLASH = "com:443/";

    private static final String ATHENA_CHINA_ENDPOINT_PORT = "cn:443";

    private static final String ATHENA_CHINA_ENDPOINT_PORT_WITH_BACKSLASH = "cn:443/";

    private static final String BACKSLASH_DELIMITER = "/";

    /**
     * Parse the subname and put all key-valued pairs into Properties.
     * Processed Keys:
     *      RegionFromEndpoint
     *      AthenaEndpointFromUrl
     *      CatalogFromEndpoint
     *      RegionFromEndpointOverride
     *      CatalogFromEndpointOverride
     * @param subname The subname part of the connectionUrl which starts with //.
     * @param properties The Properties object which will have new key-valued pairs added.
     * @return Whether the subname gets parsed successfully.
     */
    public static boolean parseSubName(String subname, Properties properties) {
        // The prefix test runs before trim(), so a subname with leading blanks, such as " //host",
        // is rejected.
        if (null == subname || 0 == subname.length() || !subname.startsWith(HOST_DELIMITER)) {
            return false;
        }
        // What is left after "//" is the endpoint, then ";"-separated key=value pairs, e.g.
        // "athena.us-east-1.amazonaws.com:443;Workgroup=wg".
        subname = subname.trim().substring(HOST_DELIMITER.length());
        if (0 == subname.length()) {
            return false;
        }
        // We use TreeMap since the key is case insensitive the purpose
        // is to override connection properties.
        TreeMap<String, String> properties_url = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        String[] property_array = subname.split(KEY_VALUE_DELIMITER);
        for (int i = 0; i < property_array.length; i++) {
            // parse the AWS region from the endpoint url,
            // and add it to the "RegionFromEndpoint"
            // the Catalog parse is similar
            if (0 == i) {
                // Only the first segment is read as the endpoint. It still falls through to the
                // key=value split below.
                String[] parsed_info = parseRegionAndCatalogFromEndoint(property_array[i]);
                // to avoid adding "RegionFromEndpoint=null" into properties_url
                if (null != parsed_info[0]) {
                    properties_url.put("RegionFromEndpoint", parsed_info[0]);
                    properties_url.put("AthenaEndpointFromUrl", property_array[i]);
                }
                if (null != parsed_info[1]) {
                    properties_url.put("CatalogFromEndpoint", parsed_info[1]);
                }
            }
            String[] key_value = property_array[i].split(VALUE_DELIMITER, 2);
            // A segment with no value, such as "UseAwsLogger" or "UseAwsLogger=", is stored with
            // an empty string.
            if (2 > key_value.length) {
                properties_url.put(key_value[0], "");
            } else {
                properties_url.put(key_value[0], key_value[1]);
                // Add regionFromEndpointOverride and Catalog
                if (key_value[0].equalsIgnoreCase(AJPropertyKey.ENDPOINT_OVERRIDE)) {
                    String[] parsed_info = parseRegionAndCatalogFromEndoint(key_value[1]);
                    if (null != parsed_info[0]) {
                        properties_url.put(AJPropertyKey.REGION_FROM_ENDPOINT_OVERRIDE_KEY, parsed_info[0]);
                    }
                    if (null != parsed_info[1]) {
                        properties_url.put(AJPropertyKey.CATALOG_FROM_ENDPOINT_OVERRIDE, parsed_info[1]);
                    }

                }
            }
        }
        // Gets a set of the keys
        Enumeration<?> properties_array = properties.keys();
        while(properties_array.hasMoreElements()) {
            String key = (String) properties_array.nextElement();
            // Keys parsed from the subname take precedence over the given properties.
            if (!properties_url.containsKey(key)) {
                properties_url.put(key, properties.getProperty(key));
            }
        }
        // The caller's object is changed in place. Because the map ignores case, "workgroup" from
        // the URL replaces a given "Workgroup".
        properties.clear();
        properties.putAll(properties_url);
        return true;
    }

    /**
     * Parse the region from the Athena endpoint
     * @param athenaEndpoint Athena endpoint that contains the region
     * @return An array of string containing the parsed info.
     *                         result[0] will be the parsed region.
     *                         result[1] will be the parsed catalog name.
     */
    public static String[] parseRegionAndCatalogFromEndoint(String athenaEndpoint) {
        String[] array = athenaEndpoint.split(REGION_DELIMITER);

        // Default shorter endpoint: https://athena.[region].amazonaws.com:443
        // Default longer endpoint: https://athena.[region].amazonaws.com:443/[catalogName]
        // China shorter endpoint: https://athena.[region].amazonaws.com.cn:443
        // China longer endpoint: https://athena.[region].amazonaws.com.cn:443/[catalogName]
        // VPC shorter endpoint: https://vpce-.....athena.[region].vpce.amazonaws.com
        // PrivateLink longer endpoint: https://vpce-.....athena.[region].vpce.amazonaws.com:443/[catalogName]

        // Store 1. the AWS Region set by Endpoint. If there was no parsed region, null will be returned.
        //       2. the AWS Catalog registered as an alternative identifier for
        //          the AWS Glue Data Catalog.
        String[] result = {null, null};
        // "athena.us-east-1.amazonaws.com:443/AwsDataCatalog" splits into 4 parts, giving region
        // "us-east-1" and catalog "AwsDataCatalog".
        if (4 == array.length && array[2].equals(ATHENA_ENDPOINT_END) &&
                (ATHENA_ENDPOINT_PORT.equals(array[3]) || array[3].startsWith(ATHENA_ENDPOINT_PORT_WITH_BACKSLASH))) {
            result[0] = array[1];
            // The catalog is kept only when there is exactly one "/". "com:443/a/b" splits into 3
            // parts, so no catalog is returned.
            String[] temp = array[3].split(BACKSLASH_DELIMITER);
            if (2 == temp.length) {
                result[1] = temp[1];
            }
        } else if (5 == array.length && array[2].equals(ATHENA_ENDPOINT_END) &&
                (ATHENA_CHINA_ENDPOINT_PORT.equals(array[4]) || array[4].startsWith(ATHENA_CHINA_ENDPOINT_PORT_WITH_BACKSLASH))) {
            result[0] = array[1];
            String[] temp = array[4].split(BACKSLASH_DELIMITER);
            if (2 == temp.length) {
                result[1] = temp[1];
            }
        } else {
            // The region is the part before "vpce" when "amazonaws" follows it. The bounds keep
            // i-1 and i+1 inside the array.
            for (int i = 1; i < array.length - 1; i++) {
                if (array[i].equals(ATHENA_ENDPOINT_VPC) && array[i+1].equals(ATHENA_ENDPOINT_END)) {
                    result[0] = array[i-1];
                    // Separate Catalog from Endpoint "https://vpce-..."
                    String[] temp = array[array.length - 1].split(BACKSLASH_DELIMITER);
                    if (2 == temp.length) {
                        result[1] = temp[1];
                    }
                }
            }
        }
        // Both entries stay null when no form matches. Callers must check each entry before using
        // it.
        return result;
    }
}
