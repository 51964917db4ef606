/*
 * Presents an encodable name as a Principal, whose encoded form is the DER encoding and whose name
 * is its string form.
 */
package unnamed;

import java.io.IOException;
import java.security.Principal;

public class DistinguishedName extends EncodableName implements Principal {
    @Override
    public byte[] getEncoded() {
        try {
            return encode("DER");
        } catch (IOException e) {
            // getEncoded declares no checked exception, so an encoding failure is rethrown
            // unchecked, carrying only the original exception's text.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName() {
        return toString();
    }
}
