/*
 * Picocli mixin with the SSRS connection options. Base URL, username and password are required, so
 * parsing fails without them, while the page size is optional and stays null when omitted. The
 * fields are protected, which lets SSRSCollectorCommand in the same package read them directly.
 */
package org.garvora.collectors.ssrs;

import picocli.CommandLine;

public class SSRSOptionsMixin {

    /**
     * Both option names set the same field.
     */
    @CommandLine.Option(
            names = {
                    "--ssrs-base-url", "--base-url"
            },
            required = true,
            description = "Specify the base URL of report server."
    )
    protected String baseUrl;

    @CommandLine.Option(
            names = {
                    "--username"
            },
            required = true,
            description = "Specify the username."
    )
    protected String username;

    @CommandLine.Option(
            names = {
                    "--password"
            },
            required = true,
            description = "Specify the password."
    )
    protected String password;

    @CommandLine.Option(
            names = {
                    "--pagination-limit"
            },
            description = "Specify the page size for report server Rest API response."
    )
    protected Integer paginationLimit;
}
