package org.garvora.collectors.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.util.RdfUtil;

/**
 * The SQL syntax and type classes of one database product, as used for statistics and sampling.
 * Each collector names its integral, fractional and string type names; the defaults cover the
 * rest in ANSI SQL.
 */
public interface JdbcDialect {

    /**
     * Hold upper-case names, because lookups upper-case the column type with Locale.ROOT before
     * calling contains.
     */
    Set<String> getIntegralTypes();

    Set<String> getFractionalTypes();

    Set<String> getStringTypes();

    /**
     * The type that string lengths are cast to before averaging.
     */
    default String getDoublePrecisionTypeName() {
        return "DOUBLE";
    }

    /**
     * Null database or schema parts are dropped: (null, "s", "t") gives "s"."t".
     */
    default String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
        return quoteId(databaseName, databaseSchema, tableName);
    }

    /**
     * The clause placed after the table name to read about samplePercent percent of its rows.
     */
    default String generateSamplingString(int targetSampleSize, int samplePercent) {
        // targetSampleSize is unused here, and it is available to dialects that sample by row
        // count. samplePercent 10 gives TABLESAMPLE SYSTEM (10).
        return "TABLESAMPLE SYSTEM (" + samplePercent + ")";
    }

    default boolean isSamplingSupported() {
        return true;
    }

    default boolean isLimitSupported() {
        return true;
    }

    default boolean isCountDistinctSupported() {
        return true;
    }

    default String quoteId(String identifier) {
        return "\"" + identifier + "\"";
    }

    /**
     * Quotes each non-null part and joins them with dots.
     */
    default String quoteId(String... identifiers) {
        // ("db", null, "t") gives "db"."t"; if every part is null, the result is the empty string.
        return Stream.of(identifiers).filter(Objects::nonNull).map(this::quoteId).collect(Collectors.joining("."));
    }

    default String getStandardDeviationFunction() {
        return "STDDEV";
    }

    default String getStringLengthFn() {
        return "LENGTH";
    }

    default boolean spacesInStringsSupported() {
        return true;
    }

    /**
     * decimalDigits is unused by the defaults; the parameter lets a dialect class a type by its
     * scale.
     */
    default boolean isIntegral(String typeName, int decimalDigits) {
        return getIntegralTypes().contains(typeName.toUpperCase(Locale.ROOT));
    }

    default boolean isFractional(String typeName, int decimalDigits) {
        return getFractionalTypes().contains(typeName.toUpperCase(Locale.ROOT));
    }

    default boolean isNumeric(String typeName, int decimalDigits) {
        return isIntegral(typeName, decimalDigits) || isFractional(typeName, decimalDigits);
    }

    default boolean isString(String typeName) {
        return getStringTypes().contains(typeName.toUpperCase(Locale.ROOT));
    }

    /**
     * Columns of these types get counts, minimum and maximum.
     */
    default boolean isComparable(String typeName, int decimalDigits) {
        return isNumeric(typeName, decimalDigits) || isString(typeName);
    }

    /**
     * Reads column index of the current row as a literal of the column's type class: xsd:integer,
     * xsd:decimal or a plain string. Null for SQL NULL or a type of no class.
     */
    default Literal getLiteralForValue(ResultSet rs, String typeName, int decimalDigits, int index) throws SQLException {
        // Read before classifying, so SQL NULL returns null whatever the type.
        Object value = rs.getObject(index);
        if (value == null) {
            return null;
        }
        if (isIntegral(typeName, decimalDigits)) {
            // The value's toString becomes the lexical form, so a Long 42 gives "42"^^xsd:integer.
            return ResourceFactory.createTypedLiteral(value.toString(), XSDDatatype.XSDinteger);
        } else if (isNumeric(typeName, decimalDigits)) {
            Node node = RdfUtil.nodeForNumericValue(value);
            // RdfUtil picks the datatype; a value it cannot map gives null.
            return node == null ? null : ResourceFactory.createTypedLiteral(node.getLiteralLexicalForm(), node.getLiteralDatatype());
        } else if (isString(typeName)) {
            // A plain literal, with no datatype or language tag.
            return ResourceFactory.createPlainLiteral(value.toString());
        }
        return null;
    }
}
