/*
 * Builds autofill hint keys from fixed hint names when the class is first initialized. The static
 * block calls ComposeHelpers.singleSetOf once for each name, in the order listed. Only the result
 * for "password" is stored, in PASSWORD, so that is the one key other code can read from here.
 * INSTANCE is a single shared instance that carries no state of its own.
 */
package unnamed;

public final class AutofillTypes {
    public static final AutofillTypes INSTANCE = new AutofillTypes();
    /**
     * Assigned in the static block below, so it is set before any code can read it through the
     * class.
     */
    public static final AutofillKey PASSWORD;

    static {
        // The return type of singleSetOf can be assigned to AutofillKey, as the PASSWORD line
        // shows.
        ComposeHelpers.singleSetOf("username");
        PASSWORD = ComposeHelpers.singleSetOf("password");
        ComposeHelpers.singleSetOf("emailAddress");
        ComposeHelpers.singleSetOf("newUsername");
        ComposeHelpers.singleSetOf("newPassword");
        ComposeHelpers.singleSetOf("postalAddress");
        ComposeHelpers.singleSetOf("postalCode");
        ComposeHelpers.singleSetOf("creditCardNumber");
        ComposeHelpers.singleSetOf("creditCardSecurityCode");
        ComposeHelpers.singleSetOf("creditCardExpirationDate");
        ComposeHelpers.singleSetOf("creditCardExpirationMonth");
        ComposeHelpers.singleSetOf("creditCardExpirationYear");
        ComposeHelpers.singleSetOf("creditCardExpirationDay");
        ComposeHelpers.singleSetOf("addressCountry");
        ComposeHelpers.singleSetOf("addressRegion");
        ComposeHelpers.singleSetOf("addressLocality");
        ComposeHelpers.singleSetOf("streetAddress");
        ComposeHelpers.singleSetOf("extendedAddress");
        ComposeHelpers.singleSetOf("extendedPostalCode");
        ComposeHelpers.singleSetOf("personName");
        ComposeHelpers.singleSetOf("personGivenName");
        ComposeHelpers.singleSetOf("personFamilyName");
        ComposeHelpers.singleSetOf("personMiddleName");
        ComposeHelpers.singleSetOf("personMiddleInitial");
        ComposeHelpers.singleSetOf("personNamePrefix");
        ComposeHelpers.singleSetOf("personNameSuffix");
        ComposeHelpers.singleSetOf("phoneNumber");
        ComposeHelpers.singleSetOf("phoneNumberDevice");
        ComposeHelpers.singleSetOf("phoneCountryCode");
        ComposeHelpers.singleSetOf("phoneNational");
        ComposeHelpers.singleSetOf("gender");
        ComposeHelpers.singleSetOf("birthDateFull");
        ComposeHelpers.singleSetOf("birthDateDay");
        ComposeHelpers.singleSetOf("birthDateMonth");
        ComposeHelpers.singleSetOf("birthDateYear");
        ComposeHelpers.singleSetOf("smsOTPCode");
    }
}
