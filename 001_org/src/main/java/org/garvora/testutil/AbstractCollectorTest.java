package org.garvora.testutil;

import static org.apache.jena.graph.Node.ANY;

import java.math.BigDecimal;
import java.util.List;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.util.SparqlUtil;
import org.junit.jupiter.api.Assertions;

/**
 * Base of the collector tests: assertions over a collector's catalog graph and the SPARQL look-ups
 * of its tables and columns by localId.
 */
public abstract class AbstractCollectorTest {

  /**
   * Asserts that exactly one triple matches and returns it. The object is a {@link Node} (ANY for
   * any object) or a Java value: a number matches a numeric literal of equal value whatever its
   * datatype, a boolean a boolean literal, and any other value a literal with that lexical form.
   */
  protected Triple assertSingleNodeInGraph(Graph graph, Node subject, Node predicate, Object object) {
    // Any count but one fails, and the failure message lists every match found.
    List<Triple> found = find(graph, subject, predicate, object);
    Assertions.assertEquals(1, found.size(), "expected one triple " + subject + " " + predicate + " " + object + ", found " + found);
    return found.get(0);
  }

  /**
   * The one matching triple, or null when none matches; more than one fails.
   */
  protected Triple findSingleTripleInGraph(Graph graph, Node subject, Node predicate, Object object) {
    List<Triple> found = find(graph, subject, predicate, object);
    Assertions.assertTrue(found.size() <= 1, "expected at most one triple " + subject + " " + predicate + " " + object + ", found " + found);
    return found.isEmpty() ? null : found.get(0);
  }

  protected List<Triple> assertCountOfNodesInGraph(Graph graph, Node subject, Node predicate, Object object, int count) {
    List<Triple> found = find(graph, subject, predicate, object);
    Assertions.assertEquals(count, found.size(), "triples " + subject + " " + predicate + " " + object + ": " + found);
    return found;
  }

  private static List<Triple> find(Graph graph, Node subject, Node predicate, Object object) {
    // A Node goes straight to the graph, so ANY acts as a wildcard and a literal node must match
    // term for term, datatype included.
    if (object instanceof Node node) {
      return graph.find(subject, predicate, node).toList();
    }
    // A Java value is tested against every object of the subject and predicate, one by one.
    return graph.find(subject, predicate, ANY).filterKeep(t -> matches(t.getObject(), object)).toList();
  }

  private static boolean matches(Node node, Object value) {
    // A Java value never matches a resource or blank node.
    if (!node.isLiteral()) {
      return false;
    }
    Object literal = node.getLiteralValue();
    if (value instanceof Number number) {
      // Compared by value, not equals: 5 as xsd:int and 5.0 as a Double both become BigDecimal and
      // compare 0 despite different scales. A NaN or infinite double throws NumberFormatException
      // here.
      return literal instanceof Number && new BigDecimal(literal.toString()).compareTo(new BigDecimal(number.toString())) == 0;
    }
    if (value instanceof Boolean) {
      // A literal whose value is not a Boolean, such as the string "true", does not match.
      return value.equals(literal);
    }
    // Datatype and language tag are ignored; only the lexical form counts.
    return node.getLiteralLexicalForm().equals(String.valueOf(value));
  }

  /**
   * The resource is catalogued: a CatalogRecord of the catalog points at it.
   */
  protected void assertCatalogRecord(Graph graph, Node resource) {
    // Exactly one triple may catalog the resource, and that record must be typed once and held by
    // exactly one hasRecord.
    Node record = assertSingleNodeInGraph(graph, ANY, KosTerms.catalogsResource.asNode(), resource).getSubject();
    assertSingleNodeInGraph(graph, record, RDF.type.asNode(), KosTerms.CatalogRecord.asNode());
    assertSingleNodeInGraph(graph, ANY, KosTerms.hasRecord.asNode(), record);
  }

  /**
   * The resource has one localId, and no other resource of its type has the same one.
   */
  protected void assertUniqueLocalId(Graph graph, Node resource) {
    Node localId = assertSingleNodeInGraph(graph, resource, KosTerms.localId.asNode(), ANY).getObject();
    // The count includes the resource itself, hence 1. A resource with no type only has its single
    // localId checked.
    for (Node type : graph.find(resource, RDF.type.asNode(), ANY).mapWith(Triple::getObject).toList()) {
      long same = graph.find(ANY, KosTerms.localId.asNode(), localId)
          .filterKeep(t -> graph.contains(t.getSubject(), RDF.type.asNode(), type)).toList().size();
      Assertions.assertEquals(1, same, "localId " + localId + " is not unique among " + type);
    }
  }

  protected void assertCollectorNotNull(Graph graph) {
    // Fails on none and, through findSingleTripleInGraph, on more than one.
    Assertions.assertNotNull(findSingleTripleInGraph(graph, ANY, RDF.type.asNode(), KosCollectorsTerms.Collector.asNode()));
  }

  protected void assertCollectorCommandNotNull(Graph graph) {
    // There must be exactly one command, and exactly one hasCollectorCommand triple pointing at
    // it.
    Node command = assertSingleNodeInGraph(graph, ANY, RDF.type.asNode(), KosCollectorsTerms.CollectorCommand.asNode()).getSubject();
    Assertions.assertNotNull(findSingleTripleInGraph(graph, ANY, KosCollectorsTerms.hasCollectorCommand.asNode(), command));
  }

  /**
   * Runs a CONSTRUCT query over the model.
   */
  protected Model executeSparqlQuery(String query, Model model) {
    return SparqlUtil.executeSparqlQuery(query, model);
  }

  /**
   * Every triple of the resources of the given type whose localId is the given name.
   */
  protected Model queryForTable(String tableName, Resource tableType, Model model) {
    // The table name is escaped as a SPARQL string literal; the type IRI is inserted as it is.
    return executeSparqlQuery("prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?s a <" + tableType.getURI() + "> . "
        + "    ?s kos:localId " + literal(tableName) + " . "
        + "    ?s ?p ?o . "
        + "}", model);
  }

  /**
   * Every triple of the named column of the table, view or materialized view with the given localId.
   */
  protected Model queryForColumn(String tableName, String columnName, Model model) {
    // The table is matched by localId alone, whatever its type, so same-named resources of any
    // type contribute their columns.
    return executeSparqlQuery("prefix kos:  <https://open-kos.org/schema/> "
        + "CONSTRUCT {?s ?p ?o} WHERE { "
        + "    ?table kos:localId " + literal(tableName) + " . "
        + "    ?table kos:hasColumn ?s . "
        + "    ?s kos:localId " + literal(columnName) + " . "
        + "    ?s ?p ?o . "
        + "}", model);
  }

  private static String literal(String value) {
    // Backslashes are doubled before quotes are escaped; the other order would double the
    // backslash added for each quote. Example: a"b becomes "a\"b".
    return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
