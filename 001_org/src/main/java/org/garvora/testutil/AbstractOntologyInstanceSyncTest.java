package org.garvora.testutil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.testutil.CommandSpecAndConfigForCollector;
import org.junit.jupiter.api.Assertions;

/**
 * Base of the tests that keep the collector ontology's individuals in step with the collectors'
 * commands: each option an individual declares is an option of its command, and the options it marks
 * sensitive are the sensitive fields of the command's config.
 */
public abstract class AbstractOntologyInstanceSyncTest {

    /**
     * Config fields that are kept out of the stored configuration but are no secret.
     */
    protected static final Set<String> EXCLUDED_FROM_SENSITIVE = Set.of("keyId", "username");

    /**
     * Set by subclasses; instances must be set before assertInstanceCliAlignment or
     * getLiteralObjectOf runs.
     */
    protected OntModel shapes;
    protected Model instances;

    /**
     * Per collector class name, the sensitive option IRIs that no annotated config field stands for
     * (such as a password the config holds without an option IRI).
     */
    protected Map<String, Set<String>> getSensitiveOntologyOptions() {
        return Map.of();
    }

    protected abstract CommandSpecAndConfigForCollector getCommandSpecAndConfigForCollectorClass(Node collectorNode,
        String collectorClassName) throws Exception;

    protected abstract Set<String> getSensitiveCliOptions(List<Class<?>> configClasses);

    protected void assertInstanceCliAlignment(Node collectorNode, String collectorClassName, Set<String> sensitiveOntologyOptions) {
        CommandSpecAndConfigForCollector commandAndConfig;
        try {
            commandAndConfig = getCommandSpecAndConfigForCollectorClass(collectorNode, collectorClassName);
        } catch (Exception e) {
            // A missing command becomes a test failure, with the cause kept.
            throw new AssertionError("no command for " + collectorClassName, e);
        }
        Set<String> sensitive = new HashSet<>();
        // The containsGroup* path takes options held directly by the top group as well as those in
        // nested groups at any depth.
        String query = "prefix c: <https://open-kos.org/schema/collectors/> "
            + "SELECT ?option ?id ?sensitive WHERE { <" + collectorNode.getURI() + "> c:hasConfigOptionGroup/c:containsGroup*/c:containsOption ?option . "
            + "OPTIONAL { ?option c:optionIdentifier ?id } OPTIONAL { ?option c:optionIsSensitive ?sensitive } }";
        try (QueryExecution qe = QueryExecutionFactory.create(query, instances)) {
            qe.execSelect().forEachRemaining(row -> {
                // An option without an identifier is not checked against the command but can still
                // count as sensitive.
                if (row.contains("id")) {
                    String id = row.getLiteral("id").getLexicalForm();
                    Assertions.assertNotNull(commandAndConfig.commandSpec.findOption(id),
                        collectorClassName + ": the ontology's option " + id + " is no option of " + commandAndConfig.commandSpec.name());
                }
                if (row.contains("sensitive") && row.getLiteral("sensitive").getBoolean()) {
                    // Collected as a set, so an option reached through two groups counts once.
                    sensitive.add(row.getResource("option").getURI());
                }
            });
        }
        // The sets must be equal both ways: a sensitive option missing on either side fails.
        Set<String> expected = new HashSet<>(getSensitiveCliOptions(commandAndConfig.configClasses));
        // A null extra set adds nothing.
        if (sensitiveOntologyOptions != null) {
            expected.addAll(sensitiveOntologyOptions);
        }
        Assertions.assertEquals(expected, sensitive, collectorClassName + ": sensitive options");
    }

    /**
     * The lexical form of the one literal object of the subject and predicate, or null.
     */
    protected String getLiteralObjectOf(Node subject, Node predicate) {
        // Non-literal objects are ignored; two or more literals fail.
        List<Node> objects = instances.getGraph().find(subject, predicate, Node.ANY).mapWith(Triple::getObject)
            .filterKeep(Node::isLiteral).toList();
        Assertions.assertTrue(objects.size() <= 1, "more than one " + predicate + " of " + subject);
        return objects.isEmpty() ? null : objects.get(0).getLiteralLexicalForm();
    }
}
