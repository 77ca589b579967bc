/*
 * Declares one resolver contract that computes a TableSchemaVersion's fields connection from that
 * source object and its query arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * GraphQL resolver for type TableSchemaVersion
 */
public interface TableSchemaVersionResolver {
    /**
     * All arguments are boxed types or String, so any of them may be null when the caller omits
     * it, and implementations may throw any exception.
     */
    TableFieldConnection fields(TableSchemaVersion source, String after, List<String> name_contains, Boolean isNullable, Boolean isPrimaryKey, Boolean isForeignKey, Boolean isUnique, Boolean isSensitive, Integer first, String sortDirection, String before, Integer last, Integer offset, String name, String type, String fieldName, String fieldType, String nameContains, String sortField, Boolean includeDeleted) throws Exception;
}
