package world.data.catalog.collector.jdbc;

import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.StringJoiner;

import world.data.catalog.collector.CatalogCollectorConfiguration;

/**
 * Makes a fictitious catalog: an in-memory Derby database is filled with the configured number of
 * tables, each with the configured number of columns, and is then cataloged like any database.
 */
public class MockCatalogCollector extends DerbyMemoryCatalogCollector {
    static final String MOCK_DATABASE = "mock";
    /** The column types cycled through, so the mock columns cover several JDBC types. */
    private static final JDBCType[] COLUMN_TYPES = { JDBCType.INTEGER, JDBCType.VARCHAR, JDBCType.DOUBLE, JDBCType.DATE, JDBCType.BOOLEAN };

    private final MockCatalogConfiguration mockCatalogConfiguration;

    public MockCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                MockCatalogConfiguration mockCatalogConfiguration) {
        // The create=true driver property makes Derby create the "mock" database on connecting.
        // The JDBC configuration sets no schema, so the connection's default schema, where the
        // tables go, is cataloged.
        super(catalogCollectorConfiguration,
              JdbcConfiguration.builder().build(),
              JdbcConnectionConfiguration.builder().database(MOCK_DATABASE).parameters(Map.of("create", "true")).build());
        this.mockCatalogConfiguration = mockCatalogConfiguration;
    }

    /**
     * Connects to the in-memory database and creates the mock tables in its default schema.
     */
    @Override
    protected Connection connect(ConnectionFactory connectionFactory, String username, String password) throws SQLException {
        final Connection connection = super.connect(connectionFactory, username, password);
        try (Statement statement = connection.createStatement()) {
            // Both counts are Integers and are unboxed here, so null throws; a table count of zero
            // or less makes no tables.
            for (int t = 1; t <= mockCatalogConfiguration.getTableCount(); t++) {
                final StringJoiner columns = new StringJoiner(", ", "CREATE TABLE MOCK_TABLE_" + t + " (", ")");
                for (int c = 1; c <= mockCatalogConfiguration.getColumnsPerTable(); c++) {
                    // Column c takes type (c - 1) mod 5: columns 1 to 5 are INTEGER, VARCHAR,
                    // DOUBLE, DATE, BOOLEAN, and column 6 is INTEGER again.
                    final JDBCType type = COLUMN_TYPES[(c - 1) % COLUMN_TYPES.length];
                    // Derby needs a length for VARCHAR; the other types are used under their JDBC
                    // names.
                    columns.add("MOCK_COLUMN_" + c + " " + (type == JDBCType.VARCHAR ? "VARCHAR(255)" : type.getName()));
                }
                statement.executeUpdate(columns.toString());
            }
        }
        return connection;
    }
}
