/*
 * Catalogs a repository graph, accepting either a user and password or a client id, secret and
 * token URL. It rejects the run unless exactly one of these sets is complete. It then builds the
 * collector from the shared configuration and its mixin's configuration.
 */
package world.data.catalog.cli;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.manta.MantaCatalogCollector;

@CommandLine.Command(name = "catalog-manta", description = "Catalog a MANTA repository graph.")
@Slf4j
public class CollectMantaCommand extends BaseCollectCommand {
    @CommandLine.Mixin
    private MantaOptionsMixin mantaOptionsMixin;

    @Override
    protected boolean checkOptions() {
        // Exactly one method must be complete. A user and password with no client id passes. Both
        // sets full, or neither, fails. A partial token set beside a full user pair still passes,
        // because the token method counts only when all three of its values are present.
        if ((!isUserPasswordAuth() && !isTokenAuth()) || (isUserPasswordAuth() && isTokenAuth())) {
            log.error("please provide either a combination of  (--manta-user, --manta-password) or"
                + " (--manta-client-id, --manta-client-secret, --manta-token-url) as the authentication method");
            return false;
        }
        return true;
    }

    private boolean isUserPasswordAuth(){
        // StringUtils.isEmpty treats null and the empty string alike, so an option given with an
        // empty value counts as absent.
        return !StringUtils.isEmpty(mantaOptionsMixin.getMantaUser()) && !StringUtils.isEmpty(mantaOptionsMixin.getMantaPassword());
    }

    private boolean isTokenAuth() {
        return !StringUtils.isEmpty(mantaOptionsMixin.getMantaClientId()) && !StringUtils.isEmpty(mantaOptionsMixin.getMantaClientSecret())
            && !StringUtils.isEmpty(mantaOptionsMixin.getMantaTokenUrl());
    }

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new MantaCatalogCollector(makeCatalogCollectorConfigurationFromOptions(), mantaOptionsMixin.toConfig());
    }

    @Override
    public String getCollectorLabel() {
        return "MANTA";
    }
}
