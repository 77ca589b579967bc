/*
 * A JUnit 5 base test that checks collector individuals described in RDF against the collector
 * classes and their picocli commands. Setup builds a SHACL shapes model with RDFS inference and an
 * instance model from the individuals graph the subclass supplies plus the collectors ontology,
 * then calls the postSetup hook. Three tests run on that shared state: the instances are validated
 * against the shapes, each implementation identifier in the graph is checked against the CLI, and
 * each expected collector class must have an individual. The helper methods find the command class
 * parameterized by a collector, its config class, and the option IRIs of sensitive config fields.
 */
package org.garvora.collectors.testutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.io.Resources;

import io.github.classgraph.ClassInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.apache.jena.graph.impl.LiteralLabel;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.vocabulary.RDF;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.BaseKosCollectorConfig;
import org.garvora.KosCollectorsTerms;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.CollectorOntologyIndividuals;
import org.garvora.testutil.AbstractOntologyInstanceSyncTest;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;
import picocli.CommandLine.Model.CommandSpec;

import world.data.ontology.util.testutil.ShaclAssert;
import world.data.ontology.util.testutil.TestUtils;

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public abstract class AbstractKosOntologyInstanceSyncTest extends AbstractOntologyInstanceSyncTest {

    private static final Logger log = LoggerFactory.getLogger(AbstractKosOntologyInstanceSyncTest.class);

    /**
     * Shapes are built first, then instances, then postSetup, so the hook can rely on both models
     * existing.
     */
    @BeforeAll
    public final void setup() throws Exception {
        log.info("Creating inference model for collectors ontology shapes");
        // With RDFS inference, entailed triples such as membership through subclasses are visible
        // when the shapes are read during validation.
        shapes = ModelFactory.createOntologyModel(OntModelSpec.RDFS_MEM_RDFS_INF);
        shapes.add(TestUtils.loadModelFromClasspath("/org/garvora/shacl-kos-collectors.ttl"));
        log.info("Creating ontology model for collectors ontology");
        OntModel ontology = TestUtils.loadOntologyFromClasspath("/org/garvora/kos-collectors.ttl");
        Graph instanceGraph = getIndividuals();
        // The model wraps the individuals graph itself, so the ontology triples added next are
        // written into that same graph.
        this.instances = ModelFactory.createModelForGraph(instanceGraph);
        instances.add(ontology);
        postSetup();
    }

    /**
     * Called once from setup; its triples become the base of the instances model.
     */
    protected abstract Graph getIndividuals();

    protected void postSetup() {
    }

    /**
     * Starts from the stock individuals graph and deletes every triple whose subject is typed as a
     * Collector. It then adds every triple from the given resource, which is resolved relative to
     * this class's package, so only that file's collectors remain.
     */
    protected Graph getIndividualsInFile(String individualsFile) throws IOException {
        Graph g = CollectorOntologyIndividuals.getIndividuals();
        // Remove both the stock collector class individuals ontology then readd the one passed in
        List<Node> collectorNodes = g.find(Node.ANY, RDF.type.asNode(), KosCollectorsTerms.Collector.asNode())
            .mapWith(Triple::getSubject).toList();
        // The subjects were collected into a list first, so the graph is not changed while the
        // find iterator runs. Only triples with the collector as subject are removed; triples that
        // point to it as an object stay.
        collectorNodes.forEach(collectorNode -> g.remove(collectorNode, Node.ANY, Node.ANY));
        RdfUtil.read(Resources.getResource(this.getClass(), individualsFile).openStream()).find().forEach(g::add);
        return g;
    }

    /**
     * Each name returned here must match an implementation identifier in the graph, or
     * testCliInstanceAlignment fails.
     */
    protected abstract Set<String> getCollectorClassNames();

    /**
     * These are the candidates that getCommandSpecAndConfigForCollectorClass searches for a
     * command parameterized by a given collector.
     */
    protected abstract Set<? extends Class<?>> getCommandClasses();

    @Test
    public void testInstanceOntologyConformance() {
        ShaclAssert.assertThat(this.instances).isValidAgainstShapes(this.shapes);
    }

    /**
     * Runs once per distinct implementation identifier found in the instances graph, so each case
     * has at least one matching individual.
     */
    @ParameterizedTest
    @MethodSource("getCollectorIndividualImplementationClassNames")
    public void testInstanceCliAlignment(final String collectorClassName) {
        final List<Node> collectorNodes = this.instances.getGraph().find(Node.ANY, KosCollectorsTerms.collectorImplementationIdentifier.asNode(),
            NodeFactory.createLiteral(collectorClassName)).mapWith(Triple::getSubject).toList();
        // If several individuals share the identifier, only the first subject returned is checked.
        assertInstanceCliAlignment(collectorNodes.get(0), collectorClassName, getSensitiveOntologyOptions().get(collectorClassName));
    }

    /**
     * This is the reverse direction: every collector class the subclass declares must have an
     * individual.
     */
    @ParameterizedTest
    @MethodSource("getCollectorClassNames")
    public void testCliInstanceAlignment(final String collectorClassName) {
        assertTrue(getCollectorIndividualImplementationClassNames().contains(collectorClassName),
            "Collector class without individual in individuals graph: " + collectorClassName);
    }

    /**
     * Finds the single concrete command whose generic superclass takes the collector class as a
     * type argument, and whose picocli name equals the individual's collectorName literal. The
     * other type argument of each matching command is recorded as a config class.
     */
    protected final CommandSpecAndConfigForCollector getCommandSpecAndConfigForCollectorClass(
        final Node collectorNode, final String collectorClassName) throws Exception {
        final List<Class<?>> configClasses = new ArrayList<>();
        // An unknown class name throws here and fails the test.
        final Class<?> collectorClass = Class.forName(collectorClassName);
        assertTrue(AbstractBaseKosCollector.class.isAssignableFrom(collectorClass));
        log.debug("Testing alignment of collector class " + collectorClass.getName() + " with collector individual " + collectorNode.getURI());
        // Abstract classes are dropped because the matching commands are instantiated later.
        List<? extends Class<?>> commandClasses = getCommandClasses().stream()
            .filter(potentialCommandClass -> !Modifier.isAbstract(potentialCommandClass.getModifiers()))
            .map(potentialCommandClass -> {
                // This little chunk of code
                final class CommandClassInfo {
                    Class<?> commandClass;
                    Type commandClassGenericSuperclass;
                }
                // traverses the type hierarchy until it finds a parameterized type (e.g., AbstractKosCollectorCommand<T, C>)
                final CommandClassInfo commandClassInfo = new CommandClassInfo();
                commandClassInfo.commandClass = potentialCommandClass;
                Class<?> commandSuperClass = potentialCommandClass.getSuperclass();
                commandClassInfo.commandClassGenericSuperclass = potentialCommandClass.getGenericSuperclass();
                // Walks up until the first parameterized superclass. For example, if Foo extends
                // Bar and Bar extends AbstractKosCollectorCommand<C, T>, Foo's generic superclass
                // is the plain class Bar, and the next step yields the parameterized type. When it
                // reaches Object, the generic superclass becomes null and the walk stops.
                while (commandClassInfo.commandClassGenericSuperclass != null &&
                    (!(commandClassInfo.commandClassGenericSuperclass instanceof ParameterizedType))) {
                    if (commandSuperClass != null) {
                        // The generic superclass is read before the superclass is advanced, so
                        // both stay one level apart.
                        commandClassInfo.commandClassGenericSuperclass = commandSuperClass.getGenericSuperclass();
                        commandSuperClass = commandSuperClass.getSuperclass();
                    }
                }
                return commandClassInfo;
            })
            .filter(potentialCommandClassInfo -> potentialCommandClassInfo.commandClassGenericSuperclass != null)
            // Goes through its parameterized type arguments (for AbstractKosCollectorCommand<T, C> these would be T and C, respectively)
            // to see if one of the parameterized type arguments matches that of the collector we're looking for
            .filter(potentialCommandClassInfo -> {
                // Parameterized superclasses reached through the walk carry at least one argument;
                // the assertion reports the class name if not.
                Type[] commandClassTypeArguments = ((ParameterizedType) potentialCommandClassInfo.commandClassGenericSuperclass)
                    .getActualTypeArguments();
                Assertions.assertTrue(commandClassTypeArguments.length > 0,
                    "command class " + potentialCommandClassInfo.commandClass.getName() + " does not have a generic superclass");
                for (Type commandClassTypeArgument : commandClassTypeArguments) {
                    if (commandClassTypeArgument instanceof ParameterizedType) {
                        // A generic argument such as X<Y> is reduced to its raw class, so its type
                        // name can be compared with the collector's class name.
                        commandClassTypeArgument = ((ParameterizedType) commandClassTypeArgument).getRawType();
                    }
                    if (collectorClass.getName().equals(commandClassTypeArgument.getTypeName())) {
                        // If it does match, get the other type parameter and make sure it's a subclass of BaseKosCollectorConfig
                        // Then we can check the options on those classes versus what the ontology defines
                        if (commandClassTypeArguments.length > 1) {
                            // The config is the argument that did not match. For
                            // ThoughtspotCollectorCommand, the arguments are
                            // (ThoughtspotCollectorConfig, ThoughtspotCollector): the collector
                            // matches index 1, so index 0 is taken as the config.
                            final Type configTypeArgument = commandClassTypeArgument.equals(commandClassTypeArguments[0]) ||
                                (commandClassTypeArguments[0] instanceof ParameterizedType &&
                                    commandClassTypeArgument.equals(((ParameterizedType) commandClassTypeArguments[0]).getRawType())) ?
                                commandClassTypeArguments[1] : commandClassTypeArguments[0];
                            // The cast needs the config argument to be a plain class; a
                            // parameterized config type would throw ClassCastException.
                            final Class<?> typeClass = (Class<?>) configTypeArgument;
                            assertTrue(BaseKosCollectorConfig.class.isAssignableFrom(typeClass), "Config class for " +
                                collectorClass.getSimpleName() + " is not a type argument");
                            // This list is filled as a side effect of the filter, so it holds one
                            // entry per matching command with two or more arguments.
                            configClasses.add(typeClass);
                        }
                        return true;
                    }
                }
                return false;
            })
            .map(potentialCommandClassInfo -> potentialCommandClassInfo.commandClass)
            .toList();
        // Command name filtering comes next; this assertion first ensures that at least one
        // command was parameterized by the collector at all.
        assertTrue(commandClasses.size() > 0, "collector class " + collectorClass.getName()
            + " doesn't have a command with which it is parameterized");
        // Instantiate the found command classes, Picocli CommandSpec object, and filter by the command name used by the collector.
        // Make sure we end up with exactly 1 command that is for the collector we are looking for.
        List<CommandSpec> specs = commandClasses.stream()
            .map(commandClass -> new CommandLine(newInstanceSneakily(commandClass)).getCommandSpec())
            .filter(commandSpec -> commandSpec.name()
                .equals(getLiteralObjectOf(collectorNode, KosCollectorsTerms.collectorName.asNode())))
            .toList();
        // Each candidate is built through its no-argument constructor so picocli can read its
        // spec. Zero matches, or several sharing the collector name, fail here.
        assertEquals(1, specs.size(), "collector class " + collectorClassName + " does not have exactly one command with which it is parameterized: " + specs.stream().map(CommandSpec::name).toList());
        CommandSpecAndConfigForCollector ret = new CommandSpecAndConfigForCollector();
        ret.commandSpec = specs.get(0);
        ret.configClasses = configClasses;
        return ret;
    }

    /**
     * Only the first config class is inspected; an empty list gives an empty set. A field counts
     * when it carries both the exclusion and option IRI annotations and its name is not in
     * EXCLUDED_FROM_SENSITIVE.
     */
    protected final Set<String> getSensitiveCliOptions(final List<Class<?>> configClasses) {
        return configClasses.stream()
            .findFirst()
            .map(configClass -> {
                final List<Class<?>> classHierarchy = getClassHierarchy(configClass);
                return classHierarchy.stream()
                    .flatMap(c -> {
                        // Each class in the hierarchy collects its own inherited fields too, so
                        // fields are visited more than once; collecting into a set removes the
                        // repeated IRIs.
                        final List<Field> fields = getDeclaredInheritedFields(new ArrayList<>(), c);
                        return fields.stream()
                            .filter(field -> field.isAnnotationPresent(ExcludedCollectorConfigurationProperty.class) &&
                                (!EXCLUDED_FROM_SENSITIVE.contains(field.getName())) &&
                                field.isAnnotationPresent(CollectorConfigurationOptionIri.class))
                            .map(field -> field.getAnnotation(CollectorConfigurationOptionIri.class).value());
                    })
                    .collect(Collectors.toSet());
            })
            .orElse(new HashSet<>());
    }

    /**
     * The list runs from the class itself up to and including Object.
     */
    private List<Class<?>> getClassHierarchy(final Class<?> clazz) {
        List<Class<?>> classHierarchy = new ArrayList<>();
        for (Class<?> currentClass = clazz; currentClass != null; currentClass = currentClass.getSuperclass()) {
            classHierarchy.add(currentClass);
        }
        return classHierarchy;
    }

    /**
     * Recurses up the superclass chain, appending into the caller's list and returning that same
     * list.
     */
    private static List<Field> getDeclaredInheritedFields(List<Field> fields, Class<?> type) {
        fields.addAll(Arrays.asList(type.getDeclaredFields()));
        if (type.getSuperclass() != null) {
            getDeclaredInheritedFields(fields, type.getSuperclass());
        }
        return fields;
    }

    /**
     * Duplicate identifiers collapse in the set, so two individuals with the same class yield one
     * test case.
     */
    private Set<String> getCollectorIndividualImplementationClassNames() {
        return this.instances.getGraph()
            .find(Node.ANY, KosCollectorsTerms.collectorImplementationIdentifier.asNode(), Node.ANY)
            .mapWith(Triple::getObject)
            .mapWith(Node::getLiteral)
            .mapWith(LiteralLabel::toString)
            .toSet();
    }

    /**
     * SneakyThrows lets checked reflection exceptions propagate without a throws clause; the class
     * needs a usable no-argument constructor.
     */
    @SneakyThrows
    protected static Object newInstanceSneakily(final Class<?> commandClass) {
        return commandClass.getDeclaredConstructor().newInstance();
    }

    /**
     * Loads the class named by a ClassGraph scan result, rethrowing ClassNotFoundException
     * unchecked.
     */
    @SneakyThrows
    protected static Class<?> classForNameSneakily(final ClassInfo classInfo) {
        return Class.forName(classInfo.getName());
    }
}
