package org.garvora.collectors.jdbc;

import static org.assertj.core.api.Assertions.assertThat;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Set;

import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.parsing.JSqlParser;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.PreProcessor;
import org.garvora.collectors.oracle.OracleCollector;
import org.garvora.collectors.postgres.PostgresCollector;
import org.garvora.collectors.sqlserver.SqlServerCollector;
import org.junit.jupiter.api.Test;

/**
 * The rules the JDBC jobs rest on: types and ports from kos.ttl, the database filter, the lineage
 * parser and the dialects' statistics SQL.
 */
class JdbcRulesTest {

    @Test
    void typesAndPortsComeFromKosTtl() {
        assertThat(AbstractJdbcCollector.JDBC_TYPE_MAP).hasSize(JDBCType.values().length);
        assertThat(AbstractJdbcCollector.getJDBCTypeResource("varchar(20)", 1)).isEqualTo(KosTerms.JDBC_TYPE_VARCHAR);
        assertThat(AbstractJdbcCollector.getJDBCTypeResource("text", 1)).isEqualTo(KosTerms.JDBC_TYPE_VARCHAR);
        assertThat(AbstractJdbcCollector.getJDBCTypeResource("NUMBER(10,2)", 1)).isEqualTo(KosTerms.JDBC_TYPE_DECIMAL);
        assertThat(AbstractJdbcCollector.getJDBCTypeResource("geometry", 1)).isEqualTo(KosTerms.JDBC_TYPE_OTHER);
        assertThat(DatabaseTypeUtil.getDatabaseTypeDefaultPort("postgresql")).isEqualTo(5432);
        assertThat(DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver")).isEqualTo(1433);
        assertThat(org.garvora.collectors.jdbc.db2.DB2Util.makeJdbcUrl("h", null, "d")).isEqualTo("jdbc:db2://h:50000/d");
    }

    @Test
    void excludedDatabasesMustMatchWholeNames() {
        JdbcConfig config = JdbcConfig.builder().excludedDatabaseRegexes(Set.of("test.*", "tmp")).build();
        assertThat(config.shouldHarvestDatabase("test_1")).isFalse();
        assertThat(config.shouldHarvestDatabase("tmp")).isFalse();
        assertThat(config.shouldHarvestDatabase("tmp2")).isTrue();
        assertThat(config.shouldHarvestDatabase("my_test")).isTrue();
        assertThat(JdbcConfig.builder().build().shouldHarvestDatabase("any")).isTrue();
    }

    @Test
    void parserReadsTablesSubselectsCtesAndSetOperations() {
        JSqlParser parser = new JSqlParser(null);
        ParsedSelect join = parser.parseSelectStatement(
                "SELECT c.name, o.amount * 2 AS twice FROM (sales.customer c JOIN sales.orders o ON o.customer_id = c.id);");
        assertThat(join.getFromTables()).containsOnlyKeys("c", "o");
        assertThat(join.getFromTables().get("o").getSchemaName()).isEqualTo("sales");
        assertThat(join.getSelectItems()).hasSize(2);

        ParsedSelect cte = parser.parseSelectStatement(
                "WITH t AS (SELECT customer_id, sum(amount) AS total FROM orders GROUP BY customer_id) SELECT t.total FROM t");
        assertThat(cte.getNamedSubSelectOrder()).containsExactly("t");
        assertThat(cte.getNamedSubSelects().get("t").getGroupByExpressions()).hasSize(1);

        ParsedSelect union = parser.parseSelectStatement("SELECT city FROM customer UNION SELECT note FROM (SELECT note FROM orders) x");
        assertThat(union.getSetOperationList()).hasSize(2);
        assertThat(union.getSetOperationList().get(1).getInnerSubSelects()).containsOnlyKeys("x");

        ParsedSelect view = parser.parseCreateViewStatement("CREATE VIEW v AS SELECT a FROM t WHERE b > 1");
        assertThat(view.getFromTables()).containsOnlyKeys("t");
        assertThat(view.getWhereExpression()).isNotNull();
        // a plain SELECT is no CREATE VIEW: nothing is read from it
        assertThat(parser.parseCreateViewStatement("SELECT a FROM t").getFromTables()).isEmpty();
    }

    @Test
    void preProcessorCleansVendorSql() {
        PreProcessor p = new PreProcessor();
        assertThat(p.preProcessSql("select `db`.`t`.`a` AS `a` -- note\nfrom `db`.`t`;")).isEqualTo("select db.t.a AS a \nfrom db.t");
        assertThat(p.preProcessSql("select `my col` from t")).isEqualTo("select `my col` from t");
        assertThat(p.preProcessStoredProcedure("begin /* x */ update t set a = 1; end")).isEqualTo("BEGIN   UPDATE t set a = 1; END");
        assertThat(p.removeQuotes("[dbo]")).isEqualTo("dbo");
        assertThat(p.removeQuotes("\"T\"")).isEqualTo("T");
    }

    @Test
    void updateStatementsPairWrittenAndSourceColumns() {
        var parsed = new JSqlParser(null).parseUpdateStatements("UPDATE orders SET note = o2.note, amount = 1 WHERE order_id = 3");
        assertThat(parsed.getUpdatedTable().getName()).isEqualTo("orders");
        var pairs = parsed.getUpdateResultColumn();
        assertThat(pairs.getResultColumns()).extracting("name").containsExactly("note");
        assertThat(pairs.getSourceColumns()).extracting("tableName", "name").containsExactly(org.assertj.core.groups.Tuple.tuple("o2", "note"));
    }

    /**
     * The statistics SQL each dialect builds runs on PostgreSQL for the default (ANSI) dialect,
     * and the literals read back carry the column's type class.
     */
    @Test
    void dialectStatisticsSqlAndLiterals() throws Exception {
        JdbcDialect pg = new PostgresCollector().getJdbcDialect();
        assertThat(pg.isIntegral("int4", 0)).isTrue();
        assertThat(pg.isNumeric("numeric", 2)).isTrue();
        assertThat(pg.isComparable("bytea", 0)).isFalse();
        assertThat(pg.createQualifiedTableName("db", "s", "t")).isEqualTo("\"db\".\"s\".\"t\"");
        JdbcDialect oracle = new OracleCollector().getJdbcDialect();
        assertThat(oracle.isIntegral("NUMBER", 0)).isTrue();
        assertThat(oracle.isFractional("NUMBER", 2)).isTrue();
        assertThat(oracle.createQualifiedTableName("db", "S", "T")).isEqualTo("\"S\".\"T\"");
        assertThat(new SqlServerCollector().getJdbcDialect().generateSamplingString(10, 5)).isEqualTo("TABLESAMPLE SYSTEM(5 PERCENT)");

        String sql = "SELECT " + pg.getStandardDeviationFunction() + "(x), AVG(CAST(" + pg.getStringLengthFn() + "(s) AS "
                + pg.getDoublePrecisionTypeName() + ")), MIN(x), MIN(d), MIN(s) FROM (VALUES (1, 1.50, 'ab'), (3, 2.5, 'abcd')) v(x, d, s)";
        try (Connection c = DriverManager.getConnection(JdbcCollectorJobsTest.PG + "postgres", "garvora", "garvora");
             PreparedStatement s = c.prepareStatement(sql); ResultSet rs = s.executeQuery()) {
            rs.next();
            assertThat(rs.getDouble(1)).isCloseTo(Math.sqrt(2), org.assertj.core.api.Assertions.within(1e-9));
            assertThat(rs.getDouble(2)).isEqualTo(3.0);
            assertThat(pg.getLiteralForValue(rs, "int4", 0, 3).getDatatypeURI()).endsWith("#integer");
            assertThat(pg.getLiteralForValue(rs, "numeric", 2, 4).getLexicalForm()).isEqualTo("1.50");
            assertThat(pg.getLiteralForValue(rs, "text", 0, 5).getString()).isEqualTo("ab");
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void tallyCountsMixedNumbersByValue() {
        Tally tally = new Tally();
        tally.record(3, 1);
        tally.record(new java.math.BigDecimal("3.00"), 2);
        assertThat(tally.record(new java.math.BigDecimal("1.5"), 1)).isZero();
        assertThat(tally.countDistinct()).isEqualTo(2);
        assertThat(tally.count()).isEqualTo(4);
    }
}
