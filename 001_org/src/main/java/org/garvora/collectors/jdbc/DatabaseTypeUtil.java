/*
 * Resolves a lowercase database-type key, such as the scheme at the start of a connection URL, to
 * an ontology resource and a default port. The table is filled once, during class initialization,
 * by reading each type's port from the schema model returned by
 * AbstractBaseKosCollector.getKosSchemaModel() through getDefaultPort, so a missing or malformed
 * port statement stops the class from loading. parseDatabaseTypeFromUrl derives a key, and the
 * lookup methods return null or -1 with a logged warning for keys not in the table.
 */
package org.garvora.collectors.jdbc;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KosTerms;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseTypeUtil {
  private static final Logger log = LoggerFactory.getLogger(DatabaseTypeUtil.class);

  /**
   * These values are the exact, case-sensitive map keys; postgres and postgresql, mssql and
   * sqlserver, and sybase and sqlanywhere are alias pairs that resolve to the same resource and
   * port.
   */
  public static final String SNOWFLAKE_DATABASE_TYPE = "snowflake";
  public static final String POSTGRESQL_DATABASE_TYPE = "postgresql";
  public static final String POSTGRES_DATABASE_TYPE = "postgres";
  public static final String REDSHIFT_DATABASE_TYPE = "redshift";
  public static final String BIGQUERY_DATABASE_TYPE = "bigquery";
  public static final String ORACLE_DATABASE_TYPE = "oracle";
  public static final String MSSQL_DATABASE_TYPE = "mssql";
  public static final String MYSQL_DATABASE_TYPE = "mysql";
  public static final String NETEZZA_DATABASE_TYPE = "netezza";
  public static final String SYBASE_DATABASE_TYPE = "sybase";
  public static final String SQL_ANYWHERE_DATABASE_TYPE = "sqlanywhere";
  public static final String SQL_SERVER_DATABASE_TYPE = "sqlserver";
  public static final String DATABRICKS_DATABASE_TYPE = "databricks";

  /**
   * A CollectorException thrown while filling this map surfaces as an ExceptionInInitializerError
   * on first use of the class.
   */
  private static final Map<String, DatabaseTypeInfo> DATABASE_TYPE_MAP = populateDatabaseTypeMap();

  /**
   * Every entry except bigquery needs exactly one default-port triple in the model; bigquery is
   * stored with -1 without consulting it. The PostgreSQL port is read once and shared by both
   * aliases, while the SQL Server and SQL Anywhere ports are read once per alias.
   */
  private static final Map<String, DatabaseTypeInfo> populateDatabaseTypeMap() {
    Model kosModel = AbstractBaseKosCollector.getKosSchemaModel();
    Map<String, DatabaseTypeInfo> ret = new HashMap<>();
    ret.put(SNOWFLAKE_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_SNOWFLAKE, getDefaultPort(kosModel, KosTerms.DB_TYPE_SNOWFLAKE)));
    int postgresDefault = getDefaultPort(kosModel, KosTerms.DB_TYPE_POSTGRESQL);
    ret.put(POSTGRESQL_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_POSTGRESQL, postgresDefault));
    ret.put(POSTGRES_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_POSTGRESQL, postgresDefault));
    ret.put(REDSHIFT_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_REDSHIFT, getDefaultPort(kosModel, KosTerms.DB_TYPE_REDSHIFT)));
    ret.put(BIGQUERY_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_BIGQUERY, -1));
    ret.put(ORACLE_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_ORACLE, getDefaultPort(kosModel, KosTerms.DB_TYPE_ORACLE)));
    ret.put(SQL_SERVER_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_SQLSERVER, getDefaultPort(kosModel, KosTerms.DB_TYPE_SQLSERVER)));
    ret.put(NETEZZA_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_NETEZZA, getDefaultPort(kosModel, KosTerms.DB_TYPE_NETEZZA)));
    ret.put(MSSQL_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_SQLSERVER, getDefaultPort(kosModel, KosTerms.DB_TYPE_SQLSERVER)));
    ret.put(MYSQL_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_MYSQL, getDefaultPort(kosModel, KosTerms.DB_TYPE_MYSQL)));
    ret.put(SQL_ANYWHERE_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_SQL_ANYWHERE, getDefaultPort(kosModel, KosTerms.DB_TYPE_SQL_ANYWHERE)));
    ret.put(SYBASE_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_SQL_ANYWHERE, getDefaultPort(kosModel, KosTerms.DB_TYPE_SQL_ANYWHERE)));
    ret.put(DATABRICKS_DATABASE_TYPE, new DatabaseTypeInfo(KosTerms.DB_TYPE_DATABRICKS, getDefaultPort(kosModel, KosTerms.DB_TYPE_DATABRICKS)));

    return ret;
  }

  /**
   * Returns null when the key is absent, including keys that differ only in case.
   */
  public static DatabaseTypeInfo getDatabaseTypeInfo(final String databaseType) {
    return DATABASE_TYPE_MAP.get(databaseType);
  }

  public static String parseDatabaseTypeFromUrl(final String url) {
    return url.toLowerCase(Locale.ROOT).substring(0, url.indexOf(":"));
  }

  static Resource getDatabaseTypeResource(final String databaseType) {
    if (DATABASE_TYPE_MAP.containsKey(databaseType)) {
      return DATABASE_TYPE_MAP.get(databaseType).getDatabaseTypeResource();
    }

    log.warn("Unknown database type encountered. Database URL is " + databaseType);
    return null;
  }

  /**
   * The -1 fallback equals the port stored for bigquery, so -1 alone does not show whether the key
   * was known.
   */
  public static int getDatabaseTypeDefaultPort(final String databaseType) {
    if (DATABASE_TYPE_MAP.containsKey(databaseType)) {
      return DATABASE_TYPE_MAP.get(databaseType).getDefaultPort();
    }

    log.warn("Unable to determine default port number for database type " + databaseType);
    return -1;
  }

  /**
   * Finds triples with this resource as subject, KosTerms.defaultPort as predicate and any object,
   * and accepts exactly one: none, or two or more, throws CollectorException. The literal's Java
   * value must be an Integer; any other value type also throws.
   */
  public static int getDefaultPort(final Model model, final Resource databaseType) {
    List<Triple> triples = model.getGraph().find(databaseType.asNode(), KosTerms.defaultPort.asNode(), Node.ANY).toList();

    if (triples.size() != 1) {
      throw new CollectorException("Default port statement for database " + databaseType.getURI() + " not found in dwec ontology");
    }

    Object databaseTypeObject = triples.get(0).getObject().getLiteralValue();

    if (!(databaseTypeObject instanceof Integer)) {
      throw new CollectorException("Default port object for database " + databaseType.getURI() + " is not an integer, value: " + databaseTypeObject.toString());
    }

    int ret = ((Integer) databaseTypeObject).intValue();

    return ret;
  }

  /**
   * Lombok generates getters, equals, hashCode and toString; the private constructor leaves
   * instance creation to the enclosing class, in populateDatabaseTypeMap.
   */
  @Data
  @AllArgsConstructor(access = AccessLevel.PRIVATE)
  public static final class DatabaseTypeInfo {
    private final Resource databaseTypeResource;
    private final Integer defaultPort;
  }
}
