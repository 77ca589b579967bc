/*
 * Checks the build-time shape and serialization tools end to end through their entry points, using
 * files in a JUnit temporary folder. One Turtle ontology is written into a nested folder.
 * ShaclGenerator.main and the gen-shacl picocli command each turn that folder tree into a mirrored
 * tree of shacl- prefixed files, and assertOrderShapes reads each output back with Jena to check
 * the shapes for Order. OntologySerializer.main is run on a single file, and its output is checked
 * for rdfs:isDefinedBy links.
 */
package world.data.rdf.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDFS;
import org.apache.jena.vocabulary.XSD;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;
import world.data.ontology.util.commands.GenerateShaclFilesCommand;

/**
 * The build-time tools as they are started: ShaclGenerator and gen-shacl on a folder of ontologies,
 * OntologySerializer on one ontology file.
 */
class ShaclToolsTest {
    /**
     * Same IRI as the ontology and its empty prefix, so NS + "Order" names the class :Order.
     */
    private static final String NS = "https://example.org/shop/";
    /**
     * amount is both a datatype property and functional, and placedBy is an object property;
     * assertOrderShapes expects these to become sh:datatype with sh:maxCount 1, and sh:class
     * Customer.
     */
    private static final String ONTOLOGY = """
        @prefix owl:  <http://www.w3.org/2002/07/owl#> .
        @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
        @prefix xsd:  <http://www.w3.org/2001/XMLSchema#> .
        @prefix :     <https://example.org/shop/> .
        <https://example.org/shop/> a owl:Ontology .
        :Order a owl:Class .
        :Customer a owl:Class .
        :amount a owl:DatatypeProperty , owl:FunctionalProperty ; rdfs:domain :Order ; rdfs:range xsd:decimal .
        :placedBy a owl:ObjectProperty ; rdfs:domain :Order ; rdfs:range :Customer .
        """;

    private static final Resource NODE_SHAPE = ResourceFactory.createResource("http://www.w3.org/ns/shacl#NodeShape");

    @TempDir
    Path dir;

    /**
     * Builds a SHACL vocabulary IRI, so sh("path") gives the sh:path property.
     */
    private static String sh(String name) {
        return "http://www.w3.org/ns/shacl#" + name;
    }

    /** The shapes of Order: amount as a single xsd:decimal, placedBy as a Customer. */
    private static void assertOrderShapes(Model shapes) {
        // orElseThrow fails the test with NoSuchElementException when no shape targets Order.
        Resource order = shapes.listSubjectsWithProperty(shapes.createProperty(sh("targetClass")), shapes.createResource(NS + "Order"))
            .toList().stream().findFirst().orElseThrow();
        assertThat(shapes.contains(order, org.apache.jena.vocabulary.RDF.type, NODE_SHAPE)).isTrue();
        // The property shape is found by its sh:path alone, then checked to hang off the Order
        // shape through sh:property; next() throws if no shape has that path.
        Resource amount = shapes.listSubjectsWithProperty(shapes.createProperty(sh("path")), shapes.createResource(NS + "amount")).next();
        assertThat(shapes.contains(order, shapes.createProperty(sh("property")), amount)).isTrue();
        assertThat(amount.getPropertyResourceValue(shapes.createProperty(sh("datatype")))).isEqualTo(XSD.decimal);
        // A single allowed value, the bound expected from owl:FunctionalProperty on amount.
        assertThat(amount.getProperty(shapes.createProperty(sh("maxCount"))).getInt()).isEqualTo(1);
        Resource placedBy = shapes.listSubjectsWithProperty(shapes.createProperty(sh("path")), shapes.createResource(NS + "placedBy")).next();
        assertThat(placedBy.getPropertyResourceValue(shapes.createProperty(sh("class")))).isEqualTo(shapes.createResource(NS + "Customer"));
    }

    @Test
    void shapesAreGeneratedForEachOntologyOfAFolderTree() throws Exception {
        // The ontology sits one level down in sub, so the checks below also prove that the output
        // tree mirrors the source tree.
        Path source = Files.createDirectories(dir.resolve("ontologies/sub"));
        Files.writeString(source.resolve("shop.ttl"), ONTOLOGY);

        // The arguments are the source root and then the target root.
        ShaclGenerator.main(new String[] {dir.resolve("ontologies").toString(), dir.resolve("shapes").toString()});
        assertOrderShapes(RDFDataMgr.loadModel(dir.resolve("shapes/sub/shacl-shop.ttl").toString()));

        // The same generation through the command-line parser; execute returns an exit code
        // instead of throwing, hence the zero check.
        int exit = new CommandLine(new GenerateShaclFilesCommand())
            .execute("--source", dir.resolve("ontologies").toString(), "--target", dir.resolve("gen").toString());
        assertThat(exit).isZero();
        assertOrderShapes(RDFDataMgr.loadModel(dir.resolve("gen/sub/shacl-shop.ttl").toString()));
    }

    @Test
    void serializerLinksTheOntologysOwnTermsToIt() throws Exception {
        // A class from another namespace is appended, so the serializer has a term it must not
        // link.
        Path source = Files.writeString(dir.resolve("shop.ttl"), ONTOLOGY + "<https://example.org/other#Thing> a <http://www.w3.org/2002/07/owl#Class> .\n");

        OntologySerializer.main(new String[] {source.toString(), dir.resolve("out.ttl").toString()});

        Model out = RDFDataMgr.loadModel(dir.resolve("out.ttl").toString());
        Resource ontology = out.createResource(NS);
        assertThat(out.contains(out.createResource(NS + "Order"), RDFS.isDefinedBy, ontology)).isTrue();
        assertThat(out.contains(out.createResource(NS + "amount"), RDFS.isDefinedBy, ontology)).isTrue();
        // Only IRIs under the ontology's own namespace get rdfs:isDefinedBy.
        assertThat(out.contains(out.createResource("https://example.org/other#Thing"), RDFS.isDefinedBy, ontology)).isFalse();
    }
}
