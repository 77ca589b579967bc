/*
 * The show subcommand loads a catalog Turtle file from a directory, logs how many triples it
 * holds, and runs a bundled SPARQL SELECT against it. Each result row is logged as one
 * comma-joined line giving the database, table and column URIs together with their ids and titles.
 */
package world.data.catalog.cli;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.query.Query;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.query.QuerySolution;
import org.apache.jena.query.ResultSet;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

import picocli.CommandLine;

import world.data.catalog.util.RdfUtil;
import world.data.catalog.util.ResourceUtil;

@CommandLine.Command(name = "show")
@Slf4j
public class ShowCommand implements Runnable {
  @CommandLine.Option(names = {"--catalog", "-c"}, required = true)
  String catalogName;

  @CommandLine.Option(names = {"--dir", "-d"}, defaultValue = ".")
  File dir;

  @Override
  public void run() {
    // For catalog "sales" and --dir out this reads out/sales.dwec.ttl; without --dir it reads from
    // the current directory.
    File catFile = new File(dir, String.format("%s.dwec.ttl", this.catalogName));

    Model model = RdfUtil.parse(catFile);

    log.info("catalog {} has {} triples", catalogName, model.getGraph().size());

    // The query text is read from a resource found relative to this class.
    String queryString = ResourceUtil.getResourceAsString(this.getClass(), "show_query.sparql");
    Query query = QueryFactory.create(queryString);
    // try-with-resources closes the query execution once every row has been read.
    try (QueryExecution q = QueryExecutionFactory.create(query, model)) {
      ResultSet resultSet = q.execSelect();
      while (resultSet.hasNext()) {
        QuerySolution solution = resultSet.nextSolution();
        // Each row must bind all nine variables, the three URIs as resources and the ids and
        // titles as literals, to match the reads below.
        Resource db = solution.getResource("db");
        Literal dbId = solution.getLiteral("dbId");
        Literal dbTitle = solution.getLiteral("dbTitle");
        Resource table = solution.getResource("table");
        Literal tableId = solution.getLiteral("tableId");
        Literal tableTitle = solution.getLiteral("tableTitle");
        Resource col = solution.getResource("col");
        Literal colId = solution.getLiteral("colId");
        Literal colName = solution.getLiteral("colName");
        log.info(String.join(",", db.getURI(), dbId.getString(), dbTitle.getString(), table.getURI(),
            tableId.getString(), tableTitle.getString(), col.getURI(), colId.getString(), colName.getString()));
      }
    }
  }
}
