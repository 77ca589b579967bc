/*
 * Defines the display-license subcommand, which reads license.txt from the classpath and prints it
 * with a heading. displayText takes the target stream as a parameter, while run passes System.out.
 */
package world.data.catalog.cli;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;

import picocli.CommandLine;

@CommandLine.Command(name="display-license",
                     description="Display the dwcc license text.")
@Slf4j
public class DisplayLicenseCommand implements Runnable {
  @Override
  public void run() {
    displayText(System.out);
  }

  void displayText(PrintStream destination) {
    try {
      // A relative resource name resolves against this class's package, so the file must sit
      // beside the class on the classpath.
      String text = IOUtils.toString(this.getClass().getResourceAsStream("license.txt"), StandardCharsets.UTF_8.name());
      destination.println("\ndata.world Catalog Collector (DWCC) License:\n\n" + text + "\n");
    }
    catch(IOException ioe){
      log.error("No dwcc license file on the classpath (" + ioe.getMessage() + ")");
    }
  }
}
