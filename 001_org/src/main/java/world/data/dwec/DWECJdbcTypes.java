/*
 * Maps every java.sql.JDBCType constant to a Resource whose IRI is NS followed by the type's name.
 * Both a lookup method and one named field per type expose these resources. The static block
 * builds an immutable map once, at class load. The named fields are filled by calling getJdbcType,
 * so they need the map to exist first. Because the map comes from JDBCType.values(), any value the
 * runtime defines can be looked up even if it has no named field.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import java.sql.JDBCType;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.jena.ext.com.google.common.collect.ImmutableMap;
import org.apache.jena.rdf.model.Resource;

/**
 * The `DWECJdbcTypes` class represents the `https://dwec.data.world/v0/jdbc-types/` vocabulary.
 */
public class DWECJdbcTypes {
    public static final String NS  = "https://dwec.data.world/v0/jdbc-types/";

    /**
     * Keyed by enum constant; assigned once in the static block and never changed afterwards.
     */
    private static final Map<JDBCType, Resource> jdbcTypes;

    static {
        // This block must stay above the named fields, because static initialisers run in textual
        // order; moved below them, their getJdbcType calls would read a null map and class
        // initialisation would fail.
        ImmutableMap.Builder<JDBCType, Resource> builder = ImmutableMap.builder();
        // values() yields each enum constant exactly once, so the builder never meets a duplicate
        // key, which would make build() throw.
        builder.putAll(
            Arrays.stream(JDBCType.values())
                .map(type -> new AbstractMap.SimpleEntry<>(type, createResource(NS + type.getName())))
                .collect(Collectors.toList())
        );
        jdbcTypes = builder.build();
    }

    /**
     * Looks type up in the prebuilt map, so JDBCType.VARCHAR gives the resource for NS plus
     * VARCHAR; every enum constant is a key, so any non-null argument finds a resource.
     */
    public static Resource getJdbcType(final JDBCType type) {
        return jdbcTypes.get(type);
    }

    // Each JDBC type as a static member:
    public static final Resource ARRAY = getJdbcType(JDBCType.ARRAY);
    /**
     * Each field holds the very object stored in the map, so a field and getJdbcType for the same
     * type return the identical instance.
     */
    public static final Resource BIGINT = getJdbcType(JDBCType.BIGINT);
    public static final Resource BINARY = getJdbcType(JDBCType.BINARY);
    public static final Resource BIT = getJdbcType(JDBCType.BIT);
    public static final Resource BLOB = getJdbcType(JDBCType.BLOB);
    public static final Resource BOOLEAN = getJdbcType(JDBCType.BOOLEAN);
    public static final Resource CHAR = getJdbcType(JDBCType.CHAR);
    public static final Resource CLOB = getJdbcType(JDBCType.CLOB);
    public static final Resource DATALINK = getJdbcType(JDBCType.DATALINK);
    public static final Resource DATE = getJdbcType(JDBCType.DATE);
    public static final Resource DECIMAL = getJdbcType(JDBCType.DECIMAL);
    public static final Resource DISTINCT = getJdbcType(JDBCType.DISTINCT);
    public static final Resource DOUBLE = getJdbcType(JDBCType.DOUBLE);
    public static final Resource FLOAT = getJdbcType(JDBCType.FLOAT);
    public static final Resource INTEGER = getJdbcType(JDBCType.INTEGER);
    public static final Resource JAVA_OBJECT = getJdbcType(JDBCType.JAVA_OBJECT);
    public static final Resource LONGNVARCHAR = getJdbcType(JDBCType.LONGNVARCHAR);
    public static final Resource LONGVARBINARY = getJdbcType(JDBCType.LONGVARBINARY);
    public static final Resource LONGVARCHAR = getJdbcType(JDBCType.LONGVARCHAR);
    public static final Resource NCHAR = getJdbcType(JDBCType.NCHAR);
    public static final Resource NCLOB = getJdbcType(JDBCType.NCLOB);
    public static final Resource NULL = getJdbcType(JDBCType.NULL);
    public static final Resource NUMERIC = getJdbcType(JDBCType.NUMERIC);
    public static final Resource NVARCHAR = getJdbcType(JDBCType.NVARCHAR);
    public static final Resource OTHER = getJdbcType(JDBCType.OTHER);
    public static final Resource REAL = getJdbcType(JDBCType.REAL);
    public static final Resource REF = getJdbcType(JDBCType.REF);
    public static final Resource REF_CURSOR = getJdbcType(JDBCType.REF_CURSOR);
    public static final Resource ROWID = getJdbcType(JDBCType.ROWID);
    public static final Resource SMALLINT = getJdbcType(JDBCType.SMALLINT);
    public static final Resource SQLXML = getJdbcType(JDBCType.SQLXML);
    public static final Resource STRUCT = getJdbcType(JDBCType.STRUCT);
    public static final Resource TIME = getJdbcType(JDBCType.TIME);
    public static final Resource TIMESTAMP = getJdbcType(JDBCType.TIMESTAMP);
    /**
     * Underscores carry into the IRI unchanged, so this field is NS plus TIMESTAMP_WITH_TIMEZONE.
     */
    public static final Resource TIMESTAMP_WITH_TIMEZONE = getJdbcType(JDBCType.TIMESTAMP_WITH_TIMEZONE);
    public static final Resource TIME_WITH_TIMEZONE = getJdbcType(JDBCType.TIME_WITH_TIMEZONE);
    public static final Resource TINYINT = getJdbcType(JDBCType.TINYINT);
    public static final Resource VARBINARY = getJdbcType(JDBCType.VARBINARY);
    public static final Resource VARCHAR = getJdbcType(JDBCType.VARCHAR);
}
