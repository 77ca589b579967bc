/*
 * Exposes the classpath path of the ontology a test case checks.
 */
package org.garvora.schema.testutil;

public interface OntologyFileTestCase {
  String getOntologyModelFilePath();
}
