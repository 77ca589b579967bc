/*
 * Logs, at info level, the base names of files in --dir (by default the current directory) that
 * end in ".dwec.ttl".
 */
package world.data.catalog.cli;

import java.io.File;
import java.util.Arrays;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.filefilter.SuffixFileFilter;

import picocli.CommandLine;

@Slf4j
@CommandLine.Command(name = "list")
public class ListCommand implements Runnable {

    @CommandLine.Option(names = { "--dir", "-d" }, defaultValue = ".")
    File dir;

    @Override
    public void run() {
        // File.list returns null when dir is not a readable directory, so the empty-array fallback
        // logs nothing. Each match has its suffix stripped, so "sales.dwec.ttl" logs "sales".
        Arrays.stream(
                        Optional.ofNullable(dir.list(new SuffixFileFilter(".dwec.ttl")))
                                .orElse(new String[]{})
                )
                .map(s -> s.replaceAll("\\.dwec\\.ttl$", ""))
                .forEach(log::info);
    }
}
