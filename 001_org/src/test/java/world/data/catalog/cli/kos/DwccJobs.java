package world.data.catalog.cli.kos;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.garvora.cli.KosCli;

import picocli.CommandLine;

/**
 * Runs a collector command as dwcc joins it: dwcc's command tree with its site and collect options.
 */
public final class DwccJobs {

    /** One dwcc command tree for the runs of a test JVM, as the program uses one for a config file. */
    private static CommandLine dwcc;

    /**
     * No instances; only static entry points.
     */
    private DwccJobs() {
    }

    /** Runs a dwcc command line (a subcommand and its options) in this JVM. */
    public static synchronized int execute(String... args) {
        // Built on the first call and then reused, so later runs in this JVM go through the same
        // tree; synchronized keeps two runs from using it at once.
        if (dwcc == null) {
            dwcc = DwccKosCli.modifyKosCommandArguments(KosCli.buildCommandLine(new DwccKosCli()));
        }
        return dwcc.execute(args);
    }

    /**
     * Runs the command in dwcc's command tree with dwcc's catalog options: -b BASE, -a CONTEXT (the
     * agent, which dwcc hands on as the collector's context; none when null), -n NAME and -o a new
     * folder; the catalog dwcc writes there is moved to the output file.
     */
    public static synchronized int run(Class<?> command, Path output, String base, String context, String name,
                          String... args) throws IOException {
        // A new folder per run, so files left by earlier runs are never moved to the output.
        Path dir = Files.createTempDirectory(output.toAbsolutePath().getParent(), "dwcc");
        // The subcommand name comes from the class's @Command annotation, so the class must carry
        // one.
        List<String> all = new ArrayList<>(List.of(command.getAnnotation(CommandLine.Command.class).name()));
        all.addAll(List.of(args));
        all.addAll(List.of("-b", base, "-n", name, "-o", dir.toString()));
        if (context != null) {
            all.addAll(List.of("-a", context));
        }
        // The exit code is returned only after the move, so whatever was written is moved even
        // when the run failed.
        int exit = execute(all.toArray(String[]::new));
        try (Stream<Path> written = Files.list(dir)) {
            // Each file replaces the output in turn; when more than one is written, the last one
            // listed wins.
            for (Path file : written.toList()) {
                Files.move(file, output, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return exit;
    }

    /** Runs with the arguments of main: the command's class, the output file, base, context ("-" for none), name, then its options. */
    public static int run(String... args) throws IOException, ClassNotFoundException {
        // Needs at least five arguments; a "-" in the fourth gives a null context.
        return run(Class.forName(args[0]), Path.of(args[1]), args[2], "-".equals(args[3]) ? null : args[3], args[4],
            Arrays.copyOfRange(args, 5, args.length));
    }

    /** The start of a new JVM, with the arguments of run(String...). */
    public static void main(String[] args) throws Exception {
        System.exit(run(args));
    }

}
