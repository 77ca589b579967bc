/*
 * AssertJ assertion over a Jena model that validates it with Jena's SHACL validator.
 * isValidAgainstShapes passes when the report conforms; otherwise it fails with one result message
 * followed by the whole report in Turtle. validationProducesReport compares the full validation
 * report with an expected one and writes both to a debug directory on mismatch. isSelfValid treats
 * the model as its own shapes graph.
 */
package world.data.ontology.util.testutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.function.Consumer;

import org.apache.commons.io.output.WriterOutputStream;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.shacl.ShaclValidator;
import org.apache.jena.shacl.vocabulary.SHACL;
import org.apache.jena.sparql.util.Context;
import org.assertj.core.api.AbstractAssert;

public class ShaclAssert extends AbstractAssert<ShaclAssert, Model> {
    private ShaclAssert(Model model) {
        super(model, ShaclAssert.class);
    }

    /**
     * AssertJ-style entry point; the given model becomes actual for every check.
     */
    public static ShaclAssert assertThat(Model m) {
        return new ShaclAssert(m);
    }

    public ShaclAssert isValidAgainstShapes(Model shapes) {
        var report = ShaclValidator
                .get()
                .validate(shapes.getGraph(), actual.getGraph()).getResource();
        // sh:conforms is read as a boolean from the report resource, so the report must carry it.
        boolean conforms = report
                .getProperty(report.getModel().createProperty(SHACL.conforms.getURI()))
                .getBoolean();
        if (!conforms) {
            // When several sh:result values exist, getProperty returns only one of them. The first
            // line then shows a single message, while the Turtle dump that follows lists every
            // result.
            Resource result = report
                    .getProperty(report.getModel().createProperty(SHACL.result.getURI()))
                    .getResource();
            try (var s = new ByteArrayOutputStream()) {
                s.write(result
                        .getProperty(result.getModel().createProperty(SHACL.resultMessage.getURI()))
                        .getString()
                        .getBytes());
                s.write("\n".getBytes());

                report.getModel().getGraph().getPrefixMapping().setNsPrefix("sh", "http://www.w3.org/ns/shacl#");
                RDFWriter.create().context(new Context()).source(report.getModel().getGraph()).lang(Lang.TURTLE).output(s);

                failWithMessage(s.toString());
            } catch (IOException e) {
                failWithMessage("validation failed - Exception [{}]", e.getMessage());
            }
        }
        return this;
    }

    /**
     * Passes when the validator's report is isomorphic to report after sh:sourceShape triples are
     * removed from copies of both. Shape identity therefore does not affect the match, and blank
     * nodes in results are matched by structure. The inputs are copied before stripping, so they
     * change only by the sh prefix added when printing.
     */
    ShaclAssert validationProducesReport(Model shapes, Model report, Consumer<Graph> graphConsumer) {
        Model actualReport = ShaclValidator
                .get()
                .validate(shapes.getGraph(), actual.getGraph())
                .getModel();

        var expected = ModelFactory.createDefaultModel()
                .add(report).removeAll(null,
                        ResourceFactory.createProperty(SHACL.sourceShape.getURI()),
                        null);
        // From here on, actual names this stripped local copy and shadows the asserted model
        // field.
        var actual = ModelFactory.createDefaultModel()
                .add(actualReport)
                .removeAll(null,
                        ResourceFactory.createProperty(SHACL.sourceShape.getURI()),
                        null);

        if (!expected.isIsomorphicWith(actual)){
            try (var s = new StringWriter()) {
                try(var mw = new PrintWriter(s)){
                    String id = UUID.randomUUID().toString();
                    // A random UUID gives each failure its own directory under target, relative to
                    // the working directory, holding the unstripped expected.ttl and actual.ttl.
                    var debugDir = new File("target/" + id);
                    debugDir.mkdirs();

                    mw.println(String.format("validation report doesn't match (results in %s)", debugDir));
                    mw.println("expected:\n");
                    report.getGraph().getPrefixMapping().setNsPrefix("sh", "http://www.w3.org/ns/shacl#");
                    WriterOutputStream out = new WriterOutputStream(mw, Charset.defaultCharset());
                    RDFWriter.create().context(new Context()).source(report.getGraph()).lang(Lang.TURTLE).output(out);

                    try(var f = new FileOutputStream(new File(debugDir, "expected.ttl"))) {
                        RDFWriter.create().context(new Context()).source(report.getGraph()).lang(Lang.TURTLE).output(f);
                    }

                    mw.println("actual:\n");
                    actualReport.getGraph().getPrefixMapping().setNsPrefix("sh", "http://www.w3.org/ns/shacl#");

                    RDFWriter.create().context(new Context()).source(actualReport.getGraph()).lang(Lang.TURTLE).output(out);
                    try(var f = new FileOutputStream(new File(debugDir, "actual.ttl"))) {
                        RDFWriter.create().context(new Context()).source(actualReport.getGraph()).lang(Lang.TURTLE).output(f);
                    }
                }

                // hand the actual report to the consumer so the existing report can be overwritten
                if(System.getenv("OVERWRITE_FAILING_TESTS") != null) {
                    // Any value of the variable enables this step, and the assertion still fails
                    // below after the consumer runs.
                    graphConsumer.accept(actualReport.getGraph());
                }
                failWithMessage(s.toString());
            } catch (IOException e) {
                failWithMessage("validation failed - Exception [{}]", e.getMessage());
            }
        }
        return this;
    }

    /**
     * Validates the model using the model itself as the shapes graph.
     */
    ShaclAssert isSelfValid() {
        return isValidAgainstShapes(actual);
    }
}
