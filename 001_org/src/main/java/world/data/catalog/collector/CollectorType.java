/*
 * Names the kinds of collector and offers a fixed one-element set for each kind.
 */
package world.data.catalog.collector;

import java.util.Set;

public enum CollectorType {
    JDBC,
    API,
    GRAPHQL,
    OTHER;

    /**
     * These sets come from Set.of, so they cannot be modified.
     */
    public static final Set<CollectorType> JDBC_SET = Set.of(JDBC);
    public static final Set<CollectorType> API_SET = Set.of(API);
    /**
     * GRAPHQL_SET holds GRAPHQL.
     */
    public static final Set<CollectorType> GRAPHQL_SET = Set.of(CollectorType.GRAPHQL);
    public static final Set<CollectorType> OTHER_SET = Set.of(CollectorType.OTHER);
}
