package org.garvora.collectors.cloud;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.DCTerms;
import org.slf4j.LoggerFactory;

import world.data.catalog.cli.kos.DwccJobs;


/**
 * Runs a collector command from dwcc, and reads the catalog file it writes.
 */
final class CloudJobs {


    private CloudJobs() {
    }

    static File data(String name) throws URISyntaxException {
        return Paths.get(CloudJobs.class.getResource("/cloud/" + name).toURI()).toFile();
    }

    /** Runs the command from dwcc with the catalog options, its catalog moved to output; returns the exit code. */
    static int run(Object command, Path output, String... args) {
        try {
            return DwccJobs.run(command.getClass(), output, "http://example.com/acme/", "acme", "test", args);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Model read(Path output) {
        return RDFDataMgr.loadModel(output.toString());
    }

    static Set<String> literals(Model model, org.apache.jena.rdf.model.Property property) {
        Set<String> ret = new HashSet<>();
        model.listObjectsOfProperty(property).forEachRemaining(node -> ret.add(node.asLiteral().getLexicalForm()));
        return ret;
    }

    /** The titles in the written catalog (the KOS titles, written as dct:title). */
    static Set<String> titles(Model model) {
        return literals(model, DCTerms.title);
    }

    /** Captures what the logger of the class logs while the test runs. */
    static ListAppender<ILoggingEvent> capture(Class<?> source) {
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        ((Logger) LoggerFactory.getLogger(source)).addAppender(appender);
        return appender;
    }

    static List<String> messages(ListAppender<ILoggingEvent> appender) {
        return appender.list.stream().map(ILoggingEvent::getFormattedMessage).toList();
    }
}
