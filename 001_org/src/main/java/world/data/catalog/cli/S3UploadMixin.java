/*
 * Declares hidden picocli options for an S3 output URI and an AWS region, and hooks two methods
 * into the collector's phases through KosCliMixinOperation. validateS3 runs before collection and
 * checks the option pair; uploadToS3 is registered to run after collection. The region text is
 * turned into a Region by the nested converter before either phase runs.
 */
package world.data.catalog.cli;

import com.google.common.annotations.VisibleForTesting;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.garvora.CollectorException;
import org.garvora.annotations.KosCliMixin;
import org.garvora.annotations.KosCliMixinOperation;

import picocli.CommandLine;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3AsyncClient;

@KosCliMixin
@Slf4j
public class S3UploadMixin {
  @CommandLine.Option(names = "--catalog-output-s3-uri",
                      description = "The S3 URI to which any catalog files should be written",
                      hidden = true)
  private String s3UriPath;

  @CommandLine.Option(names = "--catalog-output-s3-region",
                      description = "The AWS region in which the S3 bucket resides",
                      hidden = true,
                      converter = RegionsConverter.class)
  private Region awsRegion;

  @CommandLine.Spec
  private CommandLine.Model.CommandSpec commandSpec;

  /**
   * The package-level setter lets tests supply their own S3 client in place of one built here.
   */
  @VisibleForTesting
  @Setter(AccessLevel.PACKAGE)
  private S3AsyncClient s3;

  @KosCliMixinOperation(executeAt = KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void validateS3() {
    // Only a URI given without a region fails; a region alone, or neither option, passes the
    // check.
    if (s3UriPath != null && awsRegion == null) {
      throw new CollectorException(
          "You must specify a valid AWS region in which the S3 bucket resides using the --s3-region option");
    }
  }

  @KosCliMixinOperation(
      executeAt = KosCliMixinOperation.CollectionPhase.POST_COLLECTION)
  public void uploadToS3() {

  }

  public static class RegionsConverter implements CommandLine.ITypeConverter<Region> {
    @Override
    public Region convert(String value) {
      // The text goes to Region.of as typed; no list of known regions is checked here.
      return Region.of(value);
    }
  }
}
