package com.brameto.athena.jdbc.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager implementation for SSL connection.
 * 
 */
public class DSTrustManager implements X509TrustManager
{
    /**
     * default trust manager 
     */
    X509TrustManager m_defaultTrustManager;
    
    /**
     * user load trust manager
     */
    X509TrustManager m_userSetTrustManager;

    /**
     * true if accept self-signed certificate
     */
    boolean m_allowSelfSigned;
    
    /**
     * true if don't check whether cert and host name are same
     */
    boolean m_certNamesMismatch;
    
    /**
     * host name expected in the server certificate
     */
    String m_host;
    
    /**
     * true if check host name in cert SAN
     */
    boolean m_hostNameInSAN;

    /**
     * Constructor
     * 
     * @param parameters     SSL related parameters
     * @param host host name expected in the server certificate
     * @throws FileNotFoundException 
     * @throws CertificateException 
     * @throws KeyStoreException 
     * @throws NoSuchAlgorithmException 
     */
    public DSTrustManager(SSLTransportParameters parameters, String host) throws NoSuchAlgorithmException, KeyStoreException, CertificateException, FileNotFoundException, IOException
    {
        // Options are read once here, so later changes to the parameters object do not affect this
        // trust manager.
        m_allowSelfSigned = parameters.isAllowSelfSigned();
        m_certNamesMismatch = parameters.isCertNamesMismatch();
        m_host = host;
        m_hostNameInSAN = parameters.isHostNameInSAN();
        
        // Initialize trustManager.
        m_userSetTrustManager = null;
        m_defaultTrustManager = null;
        
        // Load the user set trustStore if set.
        if(parameters.isTrustStoreSet())
        {
            // The factory uses the trust manager type from the parameters, not the platform
            // default algorithm used below.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(parameters.getTrustManagerType());
            
            // Load certificate from trust file.
            KeyStore trustStore = null;
            if(null != parameters.getTrustStoreProvider())
            {
                try
                {
                    // If the named provider is not installed, the same store type is loaded from
                    // the default provider instead of failing the connection.
                    trustStore = KeyStore.getInstance(parameters.getTrustStoreType(), parameters.getTrustStoreProvider());
                }
                catch(NoSuchProviderException e)
                {
                    trustStore = KeyStore.getInstance(parameters.getTrustStoreType());
                }
            }
            else
            {
                trustStore = KeyStore.getInstance(parameters.getTrustStoreType());
            }
            
            // A null password is passed through to KeyStore.load when no trust password is set.
            char[] password = null;
            if(null != parameters.getTrustPass())
            {
                password = parameters.getTrustPass().toCharArray();
            }
            trustStore.load(new FileInputStream(parameters.getTrustStore()), password);
            trustManagerFactory.init(trustStore);
            
            // Only the first X509TrustManager the factory returns is kept; any others are ignored.
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if(null != trustManagers)
            {
                for(int i = 0; i < trustManagers.length; i++)
                {
                    if(trustManagers[i] instanceof X509TrustManager)
                    {
                        m_userSetTrustManager = (X509TrustManager)trustManagers[i];
                        break;
                    }
                }
            }
        }

        // Attempt to load the default trustStore if user did not set the trustStore
        if(null == m_userSetTrustManager)
        {
            // Load default trustManager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory build from the platform's default trust source.
            trustManagerFactory.init((KeyStore)null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers != null)
            {
                for(int i = 0; i < trustManagers.length; i++)
                {
                    if(trustManagers[i] instanceof X509TrustManager)
                    {
                        m_defaultTrustManager = (X509TrustManager)trustManagers[i];
                        break;
                    }
                }
            }
            
            // With no X509TrustManager there is nothing to delegate chain checks to, so
            // construction fails rather than leaving both delegates null.
            if(null == m_defaultTrustManager)
            {
                throw new CertificateException("Can not load TrustManager.");
            }
        }
    }
    
    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException
    {
    }
    
    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException
    {
        // A user trust store takes precedence; the default manager is only built and used when no
        // user store yielded a manager.
        X509TrustManager trustManager = (null != m_userSetTrustManager) ? m_userSetTrustManager : m_defaultTrustManager;
        try
        {
            trustManager.checkServerTrusted(x509Certificates, authType);
        }
        catch(CertificateException e)
        {
            // A chain the delegate rejects is still accepted only when self-signed certificates
            // are allowed and the leaf really is self-signed; otherwise the delegate's own
            // exception is rethrown.
            if(!m_allowSelfSigned || !isSelfSigned(x509Certificates))
            {
                throw e;
            }
        }
        
        // The host check runs even for an accepted self-signed certificate. Index 0 is the
        // server's own (leaf) certificate.
        if(!verifyHost(x509Certificates[0]))
        {
            throw new CertificateException("Hostname and certificate CN are mismatched.");
        }
    }
    
    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#getAcceptedIssuers()
     */
    public X509Certificate[] getAcceptedIssuers() 
    {
        return null;
    }
    
    /*
     * Returns true if the server certificate is self-signed, i.e. its issuer is its subject and
     * its signature verifies with its own public key.
     */
    private static boolean isSelfSigned(X509Certificate[] x509Certificates)
    {
        // A null or empty chain counts as not self-signed, so the delegate's error stands.
        if(null == x509Certificates || 0 == x509Certificates.length || null == x509Certificates[0])
        {
            return false;
        }
        X509Certificate certificate = x509Certificates[0];
        // Issuer equal to subject is necessary but not enough; the signature must also verify with
        // the certificate's own key.
        if(!certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal()))
        {
            return false;
        }
        try
        {
            certificate.verify(certificate.getPublicKey());
            return true;
        }
        catch(GeneralSecurityException e)
        {
            return false;
        }
    }
    
     /*
     * If certName and host are not case sensitive but contain '*', host will match certName is lexically 
     * each character is same as certName. '*' in certName will be treated as a wildcard.
     */
    private boolean matchName(String certName)
    {
        // Case-insensitive match where '*' in certName consumes host characters up to the next
        // '.'. For example "*.example.com" against "db.example.com": '*' consumes "db", then
        // ".example.com" matches character by character. A wildcard never crosses a dot, so
        // "a.b.example.com" does not match.
        boolean matched = false;
        int host_offset;
        int cn_offset;
        host_offset = 0;
        cn_offset = 0;

        /*
         * Check whether certName and hostName are each character is same.
         */
        while((cn_offset < certName.length()) && (host_offset < m_host.length()))
        {
            /*
             * If certName and host are not case sensitive but contain '*', host will match certName is lexically each character is same as certName.
             */
            if(Character.toUpperCase(certName.charAt(cn_offset)) == Character.toUpperCase(m_host.charAt(host_offset)))
            {
                 cn_offset++;
                 host_offset++;
            }
            /*
             * If certName and hostName are not case sensitive but contain '*', host will match certName is lexically each character is same as certName.
             * '*' in certName will be treated as a wildcard.  
             */
            else if('*' == certName.charAt(cn_offset))
            {
                // Stops at the dot (or end of host) so the dot is compared against the next
                // certName character.
                while((host_offset < m_host.length()) && ('.' != m_host.charAt(host_offset)))
                {
                    host_offset++;
                }
                cn_offset++;
            }
            else
            {
                break;
            }
        }
        
        // Both strings must be fully consumed, so a prefix such as "host" against "host.domain" is
        // not a match.
        if((cn_offset == certName.length()) && (host_offset == m_host.length()))
        {
            matched = true;
        }
        
        return matched;
    }
    
    /*
     * Checks the host name against the certificate's subject alternative names (DNS names and IP
     * addresses) when enabled, then against the CN of the certificate subject.
     */
    private boolean verifyHost(X509Certificate x509Certificate) throws CertificateParsingException
    {
        // When name mismatch is allowed every host check is skipped, including the null
        // certificate check.
        if(m_certNamesMismatch)
        {
            return true;
        }

        String cname;
        if(null == x509Certificate)
        {
            return false;
        }

        cname = "";
        if(m_hostNameInSAN)
        {
            Collection<List<?>> subjectAlter = x509Certificate.getSubjectAlternativeNames();
            if(null != subjectAlter)
            {
                for(List<?> item : subjectAlter)
                {
                    // SAN entries tagged 2 (dNSName) and 7 (iPAddress) carry their value as a
                    // String at index 1; other entry types are skipped.
                    if (item.get(0).equals(2) || item.get(0).equals(7))
                    {
                        // If the SAN entry matches the host, will return true.
                        if(matchName((String)(item.get(1))))
                        {
                            return true;
                        }
                    }
                }
            }
        }

        // If SAN doesn't contain dns host, check CN in subject.
        try
        {
            // Falls back to the subject CN when SAN checking is off or no SAN entry matched. Only
            // the first CN returned by LdapName is used.
            LdapName subject = new LdapName(x509Certificate.getSubjectX500Principal().getName());
            for(Rdn rdn : subject.getRdns())
            {
                if(rdn.getType().equalsIgnoreCase("CN"))
                {
                    cname = rdn.getValue().toString();
                    break;
                }
            }
        }
        catch (InvalidNameException e)
        {
            // A subject name that cannot be parsed counts as a host mismatch.
            return false;
        }

        // Returns true if cname matches the host, else false.
        return matchName(cname);
    }   
}
