/*
 * Holds a fixed description of a test database: schema names, table, view and materialized-view
 * names, column lists and types, primary and foreign keys, and feature flags. Instances are made
 * through the Lombok builder on the package-private constructor, and Lombok also generates the
 * getters, equals, hashCode and toString. Key columns are held as KeyPart values that carry a
 * sequence number.
 */
package org.garvora.collectors.jdbc.testutil;

import java.sql.JDBCType;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class TestDatabase {
    private final String defaultSchemaName;
    private final String customSchemaName;
    private final boolean primaryKeysSupported;
    private final Map<String, JDBCType> exampleColumnMap;
    private final Map<String, List<String>> tableColumnMap;
    private final Map<String, List<KeyPart>> tablePrimaryKeyMap;
    private final Map<String, Map<String, List<KeyPart>>> tableForeignKeyMap;
    private final int tableCount;
    private final String crossSchemaSharedTableName;
    private final String validTableNameRegex;
    private final String commonColumnName;
    private final String typesTableName;
    private final String adminJdbcUrl;
    private final Set<String> tableNames;
    private final Set<String> viewNames;
    private final Set<String> materializedViewNames;
    private final boolean orderByInViewsSupported;

    /**
     * Lombok builds the builder from this constructor's parameters, so any builder setter left
     * uncalled passes false for booleans, 0 for tableCount and null for references.
     */
    @Builder
    TestDatabase(String defaultSchemaName, String customSchemaName, boolean primaryKeysSupported, Map<String, JDBCType> exampleColumnMap, Map<String, List<String>> tableColumnMap, Map<String, List<KeyPart>> tablePrimaryKeyMap, Map<String, Map<String, List<KeyPart>>> tableForeignKeyMap, int tableCount, String crossSchemaSharedTableName, String validTableNameRegex, String commonColumnName, String typesTableName, String adminJdbcUrl, Set<String> tableNames, Set<String> viewNames, Set<String> materializedViewNames, boolean orderByInViewsSupported) {
        // Maps and sets are stored as passed, with no copy, so later changes by the caller show
        // through the getters, equals and hashCode.
        this.defaultSchemaName = defaultSchemaName;
        this.customSchemaName = customSchemaName;
        this.primaryKeysSupported = primaryKeysSupported;
        this.exampleColumnMap = exampleColumnMap;
        this.tableColumnMap = tableColumnMap;
        this.tablePrimaryKeyMap = tablePrimaryKeyMap;
        this.tableForeignKeyMap = tableForeignKeyMap;
        this.tableCount = tableCount;
        this.crossSchemaSharedTableName = crossSchemaSharedTableName;
        this.validTableNameRegex = validTableNameRegex;
        this.commonColumnName = commonColumnName;
        this.typesTableName = typesTableName;
        this.adminJdbcUrl = adminJdbcUrl;
        this.tableNames = tableNames;
        this.viewNames = viewNames;
        this.materializedViewNames = materializedViewNames;
        this.orderByInViewsSupported = orderByInViewsSupported;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static final class KeyPart {
        private final String fkColumnName;
        private final String pkColumnName;
        private final int seq;
        /**
         * Orders parts by seq ascending only, so parts with seq 2 and 1 sort as 1, 2 whatever
         * their column names.
         */
        public static final Comparator<KeyPart> COMPARATOR = Comparator.comparingInt(KeyPart::getSeq);

        /**
         * Leaves fkColumnName null, so under equals this part differs from one built with a
         * non-null foreign column name.
         */
        public KeyPart(String pkColumnName, int seq) {
            this(null, pkColumnName, seq);
        }

        /**
         * Nothing is checked here: names may be null and seq may be any int, including a
         * duplicate.
         */
        public KeyPart(String fkColumnName, String pkColumnName, int seq) {
            this.fkColumnName = fkColumnName;
            this.pkColumnName = pkColumnName;
            this.seq = seq;
        }
    }
}
