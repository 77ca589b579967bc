package org.garvora.schema.testutil;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ResourceList;
import io.github.classgraph.ScanResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractOntologyTest<T extends OntologyFileTestCase> {
  private static final Logger log = LoggerFactory.getLogger(AbstractOntologyTest.class);
  /**
   * Classpath paths with a leading slash, in the same form as the paths built from the scan
   * results.
   */
  public static final Set<String> DEFAULT_IGNORED_TTL_FILES = Set.of("/org/garvora/kos-location-mapping.ttl",
    "/org/garvora/kos-codegen.ttl");

  protected abstract List<T> getTestCases();

  @Test
  @SuppressWarnings("unchecked")
  public void testAllOntologiesCovered() {
    assertAllOntologiesCovered(new ArrayList(getTestCases()), getIgnoredTtlFiles(),
      getCoveredOntologyPathRegex());
  }

  /**
   * returns a regular expression that identifies ontology files within the '/org/garvora' classpath path
   */
  protected abstract String getCoveredOntologyPathRegex();

  /**
   * @return a set of ignored ontology files
   */
  protected Set<String> getIgnoredTtlFiles() {
    return DEFAULT_IGNORED_TTL_FILES;
  }

  /**
   * Verifies that ontology files distributed on the classpath path '/org/garvora' are visited by test-cases in this class
   *
   * @param testCases            a list of test cases to verify against
   * @param ignoredTtlFiles      A set of ontology files to ignore
   * @param coveredOntologyRegex a regular expression matching the ontology files that must be covered
   */
  public static void assertAllOntologiesCovered(List<OntologyFileTestCase> testCases, Set<String> ignoredTtlFiles, String coveredOntologyRegex) {
    // Resource paths from the scan come back without a leading slash, so one is prepended before
    // they are matched and compared with test-case paths.
    try (ScanResult scanResult = new ClassGraph().acceptPaths("/org/garvora").scan()) {
      ResourceList allResources = scanResult.getAllResources();
      Set<String> ttlFiles = allResources.stream().map(r -> r.getPath())
        .map(p -> "/" + p)
        .filter(p -> p.matches(coveredOntologyRegex))
        .filter(p -> !ignoredTtlFiles.contains(p) && !p.equals("/org/garvora/kos.ttl"))
        .collect(Collectors.toSet());

      // kos.ttl is dropped from the test-case paths, so a test case for it is neither required nor
      // reported as extra.
      Set<String> testCaseFiles = testCases.stream().map(OntologyFileTestCase::getOntologyModelFilePath)
        .filter(p -> !p.equals("/org/garvora/kos.ttl")).collect(Collectors.toSet());
      // Set equality also fails on test cases whose file is not on the scanned classpath, but the
      // message lists only the files that have no test case.
      Assertions.assertEquals(ttlFiles, testCaseFiles,
        "missing test cases: " + ttlFiles.stream().filter(f -> !testCaseFiles.contains(f)).toList());
    }
  }


}
