/*
 * Shared string keys: VALUE_NODE and POLICY_NODE name the JSON arrays that SSRSRestApi reads, and
 * the rest name nodes and attributes.
 */
package org.garvora.collectors.ssrs;

public class SSRSConstants {
    public static final String DATASET = "DataSet";

    public static final String DATA_SOURCE = "DataSource";

    public static final String DATA_SOURCE_NAME = "DataSourceName";

    public static final String QUERY_NODE = "Query";

    public static final String NAME_ATTRIBUTE = "Name";

    public static final String POLICY_NODE = "Policies";

    public static final String VALUE_NODE = "value";
}
