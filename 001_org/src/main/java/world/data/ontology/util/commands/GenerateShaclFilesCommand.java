/*
 * Command-line entry point: picocli fills the required source and target options from the
 * arguments, then run hands them to ShaclFilesGenerator.
 */
package world.data.ontology.util.commands;

import java.io.File;

import picocli.CommandLine;

import world.data.ontology.util.shacl.ShaclFilesGenerator;

@CommandLine.Command(
		name = "gen-shacl",
		description = "Generate shacl rules from OWL constraints"
)
public class GenerateShaclFilesCommand implements Runnable {

	@CommandLine.Option(
			names = "--source",
			required = true
	)
	private File source;

	@CommandLine.Option(
			names = "--target",
			required = true
	)
	private File target;

	public static void main(String[] args) {
		new CommandLine(new GenerateShaclFilesCommand()).execute(args);
	}

	@Override
	public void run() {
		try {
			new ShaclFilesGenerator(source,target).generate();
		} catch (Exception e) {
			// Any failure prints its stack trace and ends the process with status 1, so a calling
			// script can detect it.
			e.printStackTrace();
			System.exit(1);
		}
	}

}
