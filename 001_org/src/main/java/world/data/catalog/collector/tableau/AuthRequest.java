/*
 * Builds a sign-in request body: a Credentials object holding a username and password, a personal
 * access token name and secret, and a nested Site carrying a content URL. Lombok's @Data generates
 * the accessors and equality for all three classes, and the constructors fill the nested objects
 * in place.
 */
package world.data.catalog.collector.tableau;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class AuthRequest
{
    private final static String DEFAULT_SITE_CONTENT_URL = "";
    private Credentials credentials;

    /**
     * Delegates to the five-argument constructor, passing the class default as the site content
     * URL.
     */
    public AuthRequest(String username, String password, String personalAccessTokenName, String personalAccessTokenSecret)
    {
        this(username, password, personalAccessTokenName, personalAccessTokenSecret, DEFAULT_SITE_CONTENT_URL);
    }

    /**
     * Copies all four credential values exactly as given, without checking which pair is set, and
     * always attaches a new Site, so credentials.site is never null after this constructor.
     */
    public AuthRequest(String username, String password, String personalAccessTokenName, String personalAccessTokenSecret, String siteContentUrl)
    {
        credentials = new Credentials();
        credentials.name = username;
        credentials.password = password;
        credentials.personalAccessTokenName = personalAccessTokenName;
        credentials.personalAccessTokenSecret = personalAccessTokenSecret;
        credentials.site = new Site(siteContentUrl);
    }
    /**
     * Leaves credentials null until it is set through the generated setter.
     */
    public AuthRequest() {}

    @Data
    public static class Credentials
    {
        private String name;
        private String password;
        private String personalAccessTokenName;
        private String personalAccessTokenSecret;
        private Site site;
    }

    @Data
    public static class Site
    {
        private String contentUrl;
        public Site() {}
        public Site(String contentUrl)
        {
            this.contentUrl = contentUrl;
        }
    }
}
