/*
 * Signs a user in to an Okta identity provider and returns the SAML assertion that the base SAML
 * provider works with. Settings arrive through addParameter, and getSamlAssertion relies on them.
 * getSamlAssertion posts the user name and password to the authn endpoint to get a session token,
 * then sends that token as a one-time token to the application's home URL and reads the
 * SAMLResponse hidden input from the returned HTML. When the provider asks for MFA and MFA is
 * switched on, oktaAuthentication maps the configured factor name to an Okta factor type and
 * provider, stores them in fields, and then verifies an enrolled factor or enrolls a new one.
 * Every HTTP step sends a JSON body and routes through the configured proxy when proxy use for IdP
 * authentication is on.
 */
package com.brameto.athena.iamsupport.plugin;

import com.brameto.athena.amazonaws.SdkClientException;
import com.brameto.athena.amazonaws.util.IOUtils;
import com.brameto.athena.amazonaws.util.StringUtils;
import com.brameto.athena.iamsupport.model.CredentialsHolder;
import com.brameto.athena.iamsupport.plugin.utils.LogUtils;
import com.brameto.athena.shaded.apache.http.HttpHost;
import com.brameto.athena.shaded.apache.http.StatusLine;
import com.brameto.athena.shaded.apache.http.auth.AuthScope;
import com.brameto.athena.shaded.apache.http.auth.UsernamePasswordCredentials;
import com.brameto.athena.shaded.apache.http.client.CredentialsProvider;
import com.brameto.athena.shaded.apache.http.client.config.RequestConfig;
import com.brameto.athena.shaded.apache.http.client.methods.CloseableHttpResponse;
import com.brameto.athena.shaded.apache.http.client.methods.HttpGet;
import com.brameto.athena.shaded.apache.http.client.methods.HttpPost;

import com.brameto.athena.shaded.apache.http.entity.StringEntity;
import com.brameto.athena.shaded.apache.http.impl.client.BasicCredentialsProvider;
import com.brameto.athena.shaded.apache.http.impl.client.CloseableHttpClient;
import com.brameto.athena.shaded.apache.http.impl.client.HttpClients;
import com.brameto.athena.shaded.apache.http.util.EntityUtils;
import com.brameto.athena.shaded.fasterxml.jackson.databind.JsonNode;
import com.brameto.athena.shaded.fasterxml.jackson.databind.ObjectMapper;
import com.brameto.athena.support.LogUtilities;

import java.awt.Desktop;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * This class provides basic ability to authenticate with Okta.
 */
public class OktaCredentialsProvider extends SamlCredentialsProvider
{
    // Integration App ID
    private static final String KEY_APP_URL = "app_id";
    // Application Name 
    private static final String KEY_APP_NAME = "app_name";
    
    // Okta MFA Type
    private static final String OKTA_MFA_TYPE = "okta_mfa_type";
    
    // Wait for this much seconds before timeout
    private static final String OKTA_MFA_WAIT_TIME = "okta_mfa_wait_time";
    
    // User's phone number if using SMS Authentication
    private static final String OKTA_PHONE_NUMBER = "okta_phone_number";
    
    // Okta MFA Factor Type
    private static final String OKTA_VERIFY_PUSH_FACTOR_TYPE  = "push";
    /**
     * This has the same text as the Google Authenticator factor type below, so the factor type
     * alone cannot tell the two apps apart. authenticateExistingUser therefore matches on the
     * factor type and the provider together.
     */
    private static final String OKTA_VERIFY_TOTP_FACTOR_TYPE = "token:software:totp";
    /**
     * Paired with the OKTA provider, because SMS factors are issued by Okta itself.
     */
    private static final String OKTA_SMS_FACTOR_TYPE = "sms";
    
    // Okta MFA Factor Provider
    private static final String OKTA_VERIFY_PROVIDER = "OKTA";
    private static final String GOOGLE_AUTHENTICATOR_FACTOR_TYPE = "token:software:totp";
    /**
     * Paired with the shared TOTP factor type, so a Google Authenticator factor is matched by its
     * provider name.
     */
    private static final String GOOGLE_AUTHENTICATOR_PROVIDER = "GOOGLE";
    
    // Default Max wait time in seconds
    private static final int DEFAULT_OKTA_MFA_WAIT_TIME = 60;
    
    // HTTP Resources.
    private static final String OKTA_AUTHENTICATION_URL = "/api/v1/authn";
    /**
     * Enrollment endpoint: enrollNewUser posts the state token, the chosen factor type and the
     * provider here.
     */
    private static final String OKTA_FACTORS_URL = "/api/v1/authn/factors";
    
    // Mutli Factor Authentication
    public static final String USE_OKTA_MFA = "UseOktaMFA";
    
    /**
     * Required. getSamlAssertion throws IOException when it is null or empty. It becomes the last
     * path segment of the SAML URL.
     */
    protected String m_app_id;
    /**
     * Overwritten in place by handleSamlAssertion. A null or empty value is replaced with
     * "amazon_aws", and any other value is replaced with its URL-encoded form.
     */
    protected String m_app_name;
    /**
     * Compared case-insensitively with SupportedFactors names, so "oktaVerifyWithPush" selects
     * OKTAVERIFYWITHPUSH. It is dereferenced directly once the MFA path is reached, so a null
     * value there throws NullPointerException.
     */
    protected String m_okta_mfa_type;
    /**
     * Seconds to wait for a push response or a QR scan. Each poll sleeps 10 seconds and the loops
     * allow wait/10 polls, so 60 gives 6 polls and 25 gives 2. oktaAuthentication rejects any
     * value below 20.
     */
    protected int m_okta_mfa_wait_time = DEFAULT_OKTA_MFA_WAIT_TIME;
    /**
     * Read only for SMS enrollment. enrollNewUser throws IOException when it is null or empty.
     */
    protected String m_okta_phone_number;

    /**
     * Set by oktaAuthentication from m_okta_mfa_type before any MFA helper runs.
     * authenticateExistingUser and enrollNewUser read it together with m_oktaMfaProvider.
     */
    private String m_oktaMfaFactorType;
    private String m_oktaMfaProvider;
    /**
     * When false, any authn status other than SUCCESS ends in the "No session token" IOException.
     */
    private boolean m_useOktaMfa = false;

    /**
     * Hands every pair to the superclass first so the base settings are kept, then matches the
     * Okta keys case-insensitively. A repeated key overwrites the earlier value. A key that
     * matches none of these checks is left to the superclass alone.
     */
    @Override
    public void addParameter(String key, String value)
    {
        super.addParameter(key, value);

        if (KEY_APP_URL.equalsIgnoreCase(key))
        {
            m_app_id = value;
        }
        
        if (KEY_APP_NAME.equalsIgnoreCase(key))
        {
            m_app_name = value;
        }
        
        if (OKTA_MFA_TYPE.equalsIgnoreCase(key))
        {
            m_okta_mfa_type = value;
        }
        
        if (OKTA_MFA_WAIT_TIME.equalsIgnoreCase(key))
        {
        	// Integer.parseInt throws NumberFormatException for a non-numeric value, so a bad wait
        	// time fails while parameters are being added.
        	m_okta_mfa_wait_time = Integer.parseInt(value);
        }
        
        if (OKTA_PHONE_NUMBER.equalsIgnoreCase(key))
        {
            m_okta_phone_number = value;
        }
        
        if (USE_OKTA_MFA.equalsIgnoreCase(key))
        {
        	// Boolean.parseBoolean yields true only for "true" in any letter case. Every other
        	// value, null included, gives false.
        	m_useOktaMfa = Boolean.parseBoolean(value);
        }
    }

    /**
     * Checks the settings, builds the HTTP client, gets a session token and exchanges it for the
     * assertion. The client is closed in the finally block, whether the steps succeed or throw.
     */
    @Override
    protected String getSamlAssertion() throws IOException
    {
        LogUtilities.logDebug("Entered",LogUtils.getLogger() );
        checkRequiredParameters();

        if (StringUtils.isNullOrEmpty(m_app_id))
        {
            throw new IOException("Missing required property: " + KEY_APP_URL);
        }

        CloseableHttpClient client = null;
        try
        {
            client = getHttpClient();
            
	         // With proxy credentials set, the client from getHttpClient is replaced by a
	         // default-built one that carries the proxy credentials. The proxy route itself is set
	         // on each request later.
	         if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth)
	         {
	        	 if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
	        	 {
	        		 CredentialsProvider credentialProvider = new BasicCredentialsProvider();
	        		 credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));
	        		 client = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
	        	 }
	         }
            
            String oneTimeToken = oktaAuthentication(client);
            
            LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
            // The debug "Exiting" message is logged before the SAML request is made.
            return handleSamlAssertion(client, oneTimeToken);
        }
        catch (GeneralSecurityException ex)
        {
            // Only getHttpClient in this block can raise this checked exception. It is rethrown as
            // the unchecked SdkClientException.
            throw new SdkClientException("Failed create SSLContext.", ex);
        }
        finally
        {
            // Closes whichever client the variable last held, including the replacement built for
            // proxy credentials.
            IOUtils.closeQuietly(client, null);
        }
    }
    
    /**
     * Does no work and returns null, whatever the token, role and default credentials are.
     */
    @Override
    protected CredentialsHolder performPostSAMLAction(String token, String roleToAssume, CredentialsHolder defaultCredentials) throws SdkClientException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	
    	LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
        return null;
    }    

    private String handleSamlAssertion(CloseableHttpClient httpclient, String oneTimeToken) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	
    	if(StringUtils.isNullOrEmpty(m_app_name))
    	{
    		m_app_name = "amazon_aws";
    	}
    	else
    	{
    		// URLEncoder uses form encoding, so "my app" becomes "my+app".
    		m_app_name = URLEncoder.encode(m_app_name, "UTF-8");
    	}
    	
    	String SamlUrl = "https://" + m_idpHost + "/home/" + m_app_name + "/" + m_app_id;
        // The one-time token is appended without encoding.
        HttpGet httpget = new HttpGet(SamlUrl+ "?onetimetoken=" + oneTimeToken);
        
        // No non-proxy-host check is made here, because the target is always m_idpHost.
        if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth)
        {
        	HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
        	RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
        	httpget.setConfig(config);
        }

        CloseableHttpResponse response3 = null;
        
        response3 = httpclient.execute(httpget);

        // A non-200 reply throws RuntimeException rather than IOException, so a caller that
        // catches only IOException does not see it.
        if (response3.getStatusLine().getStatusCode() != 200)
        {
            throw new RuntimeException("Failed : HTTP error code : "
                    + response3.getStatusLine().getStatusCode()
                    + " : Reason : "
                    + response3.getStatusLine().getReasonPhrase());
        }

        String htmlBody = EntityUtils.toString(response3.getEntity());

        // Scans the input tags in document order, and the first one named SAMLResponse (any letter
        // case) supplies the result.
        List<String> inputTags = getInputTagsfromHTML(htmlBody);

        for (String tag : inputTags)
        {
            String name = getValueByKey(tag, "name");
            String value = getValueByKey(tag, "value");

            if ("SAMLResponse".equalsIgnoreCase(name))
            {
            	// The assertion value comes back HTML-escaped. Only the hex entities for '+' and
            	// '=' are turned back into characters, and any other entity is left as it is.
            	String samlAssertion = value.replace("&#x2b;", "+");
            	samlAssertion = samlAssertion.replace("&#x3d;", "=");
            	LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
                return samlAssertion;
            }
        }
            
        // Reached when the page has no SAMLResponse input, for example when the token was not
        // accepted and a login page came back.
        throw new IOException("Failed to retrieve SAMLAssertion.");
    }

    /**
     * Posts the credentials to the authn endpoint. A SUCCESS status yields the session token at
     * once. Otherwise, with MFA on, it maps the factor and branches on the status: MFA_REQUIRED
     * verifies an enrolled factor, and MFA_ENROLL enrolls one and then authenticates again.
     */
    private String oktaAuthentication(CloseableHttpClient httpClient) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	CloseableHttpResponse oktaAuthenticationResponse = null;
    	try
    	{
    		ObjectMapper objectMapper = new ObjectMapper();
	    	HttpPost httpPost = new HttpPost("https://" + m_idpHost +  OKTA_AUTHENTICATION_URL);
	    	httpPost.addHeader("Accept","application/json");
	    	httpPost.addHeader("Content-Type","application/json");
	    	httpPost.addHeader("Cache-Control","no-cache");
	    	
	    	// Serialized by Jackson to a body such as {"username":"u","password":"p"}. HashMap
	    	// does not fix the key order, and the order does not matter for JSON.
	    	Map<String, Object> authenticationParams = new HashMap<>();
        	authenticationParams.put("username", m_userName);
        	authenticationParams.put("password", m_password);
        	StringWriter stringWriter = new StringWriter();
        	objectMapper.writeValue(stringWriter, authenticationParams);
        	StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
        	stringEntity.setContentType("application/json");
        	httpPost.setEntity(stringEntity);
	    	
	    	// Any client replaced here is the one passed on to the MFA helpers through the local
	    	// variable.
	    	if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth)
    		{
    			if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
    			{	
    				CredentialsProvider credentialProvider = new BasicCredentialsProvider();
    				credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

    				httpClient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
    			}
    			HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
    			RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
    			httpPost.setConfig(config);
    		}
	    	oktaAuthenticationResponse = httpClient.execute(httpPost);
	    	
	    	StatusLine statusLine = oktaAuthenticationResponse.getStatusLine();
	    	int statusCode = statusLine.getStatusCode();
	    	
        	// A non-200 status throws with the reason phrase, and the body is never read.
        	if (statusCode != 200)
        	{
        		throw new IOException(statusLine.getReasonPhrase()); 
        	}
        	
        	String responseString = EntityUtils.toString(oktaAuthenticationResponse.getEntity());
        	JsonNode json = objectMapper.readTree(responseString);
        	
        	if ("SUCCESS".equals(json.get("status").asText()))
        	{
        		// MFA Not Enabled
            	LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
        		return json.get("sessionToken").asText();
            }
        	else
        	{
        		if(m_useOktaMfa)
        		{
        			// This check runs before the factor name is mapped, so a short wait time fails
        			// even for factors that never poll.
        			if(20 > m_okta_mfa_wait_time)
            		{
            			throw new IOException("Wait time cannot be less than 20 seconds");
            		}
            		
            		// Maps the configured name to an Okta factor type and provider: push becomes
            		// push/OKTA, Okta TOTP becomes TOTP/OKTA, Google becomes TOTP/GOOGLE and SMS
            		// becomes sms/OKTA. Any other name throws IOException.
            		if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHPUSH.toString()))
                	{
                		m_oktaMfaFactorType =  OKTA_VERIFY_PUSH_FACTOR_TYPE;
                		m_oktaMfaProvider  = OKTA_VERIFY_PROVIDER;                    		
                	}
            		else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHTOTP.toString()))
                	{
                		m_oktaMfaFactorType = OKTA_VERIFY_TOTP_FACTOR_TYPE;
                		m_oktaMfaProvider  = OKTA_VERIFY_PROVIDER;
                	}
            		else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.GOOGLEAUTHENTICATOR.toString()))
                	{
                		m_oktaMfaFactorType = GOOGLE_AUTHENTICATOR_FACTOR_TYPE;
                		m_oktaMfaProvider  = GOOGLE_AUTHENTICATOR_PROVIDER;                    		
                	}
            		else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
            		{
            			m_oktaMfaFactorType = OKTA_SMS_FACTOR_TYPE;
            			m_oktaMfaProvider = OKTA_VERIFY_PROVIDER;
            		}
            		else
            		{
            			throw new IOException("Invalid factor type specified.");
            		}
            		
                	// A status other than MFA_REQUIRED or MFA_ENROLL falls through to the final
                	// exception.
                	if ("MFA_REQUIRED".equals(json.get("status").asText()))
                	{
                		LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
                		return authenticateExistingUser(httpClient, json);
                	}
                	else if ("MFA_ENROLL".equals(json.get("status").asText()))
                	{
                		String responseStr = enrollNewUser(httpClient, json);
                		if(responseStr.equals("SUCCESS"))
                		{
                			LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
                			// Enrollment does not return a session token here, so a fresh authn
                			// POST with the same credentials is made. That call then meets the
                			// newly enrolled factor.
                			return oktaAuthentication(httpClient);
                		}
                		else
                		{
                			throw new IOException("Okta MFA Enrollment Failed.");
                		}
                	}
        		}
        	}
        	
    		// Reached when MFA is off and the status is not SUCCESS, or when MFA is on and the
    		// status is neither MFA_REQUIRED nor MFA_ENROLL.
    		throw new IOException("No session token in the response.");
    	}
    	finally
    	{
    		// Closes only the response. The client stays owned by getSamlAssertion.
    		IOUtils.closeQuietly(oktaAuthenticationResponse, null);
    	}
    }
    
    /**
     * Walks _embedded.factors and acts on the first factor whose type and provider both match the
     * stored pair. Push factors are polled. TOTP, Google and SMS factors prompt for a passcode,
     * and SMS sends a text first. path() gives a missing node instead of null, so a response
     * without factors iterates nothing and ends in the final exception.
     */
    private String authenticateExistingUser(final CloseableHttpClient httpclient, final JsonNode response) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	JsonNode factors = response.path("_embedded").path("factors");
    	JsonNode factor;
    	for(Iterator<JsonNode> iter = factors.iterator(); iter.hasNext(); )
    	{
    		factor = iter.next();
    		String factorType = factor.path("factorType").asText();
    		String factorProvider = factor.path("provider").asText();
    		
    		if(factorType.equalsIgnoreCase(m_oktaMfaFactorType) && factorProvider.equalsIgnoreCase(m_oktaMfaProvider))
    		{
    			if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHPUSH.toString()))
    			{
    				JsonNode links = factor.path("_links");
	    			String verifyUrl = links.path("verify").path("href").asText();
	    			int retryCount = 0;
	    			// The wait time becomes a number of 10-second polls: 60 gives 6 polls, about
	    			// one minute.
	    			int maxRetries = m_okta_mfa_wait_time/10;
	    			
	    			while(maxRetries > retryCount)
	    			{ 
	    				try
		    			{
		    				// Every poll reuses the state token from the original authn response.
		    				String verifyState = getOktaVerifyState(httpclient, response.get("stateToken").asText(), verifyUrl);
		    				
		    				// getOktaVerifyState returns the factorResult while the challenge is
		    				// pending, so WAITING and REJECTED are factorResult values. Any other
		    				// value, such as a session token after SUCCESS, is returned to the
		    				// caller.
		    				if("WAITING".equals(verifyState))
		    				{
		    					retryCount ++;
		    					Thread.sleep(10000);
		    				}
		    				else if("REJECTED".equals(verifyState))
		    				{
		    					throw new IOException("Okta Verify Push Notification Rejected.");
		    				}
		    				else
		    				{
		    					LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    					return verifyState;
		    				}
		    			}
		    			catch (InterruptedException ex)
		    			{
		    				// retryCount is increased before the sleep, so a poll whose sleep is
		    				// interrupted still uses up one attempt.
		    				ex.printStackTrace();
		    			}
	    			}
	    			
	    			// Reached after maxRetries WAITING answers in a row.
	    			throw new IOException("Failed Maximum number of retries");
		    	}
    			else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHTOTP.toString())
		    			|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.GOOGLEAUTHENTICATOR.toString())
		    			|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
		    	{
		    		JsonNode links = factor.path("_links");
		    		String verifyUrl = links.path("verify").path("href").asText();
		    		
		    		// SMS needs an explicit challenge so that Okta sends the code. TOTP codes come
		    		// from the user's app, so no request is made for them.
		    		if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
		    		{
		    			sendSMSChallenge(httpclient, response.get("stateToken").asText(), verifyUrl);
		    		}
		    		
		    		// Shows a blocking Swing dialog. It returns null when the user cancels or
		    		// closes it.
		    		String passCode = JOptionPane.showInputDialog("Please enter passcode to authenticate: ");
		    		
	    			if(null != passCode)
	    			{
	    				LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
	    				return verifyTotpFactor(httpclient, response.get("stateToken").asText(), verifyUrl, passCode);
	    			}
	    			else
	    			{
	    				throw new IOException("User cancelled the authentication process");
	    			}
		    	}
    		}
    	}
    	// Reached when no embedded factor matches both the factor type and the provider.
    	throw new IOException("Enrollment Failed.");
    }
    
    /**
     * Asks Okta to text a code by posting the state token to the factor's verify link. It returns
     * normally only when the reply status is MFA_CHALLENGE, and the caller then prompts for the
     * code.
     */
    private void sendSMSChallenge(CloseableHttpClient httpclient, String stateToken, String verifyUrl) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	CloseableHttpResponse sendSMSChallengeResponse = null;
    	try
    	{
    		int attempts = 0;
    		ObjectMapper objectMapper = new ObjectMapper();
		    HttpPost httpPost = new HttpPost(verifyUrl);
		    
		    String verifyHost = verifyUrl.substring(8, verifyUrl.indexOf("/", 8));
		    
		    httpPost.addHeader("Accept","application/json");
		    httpPost.addHeader("Content-Type","application/json");
		    httpPost.addHeader("Cache-Control","no-cache");
		        	
		    Map<String, Object> challengeParams = new HashMap<>();
		    challengeParams.put("stateToken", stateToken);
		    StringWriter stringWriter = new StringWriter();
		    objectMapper.writeValue(stringWriter, challengeParams);
		    StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
		    stringEntity.setContentType("application/json");
		    httpPost.setEntity(stringEntity);
			    	
		    // The proxy is skipped when CheckNonProxyHost returns true for the host taken from the
		    // link.
		    if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth && !CheckNonProxyHost(verifyHost, m_nonProxyHosts))
		    {
				if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
				{	
					CredentialsProvider credentialProvider = new BasicCredentialsProvider();
					credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

					httpclient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
				}
				HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
				RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
				httpPost.setConfig(config);
		    }
			sendSMSChallengeResponse = httpclient.execute(httpPost);
				    	
			StatusLine statusLine = sendSMSChallengeResponse.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			    	
			// The body is parsed before the status is checked, so the errorSummary of a 401 or 403
			// reply can be used as the message.
			String responseString = EntityUtils.toString(sendSMSChallengeResponse.getEntity());
			JsonNode json = objectMapper.readTree(responseString);
	    	        	   	
	    	// 401 and 403 report Okta's errorSummary. Any other non-200 status reports the HTTP
	    	// reason phrase.
	    	if (statusCode == 403 || statusCode == 401)
	    	{
	    		throw new IOException(json.get("errorSummary").asText());
	    	}
	    	else if(statusCode != 200)
	    	{
	    			throw new IOException(statusLine.getReasonPhrase()); 
	    	}
	    	
	    	// The empty branch means the SMS was sent. Any other status is treated as a failed
	    	// challenge.
	    	if("MFA_CHALLENGE".equals(json.get("status").asText()))
	    	{
	    		// SMS Sent
	    	}
	    	else
	    	{
	    		throw new IOException("SMS Challenge failed.");
	    	}
    	}
		finally
		{
	    	LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    IOUtils.closeQuietly(sendSMSChallengeResponse, null);
		}
    }
 
    /**
     * Posts the state token and the stored factor pair to the enrollment endpoint. It expects
     * MFA_ENROLL_ACTIVATE and then hands the reply to enrollDeviceForOktaMfa. Every normal return
     * from that method is "SUCCESS", so oktaAuthentication's check passes whenever no exception is
     * thrown.
     */
    private String enrollNewUser(CloseableHttpClient httpclient, final JsonNode JsonResponse) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	CloseableHttpResponse closableHttpEnrollResponse = null;
    	try
    	{
    		ObjectMapper objectMapper = new ObjectMapper();
		    HttpPost httpPost = new HttpPost("https://" + m_idpHost + OKTA_FACTORS_URL);
		    
		    httpPost.addHeader("Accept","application/json");
		    httpPost.addHeader("Content-Type","application/json");
		    httpPost.addHeader("Cache-Control","no-cache");
		    
		    String stateToken = JsonResponse.get("stateToken").asText();
		    
		    // For SMS the body looks like
		    // {"stateToken":"t","factorType":"sms","provider":"OKTA","profile":{"phoneNumber":"n"}}.
		    Map<String, Object> enrollParams = new HashMap<>();
		    enrollParams.put("stateToken", stateToken);
		    enrollParams.put("factorType", m_oktaMfaFactorType);
		    enrollParams.put("provider", m_oktaMfaProvider);
		    
		    if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
		    {
		    	if(!StringUtils.isNullOrEmpty(m_okta_phone_number))
				{
		    		Map<String, Object> profile = new HashMap<>();
		    		profile.put("phoneNumber", m_okta_phone_number);
		    		enrollParams.put("profile", profile);
				}
		    	else
		    	{
		    		throw new IOException("Phone number not specified.");
		    	}
		    }
		    
		    StringWriter stringWriter = new StringWriter();
		    objectMapper.writeValue(stringWriter, enrollParams);
		    StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
		    stringEntity.setContentType("application/json");
		    httpPost.setEntity(stringEntity);
			    	
		    // No non-proxy-host check is made here, because the endpoint is always on m_idpHost.
		    if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth)
		    {
		    	if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
		    	{	
		    		CredentialsProvider credentialProvider = new BasicCredentialsProvider();
		    		credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

		    		httpclient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
		    	}
			    HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
			    RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
			    httpPost.setConfig(config);
		    }
			    	
		    closableHttpEnrollResponse = httpclient.execute(httpPost);
			    	
		    StatusLine statusLine = closableHttpEnrollResponse.getStatusLine();
		    int statusCode = statusLine.getStatusCode();
			    	
		    String responseString = EntityUtils.toString(closableHttpEnrollResponse.getEntity());
		    JsonNode json = objectMapper.readTree(responseString);
			    	        	   	
		    // This endpoint maps 400 and 403 to errorSummary, where the verify calls use 401 and
		    // 403.
		    if (statusCode == 403 || statusCode == 400)
		    {
		    		throw new IOException(json.get("errorSummary").asText());
		    }
		    else if(statusCode != 200)
		    {
		    		throw new IOException(statusLine.getReasonPhrase()); 
		    }
			    	
		    // The activation links and the next link needed by the later steps come from this
		    // reply.
		    if("MFA_ENROLL_ACTIVATE".equals(json.get("status").asText()))
		    {
				LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    	return enrollDeviceForOktaMfa(httpclient, json);
		    }
		    else
		    {
		    	throw new IOException("MFA Enroll Exception.");
		    }
    	}
    	finally
    	{
    		IOUtils.closeQuietly(closableHttpEnrollResponse, null);
    	}
    }
    
    /**
     * Shows the activation QR code for app-based factors, then completes activation. Push polls
     * until it reaches SUCCESS or runs out of time. Passcode factors make one attempt with a code
     * the user types.
     */
    private String enrollDeviceForOktaMfa(CloseableHttpClient httpclient, final JsonNode json) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	// The activation links sit several levels deep. If any level is missing, asText on the
    	// missing node yields an empty qrUrl.
    	JsonNode enrollLinks = json.path("_embedded").path("factor").path("_embedded").path("activation").path("_links");
	    String qrUrl = enrollLinks.path("qrcode").path("href").asText();
	    
	    // SMS enrollment has no QR code, because the activation code arrives by text.
	    if(!m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
	    {
		    // Opens the QR page in the default browser when the Desktop API supports it, and
		    // otherwise runs the xdg-open command. Failures are printed and the flow carries on to
		    // activation.
		    if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
		    {
			    try
			    {
			        Desktop.getDesktop().browse(new URI(qrUrl));
			    }
			    catch (URISyntaxException ex)
			    {
			        ex.printStackTrace();
			    }
		    }
		    else {
		        Runtime runtime = Runtime.getRuntime();
		        try
		        {
		        	runtime.exec("xdg-open " + qrUrl);
				}
		        catch (IOException ex)
		        {
					ex.printStackTrace();
				}
	    	}
	    }
    	
    	// Push activation completes only after the user scans the code. So the next link is polled
    	// every 10 seconds, up to wait/10 times (6 for the default 60).
    	if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHPUSH.toString()))
    	{
    		int retryCount = 0;
    		int maxRetries = m_okta_mfa_wait_time/10;
    		
			while(maxRetries > retryCount)
			{ 
				try
		    	{
    				// Each poll posts the same state token to the next link from the enrollment
    				// reply.
    				String status = pollForFactorEnrollment(httpclient, json);
			    	
				    if(status.equals("SUCCESS"))
				    {
				    	return status;
				    }
    				else
    				{
    					Thread.sleep(10000);
    					retryCount ++;
    					continue;
    				}
		    	}
    			catch (InterruptedException ex)
    			{
    				// The sleep comes before retryCount++, so an interrupted sleep does not count
    				// the attempt and polling continues.
    				ex.printStackTrace();
    			}
			}
			
			// Maximum retries exceeded.
			throw new IOException("QR Code Scanning Timeout");
    	}
    	else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHTOTP.toString())
    			|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.GOOGLEAUTHENTICATOR.toString())
    				|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
    	{
    		// Passcode factors need no polling: the user's code either activates the device or the
    		// status is not SUCCESS.
    		String status = pollForFactorEnrollment(httpclient, json);
    		
			if (status.equals("SUCCESS"))
		    {
				LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    	return status;
		    }
		    else
		    {
		    	throw new IOException("Device Activation Failed.");
		    }
    	}
    	else
    	{
    		throw new IOException("Invalid Factor Type Specified");
    	}
    }
    
	/**
	 * Posts to the _links.next.href of the enrollment reply with the state token. Push adds the
	 * factor identifiers, and passcode factors add a code the user types. It returns the reply's
	 * status, which the callers compare with "SUCCESS".
	 */
	private String pollForFactorEnrollment(CloseableHttpClient httpclient, final JsonNode json) throws IOException 
	{
		LogUtilities.logDebug("Entered", LogUtils.getLogger());
		CloseableHttpResponse completeEnrollResponse = null;
		
		try
		{
	    	int attempts = 0;
		    ObjectMapper objectMapper = new ObjectMapper();
		    
		    JsonNode enrollLinks = json.path("_links");
		    String completeEnrollUrl = enrollLinks.path("next").path("href").asText();
		    // Extracts the host the same way as the verify calls: the text between the 8-character
		    // scheme prefix and the next '/'.
		    String enrollHost = completeEnrollUrl.substring(8, completeEnrollUrl.indexOf("/", 8));
		    
		    HttpPost completeEnrollPost = new HttpPost(completeEnrollUrl);
		    completeEnrollPost.addHeader("Accept","application/json");
		    completeEnrollPost.addHeader("Content-Type","application/json");
		    completeEnrollPost.addHeader("Cache-Control","no-cache");
		    
		    String stateToken = json.get("stateToken").asText();
		    
		    Map<String, Object> completeEnrollParams = new HashMap<>();
		    completeEnrollParams.put("stateToken", stateToken); 
		    
		    // These literals equal OKTA_VERIFY_PUSH_FACTOR_TYPE and OKTA_VERIFY_PROVIDER.
		    if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHPUSH.toString()))
		    {	    	
		    	completeEnrollParams.put("factorType", "push");
		    	completeEnrollParams.put("provider", "OKTA");
		    }
		    else if(m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.OKTAVERIFYWITHTOTP.toString())
		    			|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.GOOGLEAUTHENTICATOR.toString())
		    				|| m_okta_mfa_type.equalsIgnoreCase(SupportedFactors.SMSAUTHENTICATION.toString()))
		    {
		    	// For SMS this is the code from the text, and for TOTP apps it is the code shown
		    	// after scanning. Cancelling aborts activation.
		    	String passCode = JOptionPane.showInputDialog("Please enter passcode to activate your device: ");
		    	if(null != passCode)
				{
		    		completeEnrollParams.put("passCode", passCode);
				}
		    	else
		    	{
		    		throw new IOException("User cancelled the activation process");
		    	}
		    }
		    
		    StringWriter stringWriter = new StringWriter();
		    objectMapper.writeValue(stringWriter, completeEnrollParams);
		    StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
		    stringEntity.setContentType("application/json");
		    completeEnrollPost.setEntity(stringEntity);
		    	    	
		    if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth && !CheckNonProxyHost(enrollHost, m_nonProxyHosts))
		    {
			    if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
			    {	
			    	CredentialsProvider credentialProvider = new BasicCredentialsProvider();
			    	credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

			    	httpclient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
			    }
			    HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
			    RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
			    completeEnrollPost.setConfig(config);
		    }
		    completeEnrollResponse = httpclient.execute(completeEnrollPost);
		    	    	
		    StatusLine completeEnrollResponseStatusLine = completeEnrollResponse.getStatusLine();
		    int completeEnrollStatusCode = completeEnrollResponseStatusLine.getStatusCode();  
			    	
			String completeEnrollResponseString = EntityUtils.toString(completeEnrollResponse.getEntity());
			JsonNode completeEnrollResponseJson = objectMapper.readTree(completeEnrollResponseString);
		    	
			// 202 is accepted along with 200, because a push activation still pending is not an
			// error.
			if(completeEnrollStatusCode == 403 || completeEnrollStatusCode == 401)
	    	{
	    		throw new IOException(completeEnrollResponseJson.get("errorSummary").asText());
	    	}
	    	else if(completeEnrollStatusCode != 200 && completeEnrollStatusCode != 202)
	    	{
	    		throw new IOException(completeEnrollResponseStatusLine.getReasonPhrase()); 
	    	}
	    	    
		    LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    // A pending push returns a status other than SUCCESS, which enrollDeviceForOktaMfa
		    // treats as a reason to wait and poll again.
		    return completeEnrollResponseJson.get("status").asText();
		}
		finally
		{
			IOUtils.closeQuietly(completeEnrollResponse, null);
		}
	}
    
    /**
     * Makes one poll of a push verification. SUCCESS returns the sessionToken. MFA_CHALLENGE
     * returns the factorResult so the caller can decide whether to wait. Any other status throws
     * IOException.
     */
    private String getOktaVerifyState(CloseableHttpClient httpclient, String stateToken, String verifyUrl) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	CloseableHttpResponse verifyStateResponse = null;
		try
		{
	    	int attempts = 0;
		    
	    	ObjectMapper objectMapper = new ObjectMapper();
		    HttpPost verifyStatePost = new HttpPost(verifyUrl);
		    String verifyHost = verifyUrl.substring(8, verifyUrl.indexOf("/", 8));
		    
		    verifyStatePost.addHeader("Accept","application/json");
		    verifyStatePost.addHeader("Content-Type","application/json");
		    verifyStatePost.addHeader("Cache-Control","no-cache");
		    
		    Map<String, Object> verifyStateParams = new HashMap<>();
		    verifyStateParams.put("stateToken", stateToken);
		    StringWriter stringWriter = new StringWriter();
		    objectMapper.writeValue(stringWriter, verifyStateParams);
		    StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
		    stringEntity.setContentType("application/json");
		    verifyStatePost.setEntity(stringEntity);
			    	
		    if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth && !CheckNonProxyHost(verifyHost, m_nonProxyHosts))
		    {
				if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
				{	
					CredentialsProvider credentialProvider = new BasicCredentialsProvider();
					credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

					httpclient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
				}
				HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
				RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
				verifyStatePost.setConfig(config);
		    }
		    verifyStateResponse = httpclient.execute(verifyStatePost);
				    	
		    StatusLine verifyStateResponseStatusLine = verifyStateResponse.getStatusLine();
		    int verifyStateStatusCode = verifyStateResponseStatusLine.getStatusCode();     
		    	
		    // A non-200 status throws before the body is read, so only the reason phrase is
		    // reported.
		    if(verifyStateStatusCode != 200)
		    {
		    	throw new IOException(verifyStateResponseStatusLine.getReasonPhrase()); 
		    }

		    String verifyStateResponseString = EntityUtils.toString(verifyStateResponse.getEntity());
		    JsonNode verifyStateResponseJson = objectMapper.readTree(verifyStateResponseString);

		    if("SUCCESS".equals(verifyStateResponseJson.get("status").asText()))
		    {
		        LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
		    	return verifyStateResponseJson.get("sessionToken").asText();
		    }		    		
			else if("MFA_CHALLENGE".equals(verifyStateResponseJson.get("status").asText()))
			{
		    	// Okta Verify Push Waiting State
				LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
				// Returns a factorResult such as WAITING or REJECTED, which
				// authenticateExistingUser compares by exact text.
				return verifyStateResponseJson.get("factorResult").asText();
			}
		    else
		    {
		    	throw new IOException("Okta Push Verification failed.");
		    }
		}
		finally
		{
			IOUtils.closeQuietly(verifyStateResponse, null);
		}
    }
    
    /**
     * Posts the state token and the typed passcode to the factor's verify link. This is shared by
     * Okta TOTP, Google Authenticator and SMS codes. Only a 200 reply with status SUCCESS returns
     * a session token.
     */
    private String verifyTotpFactor(CloseableHttpClient httpclient, String stateToken, String verifyUrl, String passCode) throws IOException
    {
    	LogUtilities.logDebug("Entered",LogUtils.getLogger() );
    	CloseableHttpResponse verifyPasscodeResponse = null;
    	try
    	{
    		int attempts = 0;
    		ObjectMapper objectMapper = new ObjectMapper();
		    HttpPost httpPost = new HttpPost(verifyUrl);
		    String verifyHost = verifyUrl.substring(8, verifyUrl.indexOf("/", 8));
		    
		    httpPost.addHeader("Accept","application/json");
		    httpPost.addHeader("Content-Type","application/json");
		    httpPost.addHeader("Cache-Control","no-cache");
		    
		    Map<String, Object> verifyPasscodeParams = new HashMap<>();
		    verifyPasscodeParams.put("stateToken", stateToken);
		    verifyPasscodeParams.put("passCode", passCode);
		    StringWriter stringWriter = new StringWriter();
		    objectMapper.writeValue(stringWriter, verifyPasscodeParams);
		    StringEntity stringEntity = new StringEntity(stringWriter.toString(), "UTF-8");
		    stringEntity.setContentType("application/json");
		    httpPost.setEntity(stringEntity);
			    	
		    if(null != m_proxyHost && !m_proxyHost.isEmpty() && m_useProxyForIdpAuth && !CheckNonProxyHost(verifyHost, m_nonProxyHosts))
		    {
				if (m_proxyUid != null && !m_proxyUid.isEmpty() && m_proxyPwd != null && !m_proxyPwd.isEmpty())
				{	
					CredentialsProvider credentialProvider = new BasicCredentialsProvider();
					credentialProvider.setCredentials(new AuthScope(m_proxyHost, m_proxyPort), new UsernamePasswordCredentials(m_proxyUid, m_proxyPwd));

					httpclient = HttpClients.custom().setDefaultCredentialsProvider(credentialProvider).build();
				}
				HttpHost proxy = new HttpHost(m_proxyHost, m_proxyPort);
				RequestConfig config = RequestConfig.custom().setProxy(proxy).build();
				httpPost.setConfig(config);
		    }
		    verifyPasscodeResponse = httpclient.execute(httpPost);
			    	
		    StatusLine verifyPasscodeResponseStatusLine = verifyPasscodeResponse.getStatusLine();
		    int verifyPasscodeStatusCode = verifyPasscodeResponseStatusLine.getStatusCode();     
			    	
		    String verifyPasscodeResponseString = EntityUtils.toString(verifyPasscodeResponse.getEntity());
		    JsonNode verifyPasscodeResponseJson = objectMapper.readTree(verifyPasscodeResponseString);
		    	
			// 401 and 403 report errorSummary, for example for a wrong code. Other non-200
			// statuses report the reason phrase, and a 200 reply without SUCCESS fails with a
			// generic message.
			if (verifyPasscodeStatusCode == 403 || verifyPasscodeStatusCode == 401)
			{
			    throw new IOException(verifyPasscodeResponseJson.get("errorSummary").asText());
			}
			else if(verifyPasscodeStatusCode != 200)
			{
			    throw new IOException(verifyPasscodeResponseStatusLine.getReasonPhrase()); 
			}
			else if("SUCCESS".equals(verifyPasscodeResponseJson.get("status").asText()))
			{
			    LogUtilities.logDebug("Exiting",LogUtils.getLogger() );
			    return verifyPasscodeResponseJson.get("sessionToken").asText();
			}
			else
			{
			    throw new IOException("Okta TOTP Factor failed.");
			}
    	}
    	finally
    	{
    		IOUtils.closeQuietly(verifyPasscodeResponse, null);
    	}
    }
    
    /**
     * Names accepted for okta_mfa_type. Each check compares toString(), which is the declared
     * constant name, case-insensitively with the configured value.
     */
    enum SupportedFactors
    {
    	OKTAVERIFYWITHPUSH,
    	OKTAVERIFYWITHTOTP,
    	SMSAUTHENTICATION,
    	GOOGLEAUTHENTICATOR;
    }
}
