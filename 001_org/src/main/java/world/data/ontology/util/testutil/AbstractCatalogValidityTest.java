/*
 * Base class for SHACL tests driven by a directory tree, where each subdirectory of the root is
 * one test case holding data.ttl and optionally an expected report.ttl. getTestCases builds one
 * TestCase per subdirectory, merging its data with models loaded from the given classpath files.
 * assertTestCaseValidity then checks a case against its expected report. When report.ttl is
 * absent, it validates, writes the actual report to that path and fails, so the next run has an
 * expected report to compare against.
 */
package world.data.ontology.util.testutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.jena.graph.Graph;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.riot.system.PrefixMap;
import org.apache.jena.riot.system.PrefixMapStd;
import org.apache.jena.shacl.ShaclValidator;
import org.apache.jena.sparql.util.Context;
import org.assertj.core.api.Assertions;

public abstract class AbstractCatalogValidityTest {
    public static class TestCase {
        private final String name;
        private final File reportFile;
        /**
         * Holds data.ttl and the loaded models together in one RDFS-inference model, so inferred
         * triples are visible when it serves as both shapes and data graph.
         */
        private final Model shapes;
        private final Model report;

        /**
         * data.ttl must exist in testDir; otherwise parsing throws and the case can't be built.
         */
        public TestCase(File testDir, String name, Model ontModel) {
            this.name = name;
            RDFParser.create()
                    .source(new File(testDir, "data.ttl").toPath())
                    .lang(Lang.TURTLE)
                    .parse(this.shapes = ModelFactory.createOntologyModel(OntModelSpec.RDFS_MEM_RDFS_INF));
            this.shapes.add(ontModel);

            this.reportFile = new File(testDir, "report.ttl");
            if (this.reportFile.isFile()) {
                RDFParser.create().source(this.reportFile.toPath()).lang(Lang.TURTLE).parse(this.report = ModelFactory.createDefaultModel());
                // For a directory named x, the prefix "testcase" maps to "testcase:x/" on the
                // expected report model.
                this.report.setNsPrefix("testcase", "testcase:" + testDir.getName() + "/");
            } else {
                // Null marks a case with no expected report, which assertTestCaseValidity handles
                // by writing one and failing.
                this.report = null;
            }
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Returns a new model on each call, so test cases never share or mutate each other's models.
     */
    private static Model initializeShapesModel(List<String> shaclFilePaths, List<String> ontologyFilePaths) {
        final Model shapes = ModelFactory.createDefaultModel();
        shaclFilePaths.forEach(shaclFilePath -> shapes.add(TestUtils.loadModelFromClasspath(shaclFilePath)));
        ontologyFilePaths.forEach(ontologyFilePath -> shapes.add(TestUtils.loadOntologyFromClasspath(ontologyFilePath)));
        return shapes;
    }

    protected static List<TestCase> getTestCases(String ontologyModelFilePath, String shaclFilePath, String validityTestRootPath) {
        return getTestCases(List.of(ontologyModelFilePath), List.of(shaclFilePath), validityTestRootPath);
    }

    protected static List<TestCase> getTestCases(List<String> ontologyModelFilePaths, List<String> shaclFilePaths, String validityTestRootPath) {
        final File testRoot = new File(validityTestRootPath);

        // Every entry of the root is taken as a test case directory named after itself.
        // requireNonNull fails fast when the root is missing or not a directory, since listFiles
        // then returns null. The classpath files are reloaded for each case.
        return Arrays.stream(Objects.requireNonNull(testRoot.listFiles()))
                .map(dir -> new TestCase(dir, dir.getName(), initializeShapesModel(ontologyModelFilePaths, shaclFilePaths)))
                .collect(Collectors.toList());
    }

    protected final void assertTestCaseValidity(TestCase tc) {
        // Overwrites report.ttl with the given graph in Turtle.
        Consumer<Graph> writeGraphToFile = graph -> {
            try {
                try (OutputStream out = new FileOutputStream(tc.reportFile)) {
                    final PrefixMap prefixMap = new PrefixMapStd();
                    prefixMap.add("sh", "http://www.w3.org/ns/shacl#");

                    RDFWriter.create()
                            .context(new Context())
                            .source(graph)
                            .lang(Lang.TURTLE)
                            .output(out);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        };
        if (tc.report != null) {
            // The writer is passed along with the expected report to the assertion.
            ShaclAssert.assertThat(tc.shapes).validationProducesReport(tc.shapes, tc.report, writeGraphToFile);
        } else {
            // The same graph is passed as shapes and as data.
            writeGraphToFile.accept(ShaclValidator.get().validate(tc.shapes.getGraph(), tc.shapes.getGraph()).getModel().getGraph());
            Assertions.fail("no expected report given for test %s - actual report written to %s", tc.name, tc.reportFile);
        }
    }
}
