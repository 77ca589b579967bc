/*
 * Records a person in a catalog's annotation file. It reads the catalog Turtle file for its
 * namespace prefixes and loads the matching annotation file. It then replaces the person's name
 * and, when they are given, the email and account statements, and writes the annotation file back;
 * the catalog file itself is only read.
 */
package world.data.catalog.cli;

import java.io.File;
import java.net.URI;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.sparql.vocabulary.FOAF;
import org.apache.jena.vocabulary.RDF;

import picocli.CommandLine;

import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;

@CommandLine.Command(name = "register_user")
public class RegisterUserCommand implements Runnable {
    @CommandLine.Option(names = {"--catalog", "-c"}, required = true)
    String catalogName;
    /**
     * Defaults to the working directory; both files are resolved inside it.
     */
    @CommandLine.Option(names = {"--dir", "-d"}, defaultValue = ".")
    File dir;

    /**
     * The person's URI; it is the subject of every name, email and account statement added below.
     */
    @CommandLine.Option(names = "--user", required = true)
    URI user;
    @CommandLine.Option(names = "--name", required = true)
    String name;
    @CommandLine.Option(names = "--email")
    String email;
    @CommandLine.Option(names = "--dwuser")
    String dwuser;

    @Override
    public void run() {
        // For --catalog sales this is sales.dwec.ttl in dir, and the annotation file below is
        // sales.anno.dwec.ttl.
        File catFile = new File(dir, String.format("%s.dwec.ttl", catalogName));
        Model model = RdfUtil.parse(catFile, Lang.TURTLE);

        File annoFile = new File(dir, String.format("%s.anno.dwec.ttl", catalogName));
        Model annoModel = ModelFactory.createDefaultModel();
        // Copying the catalog's prefixes lets the written annotation file use the same short
        // names.
        annoModel.setNsPrefixes(model.getNsPrefixMap());
        RdfUtil.parse(annoFile, annoModel, Lang.TURTLE);

        Resource user = model.createResource(this.user.toString());

        // name
        annoModel.removeAll(user, FOAF.name, null);
        // Old names are removed first, so a rerun replaces the name instead of adding a second
        // one; the model holds statements as a set, so re-adding the type does nothing.
        annoModel.add(user, RDF.type, DWEC.Person);
        annoModel.add(user, FOAF.name, annoModel.createLiteral(name));

        // email
        if (email != null) {
            // An existing mailbox is replaced only when --email is given; without that option, old
            // mbox statements stay.
            annoModel.removeAll(user, FOAF.mbox, null);
            annoModel.add(user, FOAF.mbox, annoModel.createResource(String.format("mailto:%s", email)));
        }

        // account
        if (dwuser != null) {
            // The old account links are dropped, then a new account resource is built from dwuser,
            // typed and named, and linked from the user.
            annoModel.removeAll(user, FOAF.account, null);

            Resource account = annoModel.createResource(String.format("https://data.world/%s", dwuser));
            annoModel.add(account, RDF.type, DWEC.DwAccount);
            annoModel.add(account, FOAF.accountName, annoModel.createLiteral(dwuser));
            annoModel.add(account, FOAF.accountServiceHomepage, annoModel.createResource("https://data.world/"));

            annoModel.add(user, FOAF.account, account);
        }

        // Only the annotation graph is written, back to the same file it was read from.
        RdfUtil.write(annoFile, annoModel.getGraph());
    }
}
