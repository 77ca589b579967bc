/*
 * Post-transforms output from relational and warehouse collectors. After the shared KOS-to-DWEC
 * mapping, it reads primary keys from the untransformed KOS input and writes each one onto the
 * transformed model as a CSVW table schema. A SPARQL CONSTRUCT flattens each key column into a
 * table link, a column name and a position under a scratch namespace. The results are grouped per
 * table, ordered by position, and emitted by transform as an RDF list. The source-resource lookup
 * is also replaced by a fixed IRI under the model's default prefix.
 */
package world.data.catalog.collector.kos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.collectors.aws.athena.AthenaCollector;
import org.garvora.collectors.bigquery.BigQueryCollector;
import org.garvora.collectors.db2.DB2Collector;
import org.garvora.collectors.mysql.MySqlCollector;
import org.garvora.collectors.netezza.NetezzaCollector;
import org.garvora.collectors.oracle.OracleCollector;
import org.garvora.collectors.postgres.PostgresCollector;
import org.garvora.collectors.redshift.RedshiftCollector;
import org.garvora.collectors.snowflake.SnowflakeCollector;
import org.garvora.collectors.sqlserver.SqlServerCollector;
import org.garvora.collectors.teradata.TeradataCollector;
import org.garvora.collectors.thoughtspot.ThoughtspotCollector;

import world.data.catalog.model.CSVW;
import world.data.catalog.util.RdfUtil;

@Slf4j
public class KosJdbcMapperTransformation extends KosDwecMapperTransformation {

  @Override
  @CollectorPostTransformation(appliesToCollectors = {
      AthenaCollector.class,
      BigQueryCollector.class,
      DB2Collector.class,
      MySqlCollector.class,
      NetezzaCollector.class,
      OracleCollector.class,
      PostgresCollector.class,
      RedshiftCollector.class,
      SnowflakeCollector.class,
      SqlServerCollector.class,
      TeradataCollector.class,
      ThoughtspotCollector.class
  })
  public Model transform(Model inputModel) {
    // Keys are read from inputModel, not ret, so they do not depend on the mapping query carrying
    // KOS key triples through.
    Model ret = super.transform(inputModel);

    log.info("Transforming JDBC collector output");

    Map<String, List<PK>> pkMap = findPrivateKeys(inputModel);
    pkMap.forEach((key, value) -> {
      Resource tableResource = ret.createResource(key);

      // The schema IRI is the table IRI plus a fixed suffix, e.g. .../orders gets .../orders-tsc,
      // so repeated runs reuse the same node.
      Resource tableSchemaResource = ret.createResource(key + "-tsc");
      ret.add(tableResource, CSVW.tableSchema, tableSchemaResource);
      ret.add(tableSchemaResource, RDF.type, CSVW.Schema);

      // The list holds column names as plain string literals in index order, e.g. entries (2, id2)
      // and (1, id1) become ("id1" "id2").
      ret.add(
          tableSchemaResource,
          CSVW.primaryKey,
          ret.createList(
              value.stream()
                  .map(pk -> ResourceFactory.createStringLiteral(pk.name))
                  .toList()
                  .iterator()
          )
      );
    });
    return ret;
  }

  private Map<String, List<PK>> findPrivateKeys(Model inputModel) {
    // The scratch namespace is built from the class name; its predicates live only in the
    // intermediate pkModel, never in the returned model.
    String tempIri = "http://" + getClass().getName() + "/";
    Model pkModel = RdfUtil.executeSparqlQuery(getPkQuery("<" + tempIri + ">"), inputModel);
    Map<String, List<PK>> pkMap = new HashMap<>();
    // Each pk triple links a table to a blank node that carries one key column's name and index.
    pkModel.getGraph()
        .find(Node.ANY, pkModel.createResource(tempIri + "pk").asNode(), Node.ANY)
        .toList()
        .forEach(t -> {
          Node object = t.getObject();
          // The first index value is cast to Integer, so the cast succeeds only if Jena decodes
          // the listIndex literal as an Integer.
          Integer index = (Integer) pkModel.getGraph().find(
                  object,
                  pkModel.createResource(tempIri + "index").asNode(),
                  Node.ANY)
              .toList()
              .get(0)
              .getObject()
              .getLiteralValue();
          // Likewise, the column name must be a literal whose decoded value is a String.
          String name = (String) pkModel.getGraph().find(
                  object,
                  pkModel.createResource(tempIri + "colname").asNode(),
                  Node.ANY)
              .toList()
              .get(0)
              .getObject()
              .getLiteralValue();

          // Keyed by table URI. The list is re-sorted after each insertion, so it stays ordered by
          // index whatever order find returns.
          List<PK> list = pkMap.computeIfAbsent(t.getSubject().getURI(), s -> new ArrayList<>());
          list.add(new PK(index, name));
          Collections.sort(list);
        });
    return pkMap;
  }

  /**
   * tempIri arrives already wrapped in angle brackets so it can be used directly as the xf prefix
   * IRI. Only subjects typed kos:DatabaseTable match. A column entry lacking either localId or
   * listIndex yields no row. BNODE() gives a fresh node for each solution row, so each column gets
   * its own node.
   */
  private String getPkQuery(String tempIri) {
      return "PREFIX xf: " + tempIri + "\n"
          + "PREFIX kos: <https://open-kos.org/schema/>\n"
          + "construct {\n"
          + "    ?s xf:pk ?bnode .\n"
          + "    ?bnode xf:colname ?colname .\n"
          + "    ?bnode xf:index ?index .\n"
          + "}\n"
          + "where {\n"
          + "    ?s a kos:DatabaseTable .\n"
          + "    ?s kos:hasPrimaryKey ?_k .\n"
          + "    ?_k kos:hasKeyColumns ?_columnList .\n"
          + "    ?_columnList kos:hasColumnListEntry ?_e .\n"
          + "    ?_e kos:hasMemberColumn ?_col .\n"
          + "    ?_col kos:localId ?colname .\n"
          + "    ?_e kos:listIndex ?index .\n"
          + "    bind(BNODE() as ?bnode) .\n"
          + "}";
  }


  /**
   * One key column: its position within the key and its name.
   */
  private static final class PK implements Comparable<PK> {

    PK(int index, String name) {
      this.index = index;
      this.name = name;
    }

    int index;
    String name;

    @Override
    public int compareTo(PK o) {
      // Orders by ascending index, e.g. index 1 sorts before index 3 because 1 - 3 is negative.
      return index - o.index;
    }

    @Override
    public String toString() {
      return index + "=" + name;
    }
  }

  @Override
  protected Resource getSourceResource(Model model) {
    // The collector is taken to be <default-prefix>database-collector rather than found by type.
    // getResource returns a resource even when no triple mentions it, so the parent's source and
    // title steps always have a resource to write to.
    String sourceResourceIRI = model.getNsPrefixURI("") + "database-collector";
    return model.getResource(sourceResourceIRI);
  }
}
