/*
 * Builds a fixed set of test tables, views and rows in a database over JDBC, then reads the
 * database metadata back into a TestDatabase description. initializeDatabase is the only public
 * operation. It runs preSql on an admin connection. On a second connection to the test database it
 * then runs intermediateSql, the database and schema comment commands, setupStaticTestTables and
 * setupTypesTable, and captures columns, keys, views, materialized views and indexes. Only after
 * that capture does it run the function, procedure, view, trigger and post SQL lists. Lombok's
 * builder fills each @Default field from its static default method, and the flags and formatters
 * let one dialect drop clauses or statements it cannot run.
 */
package org.garvora.collectors.jdbc.testutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Builder.Default;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.testutil.formatter.ColumnCommentCommandFormatter;
import org.garvora.collectors.jdbc.testutil.formatter.DatabaseCommentCommandFormatter;
import org.garvora.collectors.jdbc.testutil.formatter.SchemaCommentCommandFormatter;
import org.garvora.collectors.jdbc.testutil.formatter.TableCommentCommandFormatter;
import org.garvora.collectors.jdbc.testutil.formatter.ViewCommentCommandFormatter;

/**
 * Lombok generates the builder used to configure an instance, plus a getter for every field,
 * equals, hashCode and toString. Only the four non-final flags below also get setters, so they
 * alone can change after build and before initializeDatabase is called.
 */
@Slf4j
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class TestDatabaseInitializer {

    /**
     * Comment texts handed to the comment formatters for the database, the default schema, table
     * T1, view V and T1's COMMON_COLUMN.
     */
    public static final String DATABASE_COMMENT = "This is default database";
    public static final String SCHEMA_COMMENT = "This is default schema";
    public static final String TABLE_COMMENT = "This is table T1";
    public static final String VIEW_COMMENT = "This is view V";
    public static final String COLUMN_COMMENT = "This is the common column";

    /**
     * Becomes the DEFAULT clause of T1.COMMON_COLUMN only when defaultColumnValueSupported is
     * true; the three rows inserted into T1 still give that column explicit values 2, 4 and 6.
     */
    public static final int COMMON_COLUMN_DEFAULT_VALUE = 42;

    /**
     * T1 is created in the default schema and, when customSchemaName is set, again inside the
     * custom schema; it also backs views V, Vcase, VWC, VCALC and VMAT and receives the table and
     * column comments.
     */
    public static final String CROSS_SCHEMA_SHARED_TABLE_NAME = "T1";
    public static final String VIEW_V_NAME = "V";
    public static final String COMMON_COLUMN_NAME = "COMMON_COLUMN";

    /**
     * The types table is created with the single column INITIALCOL and gains one column per
     * typesTableColumns entry in setupTypesTable.
     */
    private static final String TYPES_TABLE_NAME = "T_TYPES";
    /**
     * Together with TYPES_TABLE_NAME this feeds the regex below, which accepts T1 to T9 or t1 to
     * t9, and each of these two names in all upper or all lower case; names such as T10, V, Vcase
     * or T_Types do not match.
     */
    private static final String TABLE_WITH_MANY_COLUMNS = "TABLE_WITH_MANY_COLUMNS";
    // match names of tables we'll setup ourselves
    private static final String VALID_TABLE_NAME_REGEX = "^[Tt][1-9]$|^" + TYPES_TABLE_NAME + "$|^"
            + TYPES_TABLE_NAME.toLowerCase() + "$|^" + TABLE_WITH_MANY_COLUMNS + "$|^" + TABLE_WITH_MANY_COLUMNS.toLowerCase() + "$";

    /**
     * preSql alone runs on adminJdbcUrl; table creation, the other SQL lists and every metadata
     * read use testDatabaseJdbcUrl, both with the same user and password.
     */
    private final String adminJdbcUrl;
    private final String testDatabaseJdbcUrl;

    /**
     * When null, no custom schema and no second T1 are created; the value is passed to
     * TestDatabase either way.
     */
    private final String customSchemaName;

    /**
     * Switches the primary key and foreign key clauses of T1 to T6 on or off, and is reported to
     * TestDatabase as primaryKeysSupported.
     */
    @Default
    private final boolean constraintsSupported = defaultConstraintsSupported();
    /**
     * When true, NOT NULL is added to the key columns of T1 to T6 and to T2_T1_FK.
     */
    @Default
    private final boolean nullitySupported = defaultNullitySupported();
    @Default
    private final boolean defaultColumnValueSupported = defaultDefaultColumnValueSupported();
    /**
     * When false, the VWOW view, the only one using ORDER BY, is skipped; the value is also passed
     * to TestDatabase.
     */
    @Default
    private final boolean orderByInViewsSupported = defaultOrderByInViewsSupported();
    /** If true the Vcase view references the table in upper case, otherwise in lower case */
    @Getter
    @Setter
    @Default
    private boolean testCaseSensitivityInViewDefinition = defaultTestCaseSensitivityInViewDefinition();
    /**
     * When false, VSUBSELECT's derived table is written without the "as derived_table" alias.
     */
    @Getter
    @Setter
    @Default
    private boolean aliasInViewDefinitionSupported = defaultAliasInViewDefinitionSupported();
    /**
     * When false, each of the four bulk inserts into T4 and T8 goes through
     * multipleRowInsertStatement instead of one multi-row VALUES list.
     */
    @Getter
    @Setter
    @Default
    private boolean supportsMultipleRowInserts = defaultSupportsMultipleRowInserts();
    /**
     * When true, VMAT is created inside setupStaticTestTables, so it exists before the metadata
     * scan that fills materializedViewNames.
     */
    @Getter
    @Setter
    @Default
    private boolean createMaterializedViews = defaultCreateMaterializedViews();

    /**
     * The seven SQL lists run in the order pre, intermediate, function, stored procedure, view,
     * trigger, post. Function through post run after the metadata scan, so objects they create are
     * not reflected in the maps and sets handed to TestDatabase.
     */
    @Default
    private final List<String> preSql = defaultPreSql();
    @Default
    private final List<String> intermediateSql = defaultIntermediateSql();
    @Default
    private final List<String> postSql = defaultPostSql();
    @Default
    private final List<String> functionSql = defaultFunctionSql();
    @Default
    private final List<String> storedProcedureSql = defaultStoredProcedureSql();
    @Default
    private final List<String> viewSql = defaultViewSql();
    @Default
    private final List<String> triggerSql = defaultTriggerSql();

    /**
     * Maps a column name suffix to an SQL type string. Each entry becomes a T_TYPES column named
     * T_TYPES_ plus the suffix with spaces turned into underscores. It is empty by default,
     * leaving T_TYPES with INITIALCOL only.
     */
    @Default
    private final Map<String, String> typesTableColumns = defaultTypesTableColumns();

    /**
     * Turns the types table name and its column-to-type map into the ALTER TABLE statements that
     * setupTypesTable runs one by one.
     */
    @Default
    private final AlterTableAddColumnsStatementFormatter alterTableAddColumnsStatementFormatter = defaultAlterTableAddColumnsStatementFormatter();

    /**
     * Each comment formatter yields the SQL for one comment; initializeDatabase and
     * setupStaticTestTables run that SQL only when the result is non-null.
     */
    @Default
    private final DatabaseCommentCommandFormatter databaseCommentCommandFormatter = defaultDatabaseCommentCommandFormatter();

    @Default
    private final SchemaCommentCommandFormatter schemaCommentCommandFormatter = defaultSchemaCommentCommandFormatter();

    @Default
    private final TableCommentCommandFormatter tableCommentCommandFormatter = defaultTableCommentCommandFormatter();

    @Default
    private final ViewCommentCommandFormatter viewCommentCommandFormatter = defaultViewCommentCommandFormatter();

    @Default
    private final ColumnCommentCommandFormatter columnCommentCommandFormatter = defaultColumnCommentCommandFormatter();

    /**
     * Consulted only when supportsMultipleRowInserts is false; it receives the INSERT prefix and
     * the comma-joined VALUES tuples and returns the SQL to execute in one call.
     */
    @Default
    private final MultipleRowInsertStatement multipleRowInsertStatement = defaultMultipleRowInsertStatement();

    private final SchemaNameProvider schemaNameProvider;

    private static boolean defaultConstraintsSupported() {
        return true;
    }

    private static boolean defaultNullitySupported() {
        return true;
    }

    private static boolean defaultDefaultColumnValueSupported() {
        return true;
    }

    private static boolean defaultOrderByInViewsSupported() {
        return true;
    }

    private static boolean defaultTestCaseSensitivityInViewDefinition() {
        return false;
    }

    private static boolean defaultAliasInViewDefinitionSupported() {
        return true;
    }

    private static boolean defaultSupportsMultipleRowInserts() {
        return true;
    }

    private static boolean defaultCreateMaterializedViews() {
        return false;
    }

    /**
     * Each list default returns a new instance, and Lombok calls it per build when the field is
     * unset, so separately built initializers never share one list.
     */
    private static List<String> defaultPreSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultIntermediateSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultPostSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultFunctionSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultStoredProcedureSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultViewSql() {
        return new ArrayList<>();
    }

    private static List<String> defaultTriggerSql() {
        return new ArrayList<>();
    }

    private static Map<String, String> defaultTypesTableColumns() {
        return new HashMap<>();
    }

    private static AlterTableAddColumnsStatementFormatter defaultAlterTableAddColumnsStatementFormatter() {
        return AlterTableAddColumnsStatementFormatter.SQL92_FORMATTER;
    }

    private static DatabaseCommentCommandFormatter defaultDatabaseCommentCommandFormatter() {
        return DatabaseCommentCommandFormatter.NULL_OBJECT;
    }

    private static SchemaCommentCommandFormatter defaultSchemaCommentCommandFormatter() {
        return SchemaCommentCommandFormatter.NULL_OBJECT;
    }

    private static TableCommentCommandFormatter defaultTableCommentCommandFormatter() {
        return TableCommentCommandFormatter.NULL_OBJECT;
    }

    private static ViewCommentCommandFormatter defaultViewCommentCommandFormatter() {
        return ViewCommentCommandFormatter.NULL_OBJECT;
    }
    
    private static ColumnCommentCommandFormatter defaultColumnCommentCommandFormatter() {
    	return ColumnCommentCommandFormatter.NULL_OBJECT;
    }

    /**
     * Splits the tuple list and prefixes each tuple with the INSERT text. For example, prefix
     * "insert into T8(PK, C1) VALUES " with "(0, 0.0), (1, 1.0)" gives "insert into T8(PK, C1)
     * VALUES (0, 0.0);insert into T8(PK, C1) VALUES (1, 1.0);". This is a single string passed to
     * one execute call.
     */
    private static MultipleRowInsertStatement defaultMultipleRowInsertStatement() {
        return (insertStatement, valuesString) -> {
            StringBuilder insertStatements = new StringBuilder();
            // The lookbehind and lookahead split only at ", " between ")" and "(", so the
            // parentheses stay with each tuple, and the ", " inside "(0, 's0')" is not a split
            // point because it follows "0".
            for (String value : valuesString.split("(?<=\\)), (?=\\()")) {
                insertStatements.append(insertStatement).append(value).append(";");
            }
            return insertStatements.toString();
        };
    }

    /**
     * Runs plain CREATE statements with no existence checks, so each test object must not already
     * exist. databaseName is used only for the database comment and a log line, and dialect only
     * while creating the static tables. Any SQLException outside the types-table ALTER step ends
     * the call.
     */
    public TestDatabase initializeDatabase(String databaseName, String user, String password,
            JdbcDialect dialect) throws Exception {
        log.info("Preparing testing database at admin jdbc url: " + adminJdbcUrl);

        // These maps are keyed by table names as the driver's metadata reports them.
        // tableForeignKeyMap goes from table, to referenced table, to foreign key parts, and
        // tablePrimaryKeyMap goes from table to primary key parts.
        Map<String, List<String>> tableColumnMap = new HashMap<>();
        Map<String, Map<String, List<TestDatabase.KeyPart>>> tableForeignKeyMap = new HashMap<>();
        Map<String, List<TestDatabase.KeyPart>> tablePrimaryKeyMap = new HashMap<>();
        Set<String> viewNames = new HashSet<>();
        Set<String> materializedViewNames = new HashSet<>();
        Set<String> indexNames = new HashSet<>();

        // The admin connection is closed before the test database connection opens, so preSql
        // finishes before anything else touches the test database.
        try (Connection conn = DriverManager.getConnection(adminJdbcUrl, user, password)) {
            if (preSql.size() > 0) {
                try (Statement preSqlStatement = conn.createStatement()) {
                    for (String sql : preSql) {
                        log.debug("PRE SQL: " + sql);
                        preSqlStatement.execute(sql);
                    }
                }
            }
        }

        String defaultSchemaName;
        Map<String, JDBCType> exampleColumnMap;

        // The remaining steps share this one connection, and their order matters: tables must
        // exist before the metadata scan, and the scan precedes the later SQL lists.
        try (Connection conn = DriverManager.getConnection(testDatabaseJdbcUrl, user, password)) {
            log.info("Populating testing database at jdbc url: " + testDatabaseJdbcUrl);

            // Read once here for the schema comment, the log and the result; later metadata calls
            // ask the provider again.
            defaultSchemaName = schemaNameProvider.getSchemaName(conn);

            // No emptiness check is needed; an empty list simply runs no statement, before any
            // test table is created.
            try (Statement intermediateSqlStatement = conn.createStatement()) {
                for (String sql : intermediateSql) {
                    log.debug("Intermediate SQL: " + sql);
                    intermediateSqlStatement.execute(sql);
                }
            }

            String databaseCommentSQL = databaseCommentCommandFormatter
                    .formatDatabaseCommentCommand(databaseName, DATABASE_COMMENT);
            if (databaseCommentSQL != null) {
                conn.createStatement().execute(databaseCommentSQL);
            }

            String schemaCommentSQL = schemaCommentCommandFormatter
                    .formatSchemaCommentCommand(defaultSchemaName, SCHEMA_COMMENT);
            if (schemaCommentSQL != null) {
                conn.createStatement().execute(schemaCommentSQL);
            }
            
            log.info("Adding test tables to database " + databaseName + " in default schema " + defaultSchemaName);

            // The static tables, including an empty T_TYPES, must exist before setupTypesTable
            // alters T_TYPES.
            setupStaticTestTables(conn, dialect);

            exampleColumnMap = setupTypesTable(conn);

            // Scans every column of the schema with a null table pattern and keeps only tables
            // matching the regex. Views such as V or LongDefinitionViewTestExample are dropped,
            // while T1 to T9, T_TYPES and TABLE_WITH_MANY_COLUMNS stay, each with its column names
            // in result order.
            try (ResultSet columnResultSet = conn.getMetaData().getColumns(conn.getCatalog(),
                    schemaNameProvider.getSchemaName(conn), null, null)) {
                while (columnResultSet.next()) {
                    String tableName = columnResultSet.getString("TABLE_NAME");

                    if (tableName.matches(VALID_TABLE_NAME_REGEX)) {
                        List<String> tableColumnList = tableColumnMap.computeIfAbsent(tableName, k -> new ArrayList<>());
                        tableColumnList.add(columnResultSet.getString("COLUMN_NAME"));
                    }
                }
            }

            for (String tableName : tableColumnMap.keySet()) {
                // Every kept table gets an entry here even without foreign keys; T7, for instance,
                // maps to an empty map.
                Map<String, List<TestDatabase.KeyPart>> tablePkFkMap = new HashMap<>();
                tableForeignKeyMap.put(tableName, tablePkFkMap);
                // Groups imported keys by referenced table. With constraints on, T5 maps T4 to the
                // parts (T5_FK1_V1, T4_FK_V1, 1) and (T5_FK1_V2, T4_FK_V2, 2), and maps T6 to the
                // matching T5_FK2 parts.
                try (ResultSet fkResultSet = conn.getMetaData().getImportedKeys(conn.getCatalog(),
                        schemaNameProvider.getSchemaName(conn), tableName)) {
                    while (fkResultSet.next()) {
                        String pkTableName = fkResultSet.getString("PKTABLE_NAME");

                        List<TestDatabase.KeyPart> pairList = tablePkFkMap.computeIfAbsent(pkTableName,
                                k -> new ArrayList<>());
                        pairList.add(new TestDatabase.KeyPart(fkResultSet.getString("FKCOLUMN_NAME"),
                                fkResultSet.getString("PKCOLUMN_NAME"), fkResultSet.getInt("KEY_SEQ")));
                    }
                }
                // Unlike the foreign key map, a table gets an entry here only when the driver
                // returns at least one primary key column; T4 would yield T4_FK_V1 with sequence 1
                // and T4_FK_V2 with sequence 2.
                try (ResultSet pkResultSet = conn.getMetaData().getPrimaryKeys(conn.getCatalog(),
                        schemaNameProvider.getSchemaName(conn), tableName)) {
                    while (pkResultSet.next()) {
                        List<TestDatabase.KeyPart> pkList = tablePrimaryKeyMap.computeIfAbsent(tableName,
                                k -> new ArrayList<>());
                        pkList.add(new TestDatabase.KeyPart(pkResultSet.getString("COLUMN_NAME"),
                                pkResultSet.getInt("KEY_SEQ")));
                    }
                }
            }

            // order pkTableName->pairList entries by sequence number
            for (String tableName : tableForeignKeyMap.keySet()) {
                Map<String, List<TestDatabase.KeyPart>> tablePkFkMap = tableForeignKeyMap.get(tableName);
                for (String pkTableName : tablePkFkMap.keySet()) {
                    tablePkFkMap.get(pkTableName).sort(TestDatabase.KeyPart.COMPARATOR);
                }
            }
            // Primary key parts get the same ordering as the foreign key part lists above.
            for (String tableName : tablePrimaryKeyMap.keySet()) {
                tablePrimaryKeyMap.get(tableName).sort(TestDatabase.KeyPart.COMPARATOR);
            }

            // Collects every view in the schema, without the regex filter, so names such as V,
            // Vcase, VWC, VCALC, VWG, VSUBSELECT and LongDefinitionViewTestExample all land in
            // viewNames.
            try (ResultSet viewResultSet = conn.getMetaData().getTables(conn.getCatalog(),
                    schemaNameProvider.getSchemaName(conn), null, new String[] { "VIEW" })) {
                while (viewResultSet.next()) {
                    viewNames.add(viewResultSet.getString("TABLE_NAME"));
                }
            }

            // Filled only from objects the driver reports with table type MATERIALIZED VIEW, such
            // as VMAT when createMaterializedViews is true.
            try (ResultSet materializedViewResultSet = conn.getMetaData().getTables(conn.getCatalog(),
                    schemaNameProvider.getSchemaName(conn), null, new String[] { "MATERIALIZED VIEW" })) {
                while (materializedViewResultSet.next()) {
                    materializedViewNames.add(materializedViewResultSet.getString("TABLE_NAME"));
                }
            }

            // Objects reported with type INDEX are recorded, removed from tableForeignKeyMap and
            // later excluded from tableNames; they are not removed from tableColumnMap or
            // tablePrimaryKeyMap.
            try (ResultSet indexResultSet = conn.getMetaData().getTables(conn.getCatalog(),
                    schemaNameProvider.getSchemaName(conn), null, new String[] { "INDEX" })) {
                while (indexResultSet.next()) {
                    String index = indexResultSet.getString("TABLE_NAME");
                    indexNames.add(index);
                    tableForeignKeyMap.remove(index);
                }
            }

            // These lists run only after all metadata above has been captured.
            if (functionSql.size() > 0) {
                try (Statement functionSqlStatement = conn.createStatement()) {
                    for (String sql : functionSql) {
                        log.debug("Function SQL: " + sql);
                        functionSqlStatement.execute(sql);
                    }
                }
            }

            if (storedProcedureSql.size() > 0) {
                try (Statement storedProcedureSqlStatement = conn.createStatement()) {
                    for (String sql : storedProcedureSql) {
                        log.debug("Stored Procedure SQL: " + sql);
                        storedProcedureSqlStatement.execute(sql);
                    }
                }
            }

            if (viewSql.size() > 0) {
                try (Statement viewSqlStatement = conn.createStatement()) {
                    for (String sql : viewSql) {
                        log.debug("View SQL: " + sql);
                        viewSqlStatement.execute(sql);
                    }
                }
            }

            if (triggerSql.size() > 0) {
                try (Statement triggerSqlStatement = conn.createStatement()) {
                    for (String sql : triggerSql) {
                        log.debug("Trigger SQL: " + sql);
                        triggerSqlStatement.execute(sql);
                    }
                }
            }


            if (postSql.size() > 0) {
                try (Statement postSqlStatement = conn.createStatement()) {
                    for (String sql : postSql) {
                        log.debug("POST SQL: " + sql);
                        postSqlStatement.execute(sql);
                    }
                }
            }
        }

        // Counts the collected table names that match the regex, whether or not they also turn up
        // as views or indexes.
        int tableCount = tableColumnMap.keySet().stream().
                filter(s -> s.matches(VALID_TABLE_NAME_REGEX)).toArray().length;

        // Keeps only the collected names that were not reported as a view, materialized view or
        // index.
        Set<String> tableNames = tableColumnMap.keySet().stream().
                filter(table -> !viewNames.contains(table) && !materializedViewNames.contains(table) && !indexNames.contains(table)).
                collect(Collectors.toSet());

        return TestDatabase.builder()
                .defaultSchemaName(defaultSchemaName)
                .customSchemaName(customSchemaName)
                .primaryKeysSupported(constraintsSupported)
                .orderByInViewsSupported(orderByInViewsSupported)
                .exampleColumnMap(exampleColumnMap)
                .tableColumnMap(tableColumnMap)
                .tableForeignKeyMap(tableForeignKeyMap)
                .tableCount(tableCount)
                .crossSchemaSharedTableName(CROSS_SCHEMA_SHARED_TABLE_NAME)
                .validTableNameRegex(VALID_TABLE_NAME_REGEX)
                .commonColumnName(COMMON_COLUMN_NAME)
                .typesTableName(TYPES_TABLE_NAME)
                .tablePrimaryKeyMap(tablePrimaryKeyMap)
                .adminJdbcUrl(adminJdbcUrl)
                .tableNames(tableNames)
                .viewNames(viewNames)
                .materializedViewNames(materializedViewNames)
                .build();
    }

    /**
     * Adds the configured columns to T_TYPES, then polls the metadata until the column count
     * matches. It returns a map of column name to JDBCType for the types table. With entries "int"
     * to "integer" and "double precision" to "double precision", it adds T_TYPES_int and
     * T_TYPES_double_precision, and waits for three columns.
     */
    private Map<String, JDBCType> setupTypesTable(Connection conn)
            throws SQLException {
        Map<String, String> columnNameTypeMap = new HashMap<>();
        for (String columnSuffix : typesTableColumns.keySet()) {
            // Suffixes that collide after replacing spaces, such as "a b" and "a_b", share one map
            // key, so only one column is added and the expected count drops to match.
            String columnName = TYPES_TABLE_NAME + "_" + columnSuffix.replaceAll(" ", "_");
            String typeString = typesTableColumns.get(columnSuffix);
            columnNameTypeMap.put(columnName, typeString);
        }
        // An ALTER failure is only logged, not rethrown. If columns are then missing, the wait
        // loop below ends in an IllegalStateException instead.
        try (Statement alterStatement = conn.createStatement()) {
            for (String sql : alterTableAddColumnsStatementFormatter.createAlterTableAddColumnStatements(TYPES_TABLE_NAME, columnNameTypeMap)) {
                log.debug(sql);
                alterStatement.execute(sql);
            }
        } catch (SQLException sqle) {
            log.warn("Exception adding t_types columns: " + sqle.getMessage(), sqle);
        }

        // With no typesTableColumns entries this is 1, and the loop finishes once INITIALCOL alone
        // is reported.
        int expectedColumnCount = columnNameTypeMap.size() + 1; // include initialCol
        log.debug(TYPES_TABLE_NAME + " table has " + expectedColumnCount + " expected columns");

        String typesTableName = TYPES_TABLE_NAME;

        // If no table is found under the upper-case name, the lower-case name is used for the
        // column lookups.
        try (ResultSet tablesResultSet = conn.getMetaData()
                .getTables(conn.getCatalog(), schemaNameProvider.getSchemaName(conn), TYPES_TABLE_NAME, null)) {
            if (!tablesResultSet.next()) {
                typesTableName = TYPES_TABLE_NAME.toLowerCase();
            }
        }

        // Starting from an empty map forces at least one metadata read, since expectedColumnCount
        // is at least 1.
        Map<String, JDBCType> exampleColumnMap = Collections.emptyMap();
        // wait until all added columns show up in the metadata
        int retries = 0;
        int maxRetries = 5;
        // Loops while the count differs in either direction, so extra columns also keep it
        // waiting.
        while (exampleColumnMap.size() != expectedColumnCount) {
            if (retries > 0) {
                sleep(5000);
                log.debug("Pausing to let " + TYPES_TABLE_NAME + " table setup complete, current column count="
                        + exampleColumnMap.size());
            }
            // The first read happens without a pause. Each retry pauses 5 seconds first, so
            // failure comes after six reads and six pauses, about 30 seconds in all.
            if (retries > maxRetries) {
                throw new IllegalStateException("Failed to setup " + TYPES_TABLE_NAME + " table in test database");
            }
            exampleColumnMap = getColumnDataTypeMap(conn, typesTableName);
            retries++;
        }

        return exampleColumnMap;
    }

    @SneakyThrows
    private void sleep(long millis) {
        Thread.sleep(millis);
    }

    /**
     * Keyed by the column name as the driver reports it, with the vendor's DATA_TYPE code
     * converted to JDBCType.
     */
    private Map<String, JDBCType> getColumnDataTypeMap(Connection conn, String tableName)
            throws SQLException {
        Map<String, JDBCType> columnDataTypeMap = new HashMap<>();
        try (ResultSet columnResultSet = conn.getMetaData()
                .getColumns(conn.getCatalog(), schemaNameProvider.getSchemaName(conn), tableName, null)) {
            while (columnResultSet.next()) {
                String columnName = columnResultSet.getString("COLUMN_NAME");
                int dataType = columnResultSet.getInt("DATA_TYPE");
                // JDBCType.valueOf throws IllegalArgumentException for a type code with no
                // JDBCType constant, which aborts the whole setup.
                JDBCType jdbcType = JDBCType.valueOf(dataType);
                columnDataTypeMap.put(columnName, jdbcType);
            }
        }

        return columnDataTypeMap;
    }

    /**
     * Creates tables T1 to T9 and their rows, then the views, T_TYPES, the optional custom schema,
     * and the T1, V and COMMON_COLUMN comments, and finally the many-column table and its view.
     * Referenced tables are created before the tables and views that use them.
     */
    private void setupStaticTestTables(Connection conn, JdbcDialect dialect) throws Exception {
        // Also passed to the column comment formatter, so the comment command can repeat
        // T1.COMMON_COLUMN's type.
        final String t1CommonColumnType = "int";
        try (Statement statement = conn.createStatement()) {
            // With every flag true this reads "create table T1(T1_PK int primary key not null,
            // COMMON_COLUMN int default 42)"; with all three flags false it is "create table
            // T1(T1_PK int, COMMON_COLUMN int)".
            statement
                    .execute("create table T1(T1_PK int" + (constraintsSupported ? " primary key" : "")
                            + (nullitySupported ? " not null" : "") + ", " + COMMON_COLUMN_NAME + " "
                            + t1CommonColumnType
                            + (defaultColumnValueSupported ? " default " + COMMON_COLUMN_DEFAULT_VALUE : "") + ")");
            // Three rows, with primary keys 1, 3 and 5, that the views over T1 and T2 read from.
            statement.execute("insert into T1(T1_PK, COMMON_COLUMN) VALUES (1, 2)");
            statement.execute("insert into T1(T1_PK, COMMON_COLUMN) VALUES (3, 4)");
            statement.execute("insert into T1(T1_PK, COMMON_COLUMN) VALUES (5, 6)");
            // T2 references T1's primary key through T2_T1_FK and receives no rows.
            statement.execute("create table T2 (T2_PK int" + (constraintsSupported ? " primary key" : "")
                    + (nullitySupported ? " not null" : "") + ", T2_T1_FK int" + (nullitySupported ? " not null" : "")
                    + ", COMMON_COLUMN int" + (constraintsSupported ? ", constraint T2_FK foreign key(T2_T1_FK) references T1(T1_PK)" : "") + ")");
            // T4 has a two-column primary key that T3 and T5 reference later.
            statement.execute("create table T4 (T4_FK_V1 int" + (nullitySupported ? " not null" : "")
                    + ", T4_FK_V2 varchar(5)" + (nullitySupported ? " not null" : "") + (constraintsSupported
                    ? ", primary key (T4_FK_V1, T4_FK_V2)" : "") + ")");

            // Builds 500 tuples where the first value is i/10 and the second is "s" plus i: i=0 to
            // 9 give "(0, 's0')" to "(0, 's9')", and i=499 gives "(49, 's499')".
            StringBuilder valuesStringT4 = new StringBuilder();
            for (int i = 0; i < 500; i++) {
                if (i != 0) {
                    valuesStringT4.append(", ");
                }
                valuesStringT4.append("(" + (i / 10) + ", 's" + i + "')");
            }
            if (supportsMultipleRowInserts) {
                statement.execute("insert into T4(T4_FK_V1, T4_FK_V2) VALUES " + valuesStringT4.toString());
            } else {
                String multipleInsertStatements = multipleRowInsertStatement.getMultipleInsertStatements("insert into T4(T4_FK_V1, T4_FK_V2) VALUES ", valuesStringT4.toString());
                statement.execute(multipleInsertStatements);
            }

            // Continues the numbering at 500 for 510 more tuples, ending at "(100, 's1009')";
            // "s1009" is five characters, the largest that fits varchar(5). T4 ends with 1010
            // rows.
            StringBuilder valuesStringT42 = new StringBuilder();
            for (int i = 0; i < 510; i++) {
                if (i != 0) {
                    valuesStringT42.append(", ");
                }
                valuesStringT42.append("(" + ((i + 500) / 10) + ", 's" + (i + 500) + "')");
            }
            if (supportsMultipleRowInserts) {
                statement.execute("insert into T4(T4_FK_V1, T4_FK_V2) VALUES " + valuesStringT42.toString());
            } else {
                String multipleInsertStatements = multipleRowInsertStatement.getMultipleInsertStatements("insert into T4(T4_FK_V1, T4_FK_V2) VALUES ", valuesStringT42.toString());
                statement.execute(multipleInsertStatements);
            }

            // Created after T4 because its composite foreign key references T4's primary key
            // columns.
            statement.execute("create table T3 (T3_PK int" + (constraintsSupported ? " primary key" : "")
                    + (nullitySupported ? " not null" : "") + ", T3_FK_V1 int, T3_FK_V2 varchar(5)"
                    + (constraintsSupported ? ", constraint T3_FK foreign key (T3_FK_V1, T3_FK_V2) references T4(T4_FK_V1, T4_FK_V2)"
                    : "") + ")");
            // T6 must exist before T5, whose second foreign key references it.
            statement.execute("create table T6 (T6_FK_V1 int" + (nullitySupported ? " not null" : "")
                    + ", T6_FK_V2 varchar(5)" + (nullitySupported ? " not null" : "") + (constraintsSupported
                    ? ", primary key (T6_FK_V1, T6_FK_V2)" : "") + ")");
            // T5 carries two composite foreign keys, to T4 and to T6, giving one table with two
            // referenced-table entries in the key map.
            statement.execute("create table T5 (T5_PK int" + (constraintsSupported ? " primary key" : "")
                    + (nullitySupported ? " not null" : "")
                    + ", T5_FK1_V1 int, T5_FK1_V2 varchar(5), T5_FK2_V1 int, T5_FK2_V2 varchar(5)" + (
                    constraintsSupported ? ", constraint T5_FK1 foreign key (T5_FK1_V1, T5_FK1_V2) references T4(T4_FK_V1, T4_FK_V2)"
                            + ", constraint T5_FK2 foreign key (T5_FK2_V1, T5_FK2_V2) references T6(T6_FK_V1, T6_FK_V2)"
                            : "") + ")");

            // T7 has no keys and no rows; it is the source of views VWG, VSUBSELECT and VWOW.
            statement.execute("create table T7 (PK int, C1 int, C2 int)");

            // A dialect whose double type name is exactly "DOUBLE" gets DECIMAL(8, 3) instead; any
            // other name is used as given.
            String doublePrecisionType = "DOUBLE".equals(dialect.getDoublePrecisionTypeName()) ? "DECIMAL(8, 3)" : dialect.getDoublePrecisionTypeName();
            statement.execute("create table T8 (PK int, C1 " + doublePrecisionType + ")");

            // Each tuple pairs i with i as a Java double, e.g. i=3 gives "(3, 3.0)"; the second
            // batch below continues to "(1009, 1009.0)".
            StringBuilder valuesStringT8 = new StringBuilder();
            for (int i = 0; i < 500; i++) {
                if (i != 0) {
                    valuesStringT8.append(", ");
                }
                valuesStringT8.append("(" + i + ", " + (double)i + ")");
            }
            if (supportsMultipleRowInserts) {
                statement.execute("insert into T8(PK, C1) VALUES " + valuesStringT8.toString());
            } else {
                String multipleInsertStatements = multipleRowInsertStatement.getMultipleInsertStatements("insert into T8(PK, C1) VALUES ", valuesStringT8.toString());
                statement.execute(multipleInsertStatements);
            }

            StringBuilder valuesStringT82 = new StringBuilder();
            for (int i = 0; i < 510; i++) {
                if (i != 0) {
                    valuesStringT82.append(", ");
                }
                valuesStringT82.append("(" + (i + 500) + ", " + (double)(i + 500) + ")");
            }
            if (supportsMultipleRowInserts) {
                statement.execute("insert into T8(PK, C1) VALUES " + valuesStringT82.toString());
            } else {
                String multipleInsertStatements = multipleRowInsertStatement.getMultipleInsertStatements("insert into T8(PK, C1) VALUES ", valuesStringT82.toString());
                statement.execute(multipleInsertStatements);
            }

            // T9 exists only when the dialect reports spacesInStringsSupported, and its second
            // column name is quoted with dialect.quoteId.
            if (dialect.spacesInStringsSupported()) {
                // column name with a space
                statement.execute("create table T9 (PK int, " + dialect.quoteId("broken name") + " int)");
            }

            // Vcase names its source table T1 when testCaseSensitivityInViewDefinition is true,
            // and t1 otherwise.
            statement.execute(makeViewDefinition(CROSS_SCHEMA_SHARED_TABLE_NAME, VIEW_V_NAME));
            if (testCaseSensitivityInViewDefinition) {
                statement.execute(makeViewDefinition(CROSS_SCHEMA_SHARED_TABLE_NAME, VIEW_V_NAME + "case"));
            } else {
                statement.execute(makeViewDefinition(CROSS_SCHEMA_SHARED_TABLE_NAME.toLowerCase(),
                        VIEW_V_NAME + "case"));
            }
            
            statement.execute("create view VWC as select * from " + CROSS_SCHEMA_SHARED_TABLE_NAME);
            
            // VCALC joins T1 and T2 and adds the renamed T2 column and the computed PKSUM column.
            statement.execute("create view VCALC as select " + CROSS_SCHEMA_SHARED_TABLE_NAME + ".*, T2." + COMMON_COLUMN_NAME + " as " + COMMON_COLUMN_NAME + "_RENAMED, "
                    + CROSS_SCHEMA_SHARED_TABLE_NAME + ".T1_PK+T2.T2_PK as PKSUM from " + CROSS_SCHEMA_SHARED_TABLE_NAME + ", T2 where T1_PK=T2_T1_FK");
            
            // VWG groups T7 by C1 and keeps groups with C1 greater than 1.
            statement.execute("create view VWG as select C1, count(*) as TALLY from T7 group by C1 having C1>1");

            // Both forms select C1 as VC1 from a subquery over T7; they differ only in the derived
            // table alias.
            if (aliasInViewDefinitionSupported) {
                statement.execute("create view VSUBSELECT as select C1 VC1 from (select C1, C2 from T7 n) as derived_table");
            } else {
                statement.execute("create view VSUBSELECT as select C1 VC1 from (select C1, C2 from T7 n) ");
            }

            if (orderByInViewsSupported) {
                statement.execute("create view VWOW as select * from T7 where C1>1 order by C1");
            }

            if (createMaterializedViews) {
                log.info("Creating materialized view VMAT");
                statement.execute("create materialized view VMAT as select " + COMMON_COLUMN_NAME
                        + " from " + CROSS_SCHEMA_SHARED_TABLE_NAME);
            }

            // Created here with INITIALCOL only; setupTypesTable later adds the configured
            // columns.
            statement.execute("create table " + TYPES_TABLE_NAME + " (INITIALCOL int)");

            // Creates the schema and a second T1 in it with only a primary key column.
            if (customSchemaName != null) {
                log.info("Creating and populating custom schema " + customSchemaName);
                statement.execute("create schema " + customSchemaName);
                statement.execute(
                        "create table " + customSchemaName + "." + CROSS_SCHEMA_SHARED_TABLE_NAME + " (T1_PK int not null primary key)");
            }

            String tableCommentSQL = tableCommentCommandFormatter.formatTableCommentCommand(CROSS_SCHEMA_SHARED_TABLE_NAME, TABLE_COMMENT);
            if (tableCommentSQL != null) {
                statement.execute(tableCommentSQL);
            }

            String viewCommentSQL = viewCommentCommandFormatter.formatViewCommentCommand(VIEW_V_NAME, VIEW_COMMENT);
            if (viewCommentSQL != null) {
                statement.execute(viewCommentSQL);
            }
            
            String columnCommentSQL = columnCommentCommandFormatter.formatColumnCommentCommand(CROSS_SCHEMA_SHARED_TABLE_NAME, COMMON_COLUMN_NAME, t1CommonColumnType, COLUMN_COMMENT);
            if (columnCommentSQL != null) {
            	statement.execute(columnCommentSQL);
            }
            
            // TABLE_WITH_MANY_COLUMNS must exist before the view that selects from it.
            log.info("Creating table with many columns and long definition view sql");
            statement.execute(getTableManyColumnsSql());
            statement.execute(getLongDefinitionViewSql());
        }
    }
    
    /**
     * makeViewDefinition("t1", "Vcase") gives "create view Vcase as select t1.T1_PK,
     * T1.COMMON_COLUMN, T2.COMMON_COLUMN as COMMON_COLUMN_RENAMED from t1 inner join T2 on
     * t1.T1_PK=T2_T1_FK".
     */
    private String makeViewDefinition(String viewTableName, String viewName) {
        return "create view " + viewName + " as select " + viewTableName +".T1_PK, T1." + COMMON_COLUMN_NAME
                + ", T2." + COMMON_COLUMN_NAME + " as " + COMMON_COLUMN_NAME + "_RENAMED from " + viewTableName + " inner join T2 on " + viewTableName + ".T1_PK=T2_T1_FK";
    }

    /**
     * Column1 to Column100 cycle through INT, VARCHAR(50), DECIMAL, DATE and VARCHAR(100). The
     * DECIMAL columns alternate between (10, 2) and (8, 3).
     */
    private String getTableManyColumnsSql() {
        return "CREATE TABLE " + TABLE_WITH_MANY_COLUMNS + " (\n" +
                "Column1 INT, Column2 VARCHAR(50), Column3 DECIMAL(10, 2), Column4 DATE, Column5 VARCHAR(100), Column6 INT,\n" +
                "Column7 VARCHAR(50), Column8 DECIMAL(8, 3), Column9 DATE, Column10 VARCHAR(100), Column11 INT,\n" +
                "Column12 VARCHAR(50), Column13 DECIMAL(10, 2), Column14 DATE, Column15 VARCHAR(100), Column16 INT,\n" +
                "Column17 VARCHAR(50), Column18 DECIMAL(8, 3), Column19 DATE, Column20 VARCHAR(100), Column21 INT,\n" +
                "Column22 VARCHAR(50), Column23 DECIMAL(10, 2), Column24 DATE, Column25 VARCHAR(100), Column26 INT,\n" +
                "Column27 VARCHAR(50), Column28 DECIMAL(8, 3), Column29 DATE, Column30 VARCHAR(100), Column31 INT,\n" +
                "Column32 VARCHAR(50), Column33 DECIMAL(10, 2), Column34 DATE, Column35 VARCHAR(100), Column36 INT,\n" +
                "Column37 VARCHAR(50), Column38 DECIMAL(8, 3), Column39 DATE, Column40 VARCHAR(100), Column41 INT,\n" +
                "Column42 VARCHAR(50), Column43 DECIMAL(10, 2), Column44 DATE, Column45 VARCHAR(100), Column46 INT,\n" +
                "Column47 VARCHAR(50), Column48 DECIMAL(8, 3), Column49 DATE, Column50 VARCHAR(100),\n" +
                "Column51 INT, Column52 VARCHAR(50), Column53 DECIMAL(10, 2), Column54 DATE, Column55 VARCHAR(100), Column56 INT,\n" +
                "Column57 VARCHAR(50), Column58 DECIMAL(8, 3), Column59 DATE, Column60 VARCHAR(100), Column61 INT,\n" +
                "Column62 VARCHAR(50), Column63 DECIMAL(10, 2), Column64 DATE, Column65 VARCHAR(100), Column66 INT,\n" +
                "Column67 VARCHAR(50), Column68 DECIMAL(8, 3), Column69 DATE, Column70 VARCHAR(100), Column71 INT,\n" +
                "Column72 VARCHAR(50), Column73 DECIMAL(10, 2), Column74 DATE, Column75 VARCHAR(100), Column76 INT,\n" +
                "Column77 VARCHAR(50), Column78 DECIMAL(8, 3), Column79 DATE, Column80 VARCHAR(100), Column81 INT,\n" +
                "Column82 VARCHAR(50), Column83 DECIMAL(10, 2), Column84 DATE, Column85 VARCHAR(100), Column86 INT,\n" +
                "Column87 VARCHAR(50), Column88 DECIMAL(8, 3), Column89 DATE, Column90 VARCHAR(100), Column91 INT,\n" +
                "Column92 VARCHAR(50), Column93 DECIMAL(10, 2), Column94 DATE, Column95 VARCHAR(100), Column96 INT,\n" +
                "Column97 VARCHAR(50), Column98 DECIMAL(8, 3), Column99 DATE, Column100 VARCHAR(100))";
    }

    /**
     * Each of the 100 columns is aliased, the rows are filtered on Column2 and Column5, and the
     * result is grouped by every column, which makes the view's definition text long.
     */
    private String getLongDefinitionViewSql() {
        return "CREATE VIEW LongDefinitionViewTestExample AS\n" +
                "SELECT Column1 AS Column_Column123456789, Column2 AS Column_Column12346, Column3 AS Column_Column12347, Column4 AS Column_Column12348,\n" +
                "Column5 AS Column_Column12349, Column6 AS Column_Column1234, Column7 AS Column_Column1234896765, Column8 AS Column_Column12347890,\n" +
                "Column9 AS Column_Column1234890, Column10 AS Column_Column123467656756, Column11 AS Column_Column123410, Column12 AS Column_Column123411,\n" +
                "Column13 AS Column_Column1234136546756, Column14 AS Column_Column123414, Column15 AS Column_Column123415, Column16 AS Column_Column123417676676,\n" +
                "Column17 AS Column_Column123418, Column18 AS Column_Column123419, Column19 AS Column_Column12342067657, Column20 AS Column_Column12341621,\n" +
                "Column21 AS Column_Column12342267, Column22 AS Column_Column123423676, Column23 AS Column_Column123424676, Column24 AS Column_Column123425, Column25 AS Column_Column12342667657,\n" +
                "Column26 AS Column_Column123427676, Column27 AS Column_Column123428, Column28 AS Column_Column1234293657, Column29 AS Column_Column12343076,\n" +
                "Column30 AS Column_Column123431, Column31 AS Column_Column12343237, Column32 AS Column_Column12343367, Column33 AS Column_Column123434,\n" +
                "Column34 AS Column_Column12343563676, Column35 AS Column_Column12343673, Column36 AS Column_Column123437, Column37 AS Column_Column123438676657,\n" +
                "Column38 AS Column_Column123439676, Column39 AS Column_Column123440, Column40 AS Column_Column12344167657, Column41 AS Column_Column123442676,\n" +
                "Column42 AS Column_Column123443, Column43 AS Column_Column123444657, Column44 AS Column_Column12344576, Column45 AS Column_Column123446676,\n" +
                "Column46 AS Column_Column123447676, Column47 AS Column_Column12344857, Column48 AS Column_Column123449657, Column49 AS Column_Column123450676,\n" +
                "Column50 AS Column_Column123451, Column51 AS Column_Column1234551676, Column52 AS Column_Column1234652, Column53 AS Column_Column1234753,\n" +
                "Column54 AS Column_Column1234854, Column55 AS Column_Column1234955, Column56 AS Column_Column123456, Column57 AS Column_Column12345767,\n" +
                "Column58 AS Column_Column123458, Column59 AS Column_Column123459, Column60 AS Column_Column12346067, Column61 AS Column_Column12341061,\n" +
                "Column62 AS Column_Column12341162, Column63 AS Column_Column12341363, Column64 AS Column_Column1234146467, Column65 AS Column_Column12341565767,\n" +
                "Column66 AS Column_Column12341766, Column67 AS Column_Column12341867, Column68 AS Column_Column12341968676, Column69 AS Column_Column12342069,\n" +
                "Column70 AS Column_Column1234162170676, Column71 AS Column_Column12342271, Column72 AS Column_Column12342372, Column73 AS Column_Column12342473,\n" +
                "Column74 AS Column_Column12342574, Column75 AS Column_Column12342675, Column76 AS Column_Column12342776, Column77 AS Column_Column12342877,\n" +
                "Column78 AS Column_Column12342978, Column79 AS Column_Column12343079, Column80 AS Column_Column12343180, Column81 AS Column_Column12343281,\n" +
                "Column82 AS Column_Column12343382, Column83 AS Column_Column12343483, Column84 AS Column_Column12343584, Column85 AS Column_Column12343685,\n" +
                "Column86 AS Column_Column12343786, Column87 AS Column_Column12343887, Column88 AS Column_Column12343988, Column89 AS Column_Column12344089,\n" +
                "Column90 AS Column_Column12344190, Column91 AS Column_Column12344291, Column92 AS Column_Column12344392, Column93 AS Column_Column123444993,\n" +
                "Column94 AS Column_Column12344594, Column95 AS Column_Column12344695, Column96 AS Column_Column12344796, Column97 AS Column_Column12344897,\n" +
                "Column98 AS Column_Column12344998, Column99 AS Column_Column12345099, Column100 AS Column_Column123451100\n" +
                "FROM " + TABLE_WITH_MANY_COLUMNS + "\n" +
                "WHERE Column2 = 'Atlanta' AND Column5 = 'Pacific'\n" +
                "GROUP BY Column1, Column2, Column3, Column4, Column5, Column6, Column7, Column8, Column9, Column10,\n" +
                "Column11, Column12, Column13, Column14, Column15, Column16, Column17, Column18, Column19, Column20, Column21, Column22, Column23,\n" +
                "Column24, Column25, Column26, Column27, Column28, Column29, Column30, Column31, Column32, Column33, Column34, Column35, Column36,\n" +
                "Column37, Column38, Column39, Column40, Column41, Column42, Column43, Column44, Column45, Column46, Column47, Column48, Column49,\n" +
                "Column50, Column51, Column52, Column53, Column54, Column55, Column56, Column57, Column58, Column59, Column60,\n" +
                "Column61, Column62, Column63, Column64, Column65, Column66, Column67, Column68, Column69, Column70,\n" +
                "Column71, Column72, Column73, Column74, Column75, Column76, Column77, Column77, Column78, Column79, Column80,\n" +
                "Column81, Column82, Column83, Column84, Column85, Column86, Column87, Column88, Column89, Column90, Column91,\n" +
                "Column92, Column93, Column94, Column95, Column96, Column97, Column98, Column99, Column100";
    }

}
