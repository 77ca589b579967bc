/*
 * Adds rdfs:isDefinedBy links from typed, named subjects to the owl:Ontology whose URI equals
 * their namespace, then writes the model as Turtle. main takes one file or a whole directory tree:
 * processDir walks the tree and mirrors it under the target, and processFile parses each input
 * into a fresh model and passes it to serialize with the output stream. A bad argument count exits
 * with status 2, and any read, write or directory-creation failure prints a message and exits with
 * status 1.
 */
package world.data.rdf.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.sys.JenaSystem;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;

/**
 * this class exists to add an rdfs:isDefinedBy triple for each resource in an
 * ontology to connect the resource to it's containing ontology.
 */
public class OntologySerializer {

    static {
        // Jena's subsystems are initialised once, when the class loads, before any model is parsed
        // or written.
        JenaSystem.init();
    }

    /**
     * add an rdfs:isDefinedBy triple for each subject in an RDF model to connect the subject to the ontology in its
     * namespace. it then serializes the model to the outputstream.
     *
     * @param model an RDF Model containing one ontology, along with the entities described in that ontology.
     * @param os    the output stream to serialize the model to
     */
    public void serialize(Model model, OutputStream os) {
        // Each declared ontology is matched against every subject that has an rdf:type, so a file
        // with several ontologies links each subject to whichever one equals its namespace.
        model.listStatements(null, RDF.type, OWL.Ontology).forEachRemaining(ont -> {
            Resource ontology = ont.getSubject();
            model.listSubjectsWithProperty(RDF.type).forEachRemaining(subject -> {
                if (!subject.isAnon() && subject.getNameSpace().equals(ontology.getURI())) {
                    model.add(subject, RDFS.isDefinedBy, ontology);
                }
            });
        });
        // The output is always Turtle, even when the input was RDF/XML.
        RDFDataMgr.write(os, model.getGraph(), RDFFormat.TURTLE);
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.out.println("this command takes two arguments, the input file (or directory) and the output file (or directory).");
            System.exit(2);
        }
        File source = new File(args[0]);
        File target = new File(args[1]);
        if (source.isDirectory()) {
            if (target.isFile()) {
                System.out.printf("source %s is a directory, target %s must be too%n", source, target);
                System.exit(1);
            }
            processDir(source, target);
        } else {
            // In single-file mode the input is always parsed as Turtle. If the target is an
            // existing directory, the output keeps the source's file name inside it.
            processFile(source, target.isDirectory() ? new File(target, source.getName()) : target, Lang.TURTLE);
        }
    }

    private static void processDir(File source, File target) {
        // mkdirs returns false when the directory already exists, so isDirectory is what separates
        // that case from a real failure.
        if (!target.mkdirs() && !target.isDirectory()) {
            System.out.printf("failed to create target directory %s%n", target);
            System.exit(1);
        }
        // Turtle inputs keep their name. Files with any other extension than .ttl or .rdf are
        // ignored.
        for (File file : listFiles(source, file -> file.isFile() && file.getName().endsWith(".ttl"))) {
            processFile(file, new File(target, file.getName()), Lang.TURTLE);
        }
        for (File file : listFiles(source, file -> file.isFile() && file.getName().endsWith(".rdf"))) {
            // RDF/XML inputs are renamed, e.g. b.rdf becomes b.ttl. If a.ttl and a.rdf both exist,
            // this pass runs second and replaces the first output.
            processFile(file, new File(target, file.getName().replaceAll("\\.rdf$", ".ttl")), Lang.RDFXML);
        }
        for (File dir : listFiles(source, File::isDirectory)) {
            processDir(dir, new File(target, dir.getName()));
        }
    }

    /**
     * File.listFiles returns null when the path can't be listed, and an empty array turns that
     * into no work instead of an exception.
     */
    private static File[] listFiles(File file, FileFilter fileFilter) {
        File[] list = file.listFiles(fileFilter);
        return list != null ? list : new File[0];
    }

    private static void processFile(File source, File target, Lang lang) {
        try (InputStream in = new FileInputStream(source)) {
            Model model = ModelFactory.createDefaultModel();
            RDFParser.source(in)
                    .lang(lang)
                    .parse(model);
            // The output file is opened only after parsing succeeds, so a parse exception leaves
            // no output file. The nested catch tells write errors apart from read errors.
            try (OutputStream out = new FileOutputStream(target)) {
                OntologySerializer serializer = new OntologySerializer();
                serializer.serialize(model, out);
            } catch (IOException e) {
                System.out.printf("error writing to %s%n", target);
                System.exit(1);
            }
        } catch (IOException e) {
            System.out.printf("error reading from %s%n", source);
            System.exit(1);
        }
    }

}
