package org.garvora.collectors.powerbi;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

/**
 * An argument group for authentication parameters. When neither an Azure username nor a password is given, a
 * Service Principal is used to authenticate against the PowerBI tenant; otherwise the username/password
 * authentication mechanism is used.
 */
public class AuthenticationArgGroup {
    /**
     * Username and password must be given together or not at all; the group is optional, so the
     * default instance stays in place when neither is passed.
     */
    @ArgGroup(exclusive = false, multiplicity = "0..1")
    private UsernamePasswordAuthentication usernamePasswordMixin = new UsernamePasswordAuthentication();

    /**
     * Optional group; when it is absent, the default instance holds a null tenant ID.
     */
    @ArgGroup(exclusive = false, multiplicity = "0..1")
    private AzureTenantIdMixin tenantIdMixin = new AzureTenantIdMixin();

    /**
     * True only when neither credential is set. Because the group requires both together, one null
     * implies the other in practice.
     */
    public boolean useServicePrincipalAuthentication() {
        return usernamePasswordMixin.getPassword() == null && usernamePasswordMixin.getUsername() == null;
    }

    public UsernamePasswordAuthentication getUsernamePasswordMixin() {
        return usernamePasswordMixin;
    }

    public AzureTenantIdMixin getTenantIdMixin() {
        return tenantIdMixin;
    }

    /**
     * Both options are required within the group, so picocli rejects a username given without a
     * password and vice versa.
     */
    static class UsernamePasswordAuthentication {
        @Option(names = "--azure-username", required = true,
                description = "Specify the Azure Active Directory username for Power BI Cloud authentication.")
        private String username;

        @Option(names = "--azure-password", required = true,
                description = "Specify the Azure Active Directory password for Power BI Cloud authentication.")
        private String password;

        public String getUsername() { return username; }

        public String getPassword() { return password; }
    }
}
