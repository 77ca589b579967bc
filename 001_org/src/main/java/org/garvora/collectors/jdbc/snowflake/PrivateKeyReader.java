/*
 * Loads a private key from a PEM file for key-pair login, accepting an encrypted PKCS#8 key, an
 * unencrypted PKCS#8 key or a PEM key pair. Both public entry points funnel into one private
 * loader and differ only in where problems go: a log message handler or an event reporter, each
 * adapted to a common event consumer. Each failure is first passed to that consumer as an error
 * event and then thrown as a CollectorException, so callers get both a report and an exception.
 */
package org.garvora.collectors.jdbc.snowflake;

import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Paths;
import java.security.PrivateKey;
import java.security.Security;
import java.util.function.Consumer;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.operator.InputDecryptorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.PKCSException;
import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivateKeyReader
{
    private static final Logger log = LoggerFactory.getLogger(PrivateKeyReader.class);

    /**
     * Gets a private key from given file name.
     *
     * @param filename the private key file path
     * @return private key
     */
    public static PrivateKey getKeyFromFile(String filename, String passPhrase, KosCollectorLogMessageHandler logMessageHandler)
    {
        // Events are logged at warn level, and the handler is used only to format the text; with a
        // null handler events are dropped, though the exception is still thrown.
        return getPrivateKey(filename, passPhrase, e->{
            if (logMessageHandler != null) {
                log.warn(logMessageHandler.handleErrorMessage(e.getType(), e.getMessage(), e.getRecommendedAction(), e.getThrowable()), e.getThrowable());
            }
        });
    }

    public static PrivateKey getKeyFromFile(String filename, String passPhrase, EventReporter eventReporter)
    {
        // Each event is forwarded unchanged to the reporter.
        return getPrivateKey(filename, passPhrase, eventReporter::reportEvent);
    }

    private static PrivateKey getPrivateKey(String filename,
                                            String passPhrase,
                                            Consumer<KosCollectorEvent> eventConsumer)
    {
        PrivateKeyInfo privateKeyInfo = null;
        // Registers Bouncy Castle so the converter below can ask for provider "BC" by name;
        // Security.addProvider adds nothing and returns -1 if a provider with that name is already
        // installed, so repeated calls do not pile up.
        Security.addProvider(new BouncyCastleProvider());
        // A missing or unreadable file raises an IOException, which the catch below turns into the
        // unreadable-key report with that exception as its cause; try-with-resources closes the
        // reader on every path.
        try (PEMParser pemParser = new PEMParser(new FileReader(Paths.get(filename).toFile())))
        {
            // Only the first PEM object in the file is read, and anything after it is ignored.
            Object pemObject = pemParser.readObject();
            if (pemObject instanceof PKCS8EncryptedPrivateKeyInfo) {
                PKCS8EncryptedPrivateKeyInfo encryptedPrivateKeyInfo = (PKCS8EncryptedPrivateKeyInfo) pemObject;
                // An encrypted key with no pass phrase fails here, with its own configuration
                // message and advice, before any decryption is tried.
                if (passPhrase == null) {
                    KosCollectorEvent event = KosCollectorEvent.builder()
                            .message("The provided key file is encrypted and the private key pass phrase was not provided. ")
                            .recommendedAction("Try running again with the private key file password provided.")
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                            .build();
                    eventConsumer.accept(event);
                    throw new CollectorException(event.getMessage() + event.getRecommendedAction());
                }
                InputDecryptorProvider pkcs8Prov =
                        new JceOpenSSLPKCS8DecryptorProviderBuilder().build(passPhrase.toCharArray());
                // A wrong pass phrase or an unsupported encryption surfaces as a PKCSException or
                // an OperatorCreationException and lands in the catch below.
                privateKeyInfo = encryptedPrivateKeyInfo.decryptPrivateKeyInfo(pkcs8Prov);
            }
            else if (pemObject instanceof PrivateKeyInfo){
                privateKeyInfo = (PrivateKeyInfo) pemObject;
            }
            else if (pemObject instanceof PEMKeyPair){
                // For a key pair only the private half is kept.
                privateKeyInfo = ((PEMKeyPair) pemObject).getPrivateKeyInfo();
            }
            // Any other PEM object, or an empty file, leaves privateKeyInfo null and is reported
            // here.
            if (privateKeyInfo == null) {
                throw unreadableKeyFile(eventConsumer, null);
            }
            // Turns the ASN.1 key info into a JCA PrivateKey through the provider registered
            // above.
            JcaPEMKeyConverter converter = new JcaPEMKeyConverter().setProvider("BC");
            return converter.getPrivateKey(privateKeyInfo);
        }
        catch (IOException | PKCSException | OperatorCreationException e)
        {
            throw unreadableKeyFile(eventConsumer, e);
        }
    }

    /**
     * Reports that the key file gave no key information, with the cause if there is one, and
     * returns the exception to throw.
     */
    private static CollectorException unreadableKeyFile(Consumer<KosCollectorEvent> eventConsumer, Exception cause)
    {
        KosCollectorEvent event = KosCollectorEvent.builder()
                .message("Unable to get key information from the provided private key file")
                .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                .throwable(cause)
                .build();
        eventConsumer.accept(event);
        // The caller throws the returned exception; the event carries the same message and cause,
        // so the report and the exception agree.
        return new CollectorException(event.getMessage(), event.getThrowable());
    }
}
