/*
 * Supplies a SAML assertion straight from connection parameters: the value given under the
 * saml_assertion key is stored when parameters are added and handed back when the base provider
 * asks for the assertion.
 */
package com.brameto.athena.iamsupport.plugin;

import com.brameto.athena.amazonaws.SdkClientException;
import com.brameto.athena.iamsupport.model.CredentialsHolder;
import com.brameto.athena.iamsupport.plugin.utils.LogUtils;
import com.brameto.athena.support.LogUtilities;

import java.io.IOException;

public class BasicSamlCredentialsProvider extends SamlCredentialsProvider {

  public static final String KEY_SAML_ASSERTION = "saml_assertion";
  private String samlAssertion;

  @Override
  public void addParameter(String key, String value) {
    super.addParameter(key, value);
    // The key match ignores case, so SAML_ASSERTION also counts; the base class still receives
    // every pair first, and a repeated key overwrites the earlier value.
    if (KEY_SAML_ASSERTION.equalsIgnoreCase(key)) {
      samlAssertion = value;
    }
  }

  @Override
  protected String getSamlAssertion() throws IOException {
    LogUtilities.logDebug("Entered", LogUtils.getLogger());
    LogUtilities.logDebug("Exiting", LogUtils.getLogger());
    // Null if no matching key was ever added.
    return samlAssertion;
  }

  @Override
  protected CredentialsHolder performPostSAMLAction(
      String samlAssertion, String encodedAssertionString, CredentialsHolder credentialsHolder)
      throws SdkClientException {
    LogUtilities.logDebug(
        "Entered",
        LogUtils.getLogger());
    LogUtilities.logDebug("Exiting", LogUtils.getLogger());
    return null;
  }
}
