/*
 * Provides a JUnit 5 base class that checks the catalog a JDBC collector builds from a prepared
 * test database. Setup runs once per class. It creates the collector by reflection and resolves
 * its dialect and identifier converters for the collector's database type. It then lets the
 * subclass fill the database, checks the fixture, and collects the default schema, plus a custom
 * schema with a fresh collector when one is configured. Every test reads the resulting shared
 * models and graphs, either directly or through SPARQL CONSTRUCT queries over the default model.
 * Subclasses supply configs, fixture facts and connection details through abstract methods, and
 * turn database-specific checks on or off through overridable supports hooks.
 */
package org.garvora.collectors.jdbc.testutil;

import static org.apache.jena.graph.Node.ANY;
import static org.junit.jupiter.api.TestInstance.Lifecycle.PER_CLASS;

import java.math.BigDecimal;
import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.testutil.AbstractCollectorTest;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TestInstance(PER_CLASS)
public abstract class AbstractJdbcCollectorTest<T extends AbstractJdbcCollector<S>, S extends JdbcConfig> extends AbstractCollectorTest {
  /**
   * Used only to note, at info level, that view lineage checks were skipped.
   */
  private final static Logger log = LoggerFactory.getLogger(AbstractJdbcCollectorTest.class);
  /**
   * Catalog model from the default schema run. Every SPARQL helper below queries this model, so
   * none of them can see custom schema results.
   */
  protected Model defaultSchemaModel;
  /**
   * Stays null unless getCustomSchemaConfig returns a config.
   */
  protected Model customSchemaModel;
  protected Graph defaultSchemaCatalogGraph;
  /**
   * Null when there was no custom schema run. Tests check for null to skip their cross-schema
   * assertions.
   */
  private Graph customSchemaCatalogGraph;
  /**
   * Converter for table, view and schema names. Every converted lookup needs it to be set by setup
   * first.
   */
  private LiteralIdentifierConverter literalIdentifierConverter;
  /**
   * Separate converter for column names. It is also used for the expected function title.
   */
  private LiteralIdentifierConverter columnLiteralIdentifierConverter;
  /**
   * Taken from the first collector. It decides whether count-distinct statistics are expected and
   * whether the fixture has 11 or 10 tables.
   */
  private JdbcDialect jdbcDialect;

  /**
   * Replaced after the default run, so once setup ends it holds the instance that ran the custom
   * schema collection.
   */
  private T collector;

  /**
   * Final so that subclasses put their cleanup in doTearDown instead.
   */
  @AfterAll
  public final void tearDown() throws Exception {
    doTearDown();
  }

  /**
   * Order matters here. The converters and the dialect must exist before the fixture check. The
   * database must be populated before either collect call. Each collection needs its own collector
   * instance.
   */
  @BeforeAll
  public final void setup() throws Exception {
    // Runs before any collector exists.
    preSetup();
    Class<T> collectorClass = getCollectorClass();
    collector = getCollectorInstance(collectorClass);
    // Both converters come from the context for the same database type, so table names and column
    // names can still be converted differently.
    jdbcDialect = collector.getJdbcDialect();
    literalIdentifierConverter = JdbcCollectorContext.Factory.INSTANCE.getContextFor(collector.getDatabaseType())
        .getLiteralIdentifierConverter();
    columnLiteralIdentifierConverter = JdbcCollectorContext.Factory.INSTANCE.getContextFor(collector.getDatabaseType())
        .getColumnLiteralIdentifierConverter();
    // Receives the first collector, which is the same instance that then runs the default schema
    // collection.
    setupDatabase(collector);
    // Fails setup early, before any collection, if the fixture does not have the expected views
    // and tables.
    assertCorrectTestDatabaseSetup(isCaseSensitiveIdentifiers());
    // default schema collection
    collector.collect(getDefaultSchemaConfig());
    // The checks below are of the KOS catalog the collector built, before the dwcc post-transformation.
    defaultSchemaModel = collector.getOriginalCatalogModel();
    defaultSchemaCatalogGraph = defaultSchemaModel.getGraph();
    // A new instance, so the custom schema run does not reuse the object that already collected
    // the default schema.
    collector = getCollectorInstance(collectorClass);
    // custom schema collection
    S customSchemaConfig = getCustomSchemaConfig();
    // A null config means the subclass has no second schema. customSchemaModel and
    // customSchemaCatalogGraph then stay null.
    if (customSchemaConfig != null) {
      collector.collect(customSchemaConfig);
      customSchemaModel = collector.getOriginalCatalogModel();
      customSchemaCatalogGraph = customSchemaModel.getGraph();
    }
    // Runs after both collections, so a subclass can inspect or extend the finished models.
    postSetup();
    // Prints only the default schema graph, and only when the subclass opts in.
    if (dumpModelAfterSetup()) {
      RdfUtil.write(System.out, defaultSchemaModel.getGraph());
    }
  }

  /**
   * Needs a public no-argument constructor. Reflection failures propagate and fail setup. Extended
   * metadata harvesting is switched off on every instance this creates.
   */
  protected T getCollectorInstance(Class<T> collectorClass) throws Exception {
    T ret = collectorClass.getDeclaredConstructor().newInstance();
    ret.setHarvestExtendedMetadata(false);
    return ret;
  }

  /**
   * Finds the database node by its type, then checks its identity and connection info triples
   * against the subclass's getters. The description is checked only when the subclass enables
   * database comments.
   */
  @Test
  public final void testDatabaseStatements() {
    // The matched triple's subject becomes the database node that every following assertion in
    // this test starts from.
    Node databaseSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.Database.asNode())
        .getSubject();
    assertCatalogRecord(defaultSchemaCatalogGraph, databaseSubjectNode);
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode, KosTerms.localId.asNode(), this.getDatabaseId());
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode, KosTerms.hasDatabaseType.asNode(),
        getKosDatabaseType().asNode());
    // The connection info is a separate node reached from the database. The remaining connection
    // facts are checked on that node.
    Node databaseConnectionObjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode,
        KosTerms.hasDatabaseConnectionInfo.asNode(), ANY).getObject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseConnectionObjectNode, RDF.type.asNode(),
        KosTerms.DatabaseConnectionInfo.asNode());
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseConnectionObjectNode, KosTerms.databaseEnvironment.asNode(),
        this.getEnvironmentName());
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseConnectionObjectNode, KosTerms.databaseName.asNode(),
        this.getDatabaseName());
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseConnectionObjectNode, KosTerms.databaseServer.asNode(),
        this.getServer());
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseConnectionObjectNode, KosTerms.databasePort.asNode(),
        this.getDatabasePort());
    // Defaults to false. The expected text is the comment the fixture is expected to put on the
    // database.
    if (supportsDatabaseComments()) {
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode, KosTerms.description.asNode(),
          "This is default database");
    }
  }

  /**
   * A null default schema name means the database has no schemas, and then no DatabaseSchema node
   * may exist. Otherwise the schema is checked from both sides: its own localId, and the database
   * that links to it through hasSchema.
   */
  @Test
  public final void testSchemaStatements() {
    String defaultSchemaName = getTestDatabase().getDefaultSchemaName();
    Node databaseSchemaSubjectNode;
    if (defaultSchemaName != null) {
      databaseSchemaSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(),
          KosTerms.DatabaseSchema.asNode()).getSubject();
      //TODO - this is not really generic
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSchemaSubjectNode, KosTerms.localId.asNode(),
          defaultSchemaName);
      // Reverse lookup: the schema's owner is found as the subject of a hasSchema triple pointing
      // at the schema. It is then checked to be typed Database.
      Node databaseSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, KosTerms.hasSchema.asNode(),
          databaseSchemaSubjectNode).getSubject();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode, RDF.type.asNode(),
          KosTerms.Database.asNode());
      if (supportsSchemaComments()) {
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSchemaSubjectNode, KosTerms.description.asNode(),
            "This is default schema");
      }
      // The custom schema graph should hold exactly one schema, whose localId is the fixture's
      // custom schema name.
      if (customSchemaCatalogGraph != null) {
        databaseSchemaSubjectNode = assertSingleNodeInGraph(customSchemaCatalogGraph, ANY, RDF.type.asNode(),
            KosTerms.DatabaseSchema.asNode()).getSubject();
        //TODO - this is not really generic
        assertSingleNodeInGraph(customSchemaCatalogGraph, databaseSchemaSubjectNode, KosTerms.localId.asNode(),
            getTestDatabase().getCustomSchemaName());
      }
    } else {
      // findSingleTripleInGraph yields null here when no schema typed triple exists, which is what
      // this branch expects.
      Assertions.assertNull(findSingleTripleInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseSchema.asNode()));
    }
  }

  /**
   * Checks the table count, the per-table records and links, and that table names are unique and
   * valid. It also checks that the shared table gets a different IRI in the custom schema run.
   */
  @Test
  public final void testTableStatements() {
    int tableCount = getTestDatabase().getTableCount();
    List<Triple> results = defaultSchemaCatalogGraph.find(ANY, RDF.type.asNode(), KosTerms.DatabaseTable.asNode()).toList();
    Assertions.assertEquals(tableCount, results.size());
    // Collects localIds. Comparing its size with the table count later shows that no two tables
    // share a localId.
    Set<String> tableNameSet = new HashSet<>();
    // Set to the default schema's copy of the table shared across schemas. Both the description
    // check and the IRI comparison depend on it.
    Node t1SubjectNode = null;
    //in default schema
    String defaultSchemaT1uri = null;
    //this is the only database
    Node databaseSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.Database.asNode()).getSubject();
    // Null when the database has no schemas. In that case tables must hang directly off the
    // database node.
    Node databaseSchemaSubjectNode = supportsDatabaseSchemas() ? assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseSchema.asNode()).getSubject() : null;
    for (Triple t : results) {
      Node tableSubjectNode = t.getSubject();
      assertCatalogRecord(defaultSchemaCatalogGraph, tableSubjectNode);
      Node tableNameNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, tableSubjectNode, KosTerms.localId.asNode(), ANY).getObject();
      String tableName = tableNameNode.getLiteralValue().toString();
      tableNameSet.add(tableName);
      // The comparison ignores case, so the match works whether the converter upper-cases,
      // lower-cases or keeps the name.
      if (tableName.equalsIgnoreCase(convertLiteralIdentifier(getTestDatabase().getCrossSchemaSharedTableName()))) {
        defaultSchemaT1uri = tableSubjectNode.getURI();
        t1SubjectNode = tableSubjectNode;
      }
      // Tables are expected under the schema node when schemas are supported, and under the
      // database node otherwise.
      if (supportsDatabaseSchemas()) {
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSchemaSubjectNode, KosTerms.hasTable.asNode(),
            tableSubjectNode);
      } else {
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, databaseSubjectNode, KosTerms.hasTable.asNode(),
            tableSubjectNode);
      }
    }
    // Fails if no table in the default graph matched the shared table name.
    Assertions.assertNotNull(t1SubjectNode);
    Assertions.assertEquals(tableCount, tableNameSet.size());
    for (String s : tableNameSet) {
      // Names are upper-cased before the regex check, so the fixture's regex only needs to
      // describe upper-case names.
      s = s.toUpperCase();
      Assertions.assertTrue(s.matches(getTestDatabase().getValidTableNameRegex()));
    }
    // The custom graph must hold a single table with the same shared name. Its URI must differ
    // from the default copy's, so the same table name in two schemas yields two distinct IRIs.
    if (customSchemaCatalogGraph != null) {
      Node tableSubjectNode = assertSingleNodeInGraph(customSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseTable.asNode()).getSubject();
      Node tableNameNode = assertSingleNodeInGraph(customSchemaCatalogGraph, tableSubjectNode, KosTerms.localId.asNode(), ANY).getObject();
      String tableName = tableNameNode.getLiteralValue().toString();
      Assertions.assertTrue(tableName.equalsIgnoreCase(convertLiteralIdentifier(getTestDatabase().getCrossSchemaSharedTableName())));
      Assertions.assertNotEquals(defaultSchemaT1uri, tableSubjectNode.getURI());
    }
    // The expected description is checked on the shared table node found in the loop above.
    if (supportsTableComments()) {
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, t1SubjectNode, KosTerms.description.asNode(),
          "This is table T1");
    }
  }

  /**
   * Looks up view V through queryForTable and uses the subject of the first rdf:type triple in the
   * result. orElseThrow throws NoSuchElementException if the view is missing.
   */
  @Test
  public final void testViewStatements() {
    if (supportsViewComments()) {
      Node viewNode = queryForTable("V", KosTerms.DatabaseView).getGraph()
          .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewNode, KosTerms.description.asNode(),
          "This is view V");
    }
  }

  /**
   * Not final, so a subclass can replace it. It runs only when materialized views are enabled. It
   * expects VMAT to have a definitionSql triple, and VMAT.COMMON_COLUMN to be linked to
   * T1.COMMON_COLUMN by selectsDataFrom.
   */
  @Test
  public void testMaterializedViewsStatements() {
    if (supportsMaterializedViews()) {
      Triple matView = queryForTable("VMAT", KosTerms.DatabaseMaterializedView).getGraph()
          .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, matView.getSubject(), KosTerms.definitionSql.asNode(),
          ANY);
      Node viewColumn = queryForColumn("VMAT", "COMMON_COLUMN").getGraph()
          .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
      Node tableColumn = queryForColumn("T1", "COMMON_COLUMN").getGraph()
          .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    }
  }

  /**
   * Checks that the types table has exactly the fixture's example columns and that each column has
   * the expected JDBC type resource. It then checks T1's common column for its default value,
   * nullability and, optionally, its comment.
   */
  @Test
  public final void testColumnStatements() {
    // The result holds every triple of every column of the types table, so column and type lookups
    // can be done on this small graph.
    Model typesTableColumnsModel = queryForTypesTable(getTestDatabase().getTypesTableName());
    List<Triple> columnTriples = typesTableColumnsModel.getGraph().find(ANY, RDF.type.asNode(), KosTerms.DatabaseColumn.asNode())
        .toList();
    Map<String, JDBCType> exampleColumnMap = getTestDatabase().getExampleColumnMap();
    // Column count must equal the number of example map entries, so extra or missing columns both
    // fail.
    Assertions.assertEquals(exampleColumnMap.size(), columnTriples.size());
    for (String columnName : exampleColumnMap.keySet()) {
      // Map keys are matched against localId exactly as given, without running them through the
      // column converter.
      Triple columnNameTriple = assertSingleNodeInGraph(typesTableColumnsModel.getGraph(), ANY, KosTerms.localId.asNode(), columnName);
      Node columnSubject = columnNameTriple.getSubject();
      JDBCType type = exampleColumnMap.get(columnName);
      // A subclass hook can swap the declared type first. If the result has no entry in
      // JDBC_TYPE_MAP, typeResource is null and the next call throws NullPointerException.
      type = getEquivalentType(type);
      Resource typeResource = AbstractJdbcCollector.JDBC_TYPE_MAP.get(type);
      assertSingleNodeInGraph(typesTableColumnsModel.getGraph(), columnSubject, KosTerms.hasJdbcType.asNode(),
          typeResource.asNode());
    }
    //test default column value
    Model t1CommonColumnModel = queryForT1CommonColumn(getTestDatabase().getCommonColumnName());
    // With the default formatter, the expected literal is the string "42". A subclass can reformat
    // it, for example to add quoting its database reports.
    if (supportsDefaultColumnValue()) {
      assertSingleNodeInGraph(t1CommonColumnModel.getGraph(), ANY, KosTerms.columnDefaultValue.asNode(),
          getFormattedDefaultValue(42));
    }
    //test nullable
    assertSingleNodeInGraph(t1CommonColumnModel.getGraph(), ANY, KosTerms.columnIsNullable.asNode(), true);
    if (supportsColumnComments()) {
      assertSingleNodeInGraph(t1CommonColumnModel.getGraph(), ANY, KosTerms.description.asNode(),
          "This is the common column");
    }
  }

  /**
   * Always checks that the types table has the expected number of columns. It returns right after
   * that when statistics are disabled. Otherwise it checks exact profiling values for integer,
   * string and double columns in a table and a view.
   */
  @Test
  public final void testColumnStatisticStatements() {
    //basic column existence testing
    Model typesTableColumnsModel = queryForTypesTable(getTestDatabase().getTypesTableName());
    List<Triple> columnTriples = typesTableColumnsModel.getGraph().find(ANY, RDF.type.asNode(), KosTerms.DatabaseColumn.asNode())
        .toList();
    Map<String, JDBCType> exampleColumnMap = getTestDatabase().getExampleColumnMap();
    Assertions.assertEquals(exampleColumnMap.size(), columnTriples.size());
    // Returns early, so a subclass without statistics still gets the column existence check above.
    if (!supportsColumnStatistics()) {
      return;
    }
    //testing various statistics for different types of table columns
    //integer type
    Model columnModel = queryForColumn("T1", "COMMON_COLUMN");
    // Cardinality triples are expected only where the dialect supports count-distinct. The other
    // statistics are checked either way.
    if (jdbcDialect.isCountDistinctSupported()) {
      // T1.COMMON_COLUMN is expected to hold 2, 4 and 6, per the tally below. That gives 3
      // distinct and 3 non-null values, a maximum of 6, a minimum of 2 and an average of (2+4+6)/3
      // = 4.
      assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnCardinality.asNode(), 3);
      assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.sampleCardinality.asNode(), 3);
      assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.estimatedColumnCardinality.asNode(),
          3);
    }
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnNonnullValueCount.asNode(), 3);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.sampleNonnullValueCount.asNode(), 3);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.estimatedColumnNonnullValueCount.asNode(),
        3);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnMaximumIntegerValue.asNode(), 6);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnMinimumIntegerValue.asNode(), 2);
    // The average is passed as a double literal, 4., whereas the min and max are integers.
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnAverageValue.asNode(), 4.);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 2);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 4);
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 6);
    // The serialized tally lists each value with its count, here once each for 2, 4 and 6.
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnSerializedTally.asNode(),
        "[{\"value\":2,\"count\":1},{\"value\":4,\"count\":1},{\"value\":6,\"count\":1}]");
    // The view column checked next is expected to carry exactly the same signature string.
    assertSingleNodeInGraph(columnModel.getGraph(), ANY, KosTerms.columnSerializedMinhashSignature.asNode(),
        "[-6455431348362373713,-1180325951714956271,-7472959407796243023,-7408715088908276721,-4554482583561542357,-5960450477834292808,7768059825082201416,-5231950474148758388,-3146460578604683408,-9091242622743453407,-8737363040694364803,-7473154678704892938,1418720295927363269,-3467938502152131904,204458952200855197,993413634785835283,-6204029557488731700,5851724409992131646,-1368442284762122929,-9171564500481018681,-4379807684994406176,-5012454281150330537,-7786957193742665546,-9083301446264829613,-7281449283097078122,-7744349886738677087,-6455640673159747560,-6049103397123142786,-8347625446302596756,-3819532847053298031,-4576789017186025389,-3049863882900153422,-1570435454517568913,-5739074993611028185,-7522457683228961764,-4389146449269533889,-6763285708998876242,-5412682960553613918,-7961692351246483431,-5901762761653107932,-2613407867389628692,-8502983471833729241,-2715992252247083044,-7156486711703574622,-3943031690654592771,-5562311225800389024,-2855337831069624777,-8755864166401658232,-2599493361153659603,-6101846081913426087]");
    // VWC.COMMON_COLUMN is expected to profile the same as T1.COMMON_COLUMN: same counts, bounds,
    // average, samples, tally and signature.
    Model viewColumnModel = queryForColumn("VWC", "COMMON_COLUMN");
    if (jdbcDialect.isCountDistinctSupported()) {
      assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnCardinality.asNode(), 3);
    }
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnNonnullValueCount.asNode(), 3);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnMaximumIntegerValue.asNode(), 6);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnMinimumIntegerValue.asNode(), 2);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnAverageValue.asNode(), 4.);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 2);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 4);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(), 6);
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnSerializedTally.asNode(),
        "[{\"value\":2,\"count\":1},{\"value\":4,\"count\":1},{\"value\":6,\"count\":1}]");
    assertSingleNodeInGraph(viewColumnModel.getGraph(), ANY, KosTerms.columnSerializedMinhashSignature.asNode(),
        "[-6455431348362373713,-1180325951714956271,-7472959407796243023,-7408715088908276721,-4554482583561542357,-5960450477834292808,7768059825082201416,-5231950474148758388,-3146460578604683408,-9091242622743453407,-8737363040694364803,-7473154678704892938,1418720295927363269,-3467938502152131904,204458952200855197,993413634785835283,-6204029557488731700,5851724409992131646,-1368442284762122929,-9171564500481018681,-4379807684994406176,-5012454281150330537,-7786957193742665546,-9083301446264829613,-7281449283097078122,-7744349886738677087,-6455640673159747560,-6049103397123142786,-8347625446302596756,-3819532847053298031,-4576789017186025389,-3049863882900153422,-1570435454517568913,-5739074993611028185,-7522457683228961764,-4389146449269533889,-6763285708998876242,-5412682960553613918,-7961692351246483431,-5901762761653107932,-2613407867389628692,-8502983471833729241,-2715992252247083044,-7156486711703574622,-3943031690654592771,-5562311225800389024,-2855337831069624777,-8755864166401658232,-2599493361153659603,-6101846081913426087]");
    //larger int type
    Model largeIntColumnModel = queryForColumn("T4", "T4_FK_V1");
    // T4_FK_V1 is expected to have 101 distinct values between 0 and 100 across 1010 non-null
    // rows, with an average of 50.
    if (jdbcDialect.isCountDistinctSupported()) {
      assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnCardinality.asNode(),
          101);
    }
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnNonnullValueCount.asNode(), 1010);
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnMaximumIntegerValue.asNode(),
        100);
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnMinimumIntegerValue.asNode(),
        0);
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnAverageValue.asNode(), 50.);
    // With a blank prefix the three expected samples are 0, 1 and 2. With a prefix such as "1",
    // the prefix is parsed as an int and offset, giving 1, 2 and 3.
    int sampleInteger1 = getSampleValuePrefix().trim().length() != 0 ? Integer.parseInt(getSampleValuePrefix()) + 0 : 0;
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(),
        sampleInteger1);
    int sampleInteger2 = getSampleValuePrefix().trim().length() != 0 ? Integer.parseInt(getSampleValuePrefix()) + 1 : 1;
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(),
        sampleInteger2);
    int sampleInteger3 = getSampleValuePrefix().trim().length() != 0 ? Integer.parseInt(getSampleValuePrefix()) + 2 : 2;
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnSampleIntegerValue.asNode(),
        sampleInteger3);
    // Only the presence of a single histogram triple is checked. Its content is matched with ANY.
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnSerializedHistogram.asNode(), ANY);
    assertSingleNodeInGraph(largeIntColumnModel.getGraph(), ANY, KosTerms.columnSerializedMinhashSignature.asNode(),
        "[-9131055604419122710,-9153682887488717332,-8860337445299291682,-9134608658859827352,-8956116094483676672,-9138220011953293975,-9174537270142580859,-9074719181507050003,-9021185376711169140,-9091242622743453407,-8947226958657434210,-8969328455992075024,-9179889667172923145,-9047600782961523355,-9082265074174009767,-9014642732973643294,-9074833671392883378,-8846287159398509351,-9174726660877593841,-9171564500481018681,-8991916633344606082,-9171939804036644852,-9211004603682602522,-9203419800170236137,-9211385864325246171,-9070540058446509936,-9144284415138688796,-8774030852375595814,-9052742573289571748,-9094275896798884979,-8955040731299928170,-9037781538215083424,-9026717266989811936,-9099849023750257934,-9166845124131064058,-8718096482896798678,-9140707514920102862,-8986784967210513108,-9046991510783261749,-8643606700309360952,-8942861681231432780,-9190057589471714639,-9018047999127775493,-9112669651969559784,-9193633620527549109,-8825599406191184240,-9055970763913877665,-8832852792424202594,-9198483405855568678,-9047251568469589558]");
    //larger string type
    Model largeStringColumnModel = queryForColumn("T4", "T4_FK_V2");
    // T4_FK_V2 is expected to have 1010 distinct strings in 1010 rows, with lengths from 2 to 5.
    // Only the existence of an average length is checked.
    if (jdbcDialect.isCountDistinctSupported()) {
      assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnCardinality.asNode(),
          1010);
    }
    assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnNonnullValueCount.asNode(), 1010);
    assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnMaximumLength.asNode(), 5);
    assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnMinimumLength.asNode(), 2);
    assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnAverageLength.asNode(), ANY);
    // No tally triple at all may exist for this string column.
    Assertions.assertEquals(largeStringColumnModel.getGraph().find(ANY, KosTerms.columnSerializedTally.asNode(), ANY).toList().size(), 0);
    assertSingleNodeInGraph(largeStringColumnModel.getGraph(), ANY, KosTerms.columnSerializedMinhashSignature.asNode(), ANY);
    //larger double type
    Model largeDoubleColumnModel = queryForColumn("T8", "C1");
    // T8.C1 is expected to have 1010 distinct doubles ranging from 0.0 to 1009.0.
    if (jdbcDialect.isCountDistinctSupported()) {
      assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnCardinality.asNode(),
          1010);
    }
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnNonnullValueCount.asNode(), 1010);
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnMaximumDecimalValue.asNode(),
        1009.);
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnMinimumDecimalValue.asNode(),
        0.);
    // Unlike the integer case, the prefix is prepended as text. With prefix "" this gives 0.0, 1.0
    // and 2.0. With prefix "1" it gives 10.0, 11.0 and 12.0. BigDecimal.valueOf then turns the
    // parsed double into the expected decimal literal.
    String sampleDecimal1 = getSampleValuePrefix() + "0.0";
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnSampleDecimalValue.asNode(),
        BigDecimal.valueOf(Double.parseDouble(sampleDecimal1)));
    String sampleDecimal2 = getSampleValuePrefix() + "1.0";
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnSampleDecimalValue.asNode(),
        BigDecimal.valueOf(Double.parseDouble(sampleDecimal2)));
    String sampleDecimal3 = getSampleValuePrefix() + "2.0";
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnSampleDecimalValue.asNode(),
        BigDecimal.valueOf(Double.parseDouble(sampleDecimal3)));
    // Average, standard deviation, signature and histogram are only required to be present once
    // each. Their values are not checked.
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnAverageValue.asNode(), ANY);
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnStandardDeviation.asNode(), ANY);
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnSerializedMinhashSignature.asNode(), ANY);
    assertSingleNodeInGraph(largeDoubleColumnModel.getGraph(), ANY, KosTerms.columnSerializedHistogram.asNode(), ANY);
  }

  /**
   * Default true. When false, the statistics test stops after its column count check.
   */
  protected boolean supportsColumnStatistics() {
    return true;
  }

  /**
   * Default true. When false, the default value check on T1's common column is skipped, but
   * nullability is still asserted.
   */
  protected boolean supportsDefaultColumnValue() {
    return true;
  }

  /**
   * Checks the primary keys of every table in the fixture's key map. T_TYPES is checked with an
   * empty list, meaning it must have no primary key. Foreign keys are then checked per table
   * through the fixture's foreign key map.
   */
  @Test
  public final void testTableKeyStatements() {
    getTestDatabase().getTablePrimaryKeyMap().keySet()
        .forEach(table -> assertPrimaryKeyCorrectness(table, getTestDatabase().getTablePrimaryKeyMap().get(table)));

    //there is no pk for T_TYPES
    assertPrimaryKeyCorrectness("T_TYPES", new ArrayList<>());

    // Each map entry passes the table name and its map of referenced table to key parts.
    getTestDatabase().getTableForeignKeyMap().forEach(this::assertForeignKeyCorrectness);
  }

  /**
   * All six view lineage checks run only when the subclass enables lineage. Otherwise the skip is
   * logged and nothing is asserted.
   */
  @Test
  public final void testViewLineageStatements() {
    if (supportsViewLineage()) {
      assertViewV1LineageStatements();
      assertViewVWCLineageStatements();
      assertViewVCALCLineageStatements();
      assertViewVWGLineageStatements();
      assertViewVWOWLineageStatements();
      assertViewSubSelectLineageStatements();
    } else {
      log.info(this.getClass().getName() + " test does not support view lineage tests.");
    }
  }

  /**
   * Not final. It requires the collector resource and the collector command resource to be present
   * in the default graph.
   */
  @Test
  public void testCollectorResources() {
    assertCollectorNotNull(defaultSchemaCatalogGraph);
    assertCollectorCommandNotNull(defaultSchemaCatalogGraph);
  }

  /**
   * Expects exactly one schema. It expects two function nodes when overloads are supported and one
   * otherwise. Each must be recorded, linked from that schema, have a unique localId and be titled
   * with the converted TEST_FUNCTION name.
   */
  @Test
  public void testFunctions() {
    //this is the only schema in the database
    Node dbSchemaSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseSchema.asNode()).getSubject();
    // Both overloads, when present, must carry the same converted title.
    assertCountOfNodesInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseFunction.asNode(), supportOverloadedProcedures() ? 2 : 1)
        .stream().map(Triple::getSubject).forEach(dbFunctionNode -> {
          assertCatalogRecord(defaultSchemaCatalogGraph, dbFunctionNode);
          assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbSchemaSubjectNode, KosTerms.hasFunction.asNode(), dbFunctionNode);
          // Converted with the column converter, not the table converter.
          String functionName = convertColumnLiteralIdentifier("TEST_FUNCTION");
          assertUniqueLocalId(defaultSchemaCatalogGraph, dbFunctionNode);
          assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbFunctionNode, KosTerms.title.asNode(), functionName);
          // The function type triple is required only when the subclass enables it. Its value is
          // not checked.
          if (supportsHarvestingFunctionType()) {
            assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbFunctionNode, KosTerms.hasFunctionType.asNode(), ANY);
          }
        });
  }

  /**
   * Same shape as the function test: one schema, two procedures when overloads are supported and
   * one otherwise. Each procedure must have a title and a procedure type, whatever their values.
   */
  @Test
  public void testStoredProcedures() {
    //this is the only schema in the database
    Node dbSchemaSubjectNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseSchema.asNode()).getSubject();
    assertCountOfNodesInGraph(defaultSchemaCatalogGraph, ANY, RDF.type.asNode(), KosTerms.DatabaseStoredProcedure.asNode(), supportOverloadedProcedures() ? 2 : 1)
        .stream().map(Triple::getSubject).forEach(dbStoredProcedureNode -> {
          assertCatalogRecord(defaultSchemaCatalogGraph, dbStoredProcedureNode);
          assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbSchemaSubjectNode, KosTerms.hasStoredProcedure.asNode(), dbStoredProcedureNode);
          assertUniqueLocalId(defaultSchemaCatalogGraph, dbStoredProcedureNode);
          assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbStoredProcedureNode, KosTerms.title.asNode(), ANY);
          assertSingleNodeInGraph(defaultSchemaCatalogGraph, dbStoredProcedureNode, KosTerms.hasStoredProcedureType.asNode(), ANY);
        });
  }


  /**
   * Default true. When false, the function type triple is not required.
   */
  protected boolean supportsHarvestingFunctionType() {
    return true;
  }

  /**
   * Default false. It switches the expected function and procedure counts from 1 to 2.
   */
  protected boolean supportOverloadedProcedures() {
    return false;
  }

  /**
   * Default false. When true, setup prints the default schema graph to standard output.
   */
  protected boolean dumpModelAfterSetup() {
    return false;
  }

  /**
   * For VWG the triples point from the source table column to the view. T7.C1 must both aggregate
   * and filter the rows of VWG.
   */
  private void assertViewVWGLineageStatements() {
    Node view = queryForTable("VWG", KosTerms.DatabaseView).getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T7", "C1").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, tableColumn, KosTerms.aggregatesRowsOf.asNode(), view);
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, tableColumn, KosTerms.filtersRowsOf.asNode(), view);
  }

  /**
   * Protected, so a subclass can replace it, for example where ORDER BY in views behaves
   * differently. It expects T7.C1 to order and filter the rows of VWOW.
   */
  protected void assertViewVWOWLineageStatements() {
    Node view = queryForTable("VWOW", KosTerms.DatabaseView).getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T7", "C1").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, tableColumn, KosTerms.ordersRowsOf.asNode(), view);
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, tableColumn, KosTerms.filtersRowsOf.asNode(), view);
  }

  /**
   * VCALC.T1_PK must select from T1.T1_PK. VCALC.PKSUM must calculate its value from both T1.T1_PK
   * and T2.T2_PK, be typed ExpressionColumn, and carry a formula containing their sum.
   */
  private void assertViewVCALCLineageStatements() {
    Node viewColumn = queryForColumn("VCALC", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T1", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    //test calculating expression
    viewColumn = queryForColumn("VCALC", "PKSUM").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.calculatesValueFrom.asNode(), tableColumn);
    tableColumn = queryForColumn("T2", "T2_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.calculatesValueFrom.asNode(), tableColumn);
    //test expression formula
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, RDF.type.asNode(), KosTerms.ExpressionColumn.asNode());
    // A missing or duplicate formula triple fails at this lookup, before the regex match.
    String formula = assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.expressionFormula.asNode(), ANY)
        .getObject().getLiteralValue().toString();
    // The formula is upper-cased first, so lower-case output from the database still matches.
    Assertions.assertTrue(formula.toUpperCase().matches(".*T1.T1_PK \\+ T2.T2_PK.*"));
  }

  /**
   * VWC.T1_PK must select data from T1.T1_PK.
   */
  private void assertViewVWCLineageStatements() {
    Node viewColumn = queryForColumn("VWC", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T1", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
  }

  /**
   * Checks view V's column mappings, including a renamed column that comes from T2. It then checks
   * the column mapping of the case-variant view Vcase, and finally the stored SQL definition of V.
   */
  private void assertViewV1LineageStatements() {
    Node viewColumn = queryForColumn("V", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T1", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    viewColumn = queryForColumn("V", "COMMON_COLUMN").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    tableColumn = queryForColumn("T1", "COMMON_COLUMN").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    //test that the view's column that has different name to the original table's column maps as well
    viewColumn = queryForColumn("V", "COMMON_COLUMN_RENAMED").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    tableColumn = queryForColumn("T2", "COMMON_COLUMN").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    //test literal column mapping
    viewColumn = queryForColumn("Vcase", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    tableColumn = queryForColumn("T1", "T1_PK").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    // When both SQL and identifiers are case-sensitive, Vcase's column must not be linked to
    // T1.T1_PK. In every other combination the link must exist once.
    if (isCaseSensitiveSql() && isCaseSensitiveIdentifiers()) {
      Assertions.assertFalse(defaultSchemaCatalogGraph.contains(viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn));
    } else {
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
    }
    //test if view SQL definition is correct
    Node view = queryForTable("V", KosTerms.DatabaseView).getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    String sql = (String) assertSingleNodeInGraph(defaultSchemaCatalogGraph, view, KosTerms.definitionSql.asNode(), ANY)
        .getObject().getLiteralValue();
    // DOTALL lets .+ span line breaks in a multi-line definition. The SQL is upper-cased before
    // matching.
    Pattern sqlPattern = Pattern.compile(".*SELECT T1.T1_PK.+FROM.+T1.+", Pattern.DOTALL | Pattern.MULTILINE);
    Assertions.assertTrue(sqlPattern.matcher(sql.toUpperCase()).matches());
  }

  /**
   * VSUBSELECT.VC1 must be traced through its sub-select to T7.C1.
   */
  private void assertViewSubSelectLineageStatements() {
    Node viewColumn = queryForColumn("VSUBSELECT", "VC1").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    Node tableColumn = queryForColumn("T7", "C1").getGraph()
        .find(ANY, RDF.type.asNode(), ANY).toList().stream().findFirst().orElseThrow().getSubject();
    assertSingleNodeInGraph(defaultSchemaCatalogGraph, viewColumn, KosTerms.selectsDataFrom.asNode(), tableColumn);
  }

  /**
   * Default false. When false, testViewLineageStatements asserts nothing.
   */
  protected boolean supportsViewLineage() {
    return false;
  }

  /**
   * Default false. It also decides whether the fixture check requires exactly one materialized
   * view.
   */
  protected boolean supportsMaterializedViews() {
    return false;
  }

  /**
   * Picks the catalog type by comparing the converted table name with the converted view and
   * materialized view names, and falls back to DatabaseTable. An empty map means the table must
   * have no hasForeignKey triple. Otherwise each key part's source and target column list entries
   * must both carry listIndex equal to the part's seq.
   */
  private void assertForeignKeyCorrectness(String tableName, Map<String, List<TestDatabase.KeyPart>> foreignKeyMap) {
    String convertedTableName = convertLiteralIdentifier(tableName);
    Resource tableType = KosTerms.DatabaseTable;
    if (getTestDatabase().getViewNames().stream().map(this::convertLiteralIdentifier).anyMatch(name -> name.equals(convertedTableName))) {
      tableType = KosTerms.DatabaseView;
    } else if (getTestDatabase().getMaterializedViewNames().stream().map(this::convertLiteralIdentifier).anyMatch(name -> name.equals(convertedTableName))) {
      tableType = KosTerms.DatabaseMaterializedView;
    }
    // Passes the already converted name. queryForTable converts it once more before querying.
    Model tableModel = queryForTable(convertedTableName, tableType);
    Node tableNode = assertSingleNodeInGraph(tableModel.getGraph(), ANY, RDF.type.asNode(), tableType.asNode()).getSubject();
    if (foreignKeyMap.isEmpty()) {
      Assertions.assertNull(findSingleTripleInGraph(defaultSchemaCatalogGraph, tableNode, KosTerms.hasForeignKey.asNode(), ANY));
    } else {
      foreignKeyMap.forEach((pkTableName, pkFkList) -> pkFkList.forEach(keyPart -> {
        //test column list entries
        Model sourceColumnModel = queryForFkSourceColumnListEntryNode(convertedTableName, keyPart.getFkColumnName());
        Node columnListEntryNode = assertSingleNodeInGraph(sourceColumnModel.getGraph(), ANY, RDF.type.asNode(),
            KosTerms.ColumnListEntry.asNode()).getSubject();
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, columnListEntryNode, KosTerms.listIndex.asNode(), keyPart.getSeq());
        // Finds the entry in the target list whose member column is the referenced column in the
        // primary key table.
        Model targetColumnModel = queryForFkTargetColumnListEntryNode(convertedTableName, pkTableName, keyPart.getPkColumnName());
        columnListEntryNode = assertSingleNodeInGraph(targetColumnModel.getGraph(), ANY, RDF.type.asNode(),
            KosTerms.ColumnListEntry.asNode()).getSubject();
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, columnListEntryNode, KosTerms.listIndex.asNode(), keyPart.getSeq());
      }));
    }
  }

  /**
   * The name is converted once and reused for every query. An empty list means no hasPrimaryKey
   * triple may exist. Otherwise the key must be a PrimaryKey with a ColumnList, and the i-th key
   * column must sit in an entry whose listIndex is i+1.
   */
  private void assertPrimaryKeyCorrectness(String tableName, List<TestDatabase.KeyPart> primaryKeys) {
    tableName = convertLiteralIdentifier(tableName);
    Model tableModel = queryForTable(tableName, KosTerms.DatabaseTable);
    Node tableNode = assertSingleNodeInGraph(tableModel.getGraph(), ANY, RDF.type.asNode(), KosTerms.DatabaseTable.asNode()).getSubject();
    Triple pkNode = findSingleTripleInGraph(defaultSchemaCatalogGraph, tableNode, KosTerms.hasPrimaryKey.asNode(), ANY);
    if (primaryKeys.isEmpty()) {
      Assertions.assertNull(pkNode);
    } else {
      // If the lookup yields null while keys are expected, getObject throws here instead of
      // producing an assertion message.
      Node pkSubjectNode = pkNode.getObject();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, pkSubjectNode, RDF.type.asNode(), KosTerms.PrimaryKey.asNode());
      Node pkColumnListNode = assertSingleNodeInGraph(defaultSchemaCatalogGraph, pkSubjectNode, KosTerms.hasKeyColumns.asNode(), ANY).getObject();
      assertSingleNodeInGraph(defaultSchemaCatalogGraph, pkColumnListNode, RDF.type.asNode(), KosTerms.ColumnList.asNode());
      //test column list entries
      for (int i = 0; i < primaryKeys.size(); i++) {
        String pkColumnName = primaryKeys.get(i).getPkColumnName();
        Model columnModel = queryForColumn(tableName, pkColumnName);
        Node columnSubjectNode = assertSingleNodeInGraph(columnModel.getGraph(), ANY, RDF.type.asNode(), KosTerms.DatabaseColumn.asNode())
            .getSubject();
        Model columnListEntryModel = queryForColumnListEntry(tableName, columnSubjectNode);
        // List indexes are one-based. For example, the second key part (i = 1) must be found at
        // listIndex 2.
        Node columnListEntryNode = assertSingleNodeInGraph(columnListEntryModel.getGraph(), ANY, KosTerms.listIndex.asNode(), i + 1)
            .getSubject();
        assertSingleNodeInGraph(defaultSchemaCatalogGraph, columnListEntryNode, RDF.type.asNode(), KosTerms.ColumnListEntry.asNode());
      }
    }
  }

  /**
   * Default true. When false, tables are expected directly under the database node, and the schema
   * lookup in testTableStatements is skipped.
   */
  protected boolean supportsDatabaseSchemas() {
    return true;
  }


  /**
   * Runs first in setup, before any collector exists.
   */
  protected void preSetup() throws Exception {
  }

  /**
   * Runs after both collections and before the optional dump.
   */
  protected void postSetup() throws Exception {
  }

  /**
   * Called once by the final tearDown after all tests of the class.
   */
  protected void doTearDown() throws Exception {
  }

  /**
   * Identity by default. A subclass can map a fixture column's declared type to the type the
   * collector is expected to record.
   */
  protected JDBCType getEquivalentType(JDBCType t) {
    return t;
  }

  /**
   * Final. It throws NullPointerException if called before setup has set the converter.
   */
  protected final String convertLiteralIdentifier(String identifier) {
    return literalIdentifierConverter.convertLiteralIdentifier(identifier);
  }

  /**
   * Final. Same setup dependency as convertLiteralIdentifier, but with the column converter.
   */
  protected final String convertColumnLiteralIdentifier(String identifier) {
    return columnLiteralIdentifierConverter.convertLiteralIdentifier(identifier);
  }

  /**
   * Empty by default. It shifts the expected integer samples arithmetically and the decimal
   * samples by text concatenation.
   */
  protected String getSampleValuePrefix() {
    return "";
  }

  /**
   * Default returns the plain decimal string, for example "42" for 42.
   */
  protected String getFormattedDefaultValue(int standardValue) {
    return String.valueOf(standardValue);
  }

  /**
   * Default false. It is passed to the fixture check and also decides, together with
   * isCaseSensitiveSql, the Vcase lineage expectation.
   */
  protected boolean isCaseSensitiveIdentifiers() {
    return false;
  }

  /**
   * Default false. Only when both this and isCaseSensitiveIdentifiers are true must Vcase's column
   * have no lineage link.
   */
  protected boolean isCaseSensitiveSql() {
    return false;
  }

  /**
   * The comment flags from here on all default to false, so each description check is opt-in.
   */
  protected boolean supportsDatabaseComments() {
    return false;
  }

  protected boolean supportsSchemaComments() {
    return false;
  }

  protected boolean supportsTableComments() {
    return false;
  }

  protected boolean supportsViewComments() {
    return false;
  }

  protected boolean supportsColumnComments() {
    return false;
  }

  protected abstract Class<T> getCollectorClass();

  /**
   * Config for the first collection run. The URL helpers below also build from it.
   */
  protected abstract S getDefaultSchemaConfig();

  /**
   * May return null to skip the custom schema run and every custom graph assertion.
   */
  protected abstract S getCustomSchemaConfig();

  /**
   * Must create the fixture objects that the tests and the fixture check expect.
   */
  protected abstract void setupDatabase(T collector) throws Exception;

  /**
   * By default this is the same URL as the test database URL, built from the default schema
   * config.
   */
  protected String getAdminDatabaseConnectionUrl(T defaultSchemaCollector) {
    return defaultSchemaCollector.generateJdbcUrl(getDefaultSchemaConfig());
  }

  /**
   * Built with generateJdbcUrl on the given collector from the default schema config.
   */
  protected String getTestDatabaseConnectionUrl(T defaultSchemaCollector) {
    return defaultSchemaCollector.generateJdbcUrl(getDefaultSchemaConfig());
  }

  /**
   * The fixture description: the names, counts, key maps and regex that the assertions compare
   * against.
   */
  protected abstract TestDatabase getTestDatabase();

  protected abstract String getDatabaseId();

  protected abstract Resource getKosDatabaseType();

  protected abstract String getServer();

  protected abstract String getEnvironmentName();

  protected abstract String getDatabaseName();

  protected abstract int getDatabasePort();

  protected abstract String getIriBase();

  /**
   * Requires 8 views when the fixture supports ORDER BY in views and 7 otherwise. It requires V,
   * Vcase, VWC, VCALC and VWG, plus VWOW in the first case, and exactly one VMAT when materialized
   * views are on. It requires 11 tables when the dialect supports spaces in strings and 10
   * otherwise, including T_TYPES and T1 to T6.
   */
  protected void assertCorrectTestDatabaseSetup(boolean caseSensitive) {
    int expectedViewCount = getTestDatabase().isOrderByInViewsSupported() ? 8 : 7;
    Assertions.assertEquals(expectedViewCount, getTestDatabase().getViewNames().size());
    List.of("V", "Vcase", "VWC", "VCALC", "VWG").forEach(expectedView -> {
      // When not case-sensitive, names are upper-cased before conversion, so "Vcase" is looked up
      // as converted "VCASE".
      if (!caseSensitive) {
        expectedView = expectedView.toUpperCase();
      }
      Assertions.assertTrue(getTestDatabase().getViewNames().contains(convertLiteralIdentifier(expectedView)));
    });
    if (getTestDatabase().isOrderByInViewsSupported()) {
      Assertions.assertTrue(getTestDatabase().getViewNames().contains(convertLiteralIdentifier("VWOW")));
    }
    if (supportsMaterializedViews()) {
      String expectedMaterializedView = "VMAT";
      Assertions.assertEquals(1, getTestDatabase().getMaterializedViewNames().size());
      Assertions.assertTrue(getTestDatabase().getMaterializedViewNames().contains(convertLiteralIdentifier(expectedMaterializedView)));
    }
    // Both the name list and the separate count must agree on the table total.
    Assertions.assertEquals(jdbcDialect.spacesInStringsSupported() ? 11 : 10, getTestDatabase().getTableNames().size());
    Assertions.assertEquals(jdbcDialect.spacesInStringsSupported() ? 11 : 10, getTestDatabase().getTableCount());
    // Builds the set of seven required table names: T_TYPES and T1 to T6.
    Stream.concat(Stream.of("T_TYPES"), Stream.of(1, 2, 3, 4, 5, 6).map(idx -> "T" + idx)).collect(Collectors.toSet())
        .forEach(t -> Assertions.assertTrue(getTestDatabase().getTableNames().contains(convertLiteralIdentifier(t))));
  }

  /**
   * Returns every triple of the source column list entry whose member column has the given
   * localId. It does this by walking table, foreign key, source ColumnList and entry. Both
   * identifiers are converted before being spliced in as quoted literals.
   */
  private Model queryForFkSourceColumnListEntryNode(String tableName, String columnName) {
    return executeSparqlQuery("prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
        + "prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?table a kos:DatabaseTable . "
        + "    ?table kos:localId \"" + convertLiteralIdentifier(tableName) + "\" . "
        + "    ?table kos:hasColumn ?col . "
        + "    ?table kos:hasForeignKey ?fk . "
        + "    ?fk kos:hasSourceColumns ?cl . "
        + "    ?cl kos:hasColumnListEntry ?s . "
        + "    ?s kos:hasMemberColumn ?col . "
        + "    ?col kos:localId \"" + convertColumnLiteralIdentifier(columnName) + "\" . "
        + "    ?s ?p ?o . "
        + "}", defaultSchemaModel);
  }

  /**
   * Finds the entry in the foreign key table's target column list whose member column belongs to
   * the primary key table and has the given localId. It returns all of that entry's triples.
   */
  private Model queryForFkTargetColumnListEntryNode(String fkTableName, String pkTableName, String columnName) {
    return executeSparqlQuery("prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
        + "prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?fkTable a kos:DatabaseTable . "
        + "    ?fkTable kos:localId \"" + convertLiteralIdentifier(fkTableName) + "\" . "
        + "    ?pkTable a kos:DatabaseTable . "
        + "    ?pkTable kos:localId \"" + convertLiteralIdentifier(pkTableName) + "\" . "
        + "    ?pkTable kos:hasColumn ?col . "
        + "    ?fkTable kos:hasForeignKey ?fk . "
        + "    ?fk kos:hasTargetColumns ?cl . "
        + "    ?cl kos:hasColumnListEntry ?s . "
        + "    ?s kos:hasMemberColumn ?col . "
        + "    ?col kos:localId \"" + convertColumnLiteralIdentifier(columnName) + "\" . "
        + "    ?s ?p ?o . "
        + "}", defaultSchemaModel);
  }

  /**
   * Converts the name and delegates to the three-argument overload against the default schema
   * model only.
   */
  protected Model queryForTable(String tableName, Resource tableType) {
    return queryForTable(convertLiteralIdentifier(tableName), tableType, defaultSchemaModel);
  }

  /**
   * Final. It converts the table name with the table converter and the column name with the column
   * converter before querying the default model.
   */
  protected final Model queryForColumn(String tableName, String columnName) {
    return queryForColumn(convertLiteralIdentifier(tableName), convertColumnLiteralIdentifier(columnName), defaultSchemaModel);
  }

  /**
   * The table may be typed either DatabaseTable or DatabaseView. The entry is matched by the
   * member column's URI, so the node passed in must be a URI node found in the same model.
   */
  private Model queryForColumnListEntry(String tableName, Node memberColumnNode) {
    return executeSparqlQuery("prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
        + "prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    FILTER(?type=kos:DatabaseTable || ?type=kos:DatabaseView) . "
        + "    ?table a ?type . "
        + "    ?table kos:localId \"" + convertLiteralIdentifier(tableName) + "\" . "
        + "    ?table kos:hasPrimaryKey ?pk . "
        + "    ?pk kos:hasKeyColumns ?cl . "
        + "    ?cl kos:hasColumnListEntry ?s . "
        + "    ?s kos:hasMemberColumn <" + memberColumnNode.getURI() + "> . "
        + "    ?s ?p ?o . "
        + "}", defaultSchemaModel);
  }

  /**
   * Returns every triple of every column that the named table links through hasColumn. Both the
   * type lookup and the localId lookup in testColumnStatements run on this result.
   */
  private Model queryForTypesTable(String typesTableName) {
    return executeSparqlQuery("prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
        + "prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?table a kos:DatabaseTable . "
        + "    ?table kos:localId \"" + convertLiteralIdentifier(typesTableName) + "\" . "
        + "    ?s a kos:DatabaseColumn . "
        + "    ?table kos:hasColumn ?s . "
        + "    ?s ?p ?o . "
        + "}", defaultSchemaModel);
  }

  /**
   * The table is fixed to T1. Only the column's name is a parameter, and it is converted with the
   * column converter.
   */
  private Model queryForT1CommonColumn(String commonColumnName) {
    return executeSparqlQuery("prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
        + "prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?table a kos:DatabaseTable . "
        + "    ?table kos:localId \"" + convertLiteralIdentifier("T1") + "\" . "
        + "    ?s a kos:DatabaseColumn . "
        + "    ?table kos:hasColumn ?s . "
        + "    ?s kos:localId \"" + convertColumnLiteralIdentifier(commonColumnName) + "\" . "
        + "    ?s ?p ?o . "
        + "}", defaultSchemaModel);
  }
}
